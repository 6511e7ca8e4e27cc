/*
 * Sets up a per-process WebView data directory in onCreate and offers separate entry points that
 * start app logging, the ad SDK and the content SDK. Only the WebView step runs by itself;
 * initAppLog, initADSDK and initDP must be called by other code, and each one hands over the app
 * id, the site id or the application.
 */
package com.drasabex.app.news.hljc.base.utility

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Process
import android.webkit.WebView
import com.bytedance.applog.AppLog
import com.bytedance.applog.ILogger
import com.bytedance.applog.InitConfig
import com.bytedance.applog.UriConfig
import com.drasabex.app.news.hljc.business.media.MediaServiceImpl

class PangrowthApplication : BaseApplication(){

    var mApplication: PangrowthApplication? = null

    val APPID = "YOUR_APP_ID"
    val SITE_ID = "YOUR_SITE_ID"
    private val mChannel = "pangrowth_demo"
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    override fun onCreate() {
        super.onCreate()
        mApplication = this

        initWebviewInfoSDK28()
    }

    /**
     * On API 28 and above, any process whose name contains "miniapp" gets its own WebView data
     * directory suffix, which must be set before that process creates a WebView, hence the call
     * from onCreate.
     */
    private fun initWebviewInfoSDK28() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getCurrentProcessName()
            if (processName.contains("miniapp")) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    fun initAppLog() {
        val config = InitConfig(getAppid(), mChannel)
        config.uriConfig = UriConfig.createUriConfig(0)
        config.logger = ILogger { _, _ -> }
        config.isAbEnable = true
        config.isAutoStart = true
        AppLog.init(this, config)
    }

    fun initADSDK(callback:()->Unit) {
        AdSDKHelper.init(this, getSiteId(), callback)
    }

    fun initDP() {
        MediaServiceImpl.getInstance().init(this)
    }

    /**
     * 获取当前进程名称
     * @return processName
     */
    private fun getCurrentProcessName(): String {
        // Scans the running processes for this pid; if none matches, the empty name is returned
        // and the miniapp check does not pass.
        val pid = Process.myPid()
        var processName = ""
        val manager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName
    }

    private fun getAppid(): String {
        return APPID
    }

    private fun getSiteId(): String {
        return SITE_ID
    }
}
