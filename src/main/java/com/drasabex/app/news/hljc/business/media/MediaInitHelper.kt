/*
 * Configures and starts the content SDK, then broadcasts whether the start succeeded. The mutable
 * fields must be set before init, because the builder reads them once; isTeenMode is read instead
 * through the privacy controller whenever the SDK asks. init prints and swallows any exception
 * from setup. isDPStarted changes only when the start listener fires, and a DPStartEvent carrying
 * that value is then posted on the Bus.
 */
package com.drasabex.app.news.hljc.business.media

import android.app.Application
import android.content.Context
import android.util.Log
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.bytedance.sdk.dp.IDPPrivacyController
import com.drasabex.app.news.hljc.util.bus.Bus
import com.drasabex.app.news.hljc.util.bus.event.DPStartEvent

object MediaInitHelper {

    const val TAG = "MediaInitHelper"

    /**
     * Stays false until the start listener reports success, so any read made before that sees
     * false.
     */
    var isDPStarted = false
    @JvmField
    var isTeenMode = false

    /**
     * These are read only when initDp builds the config, so later changes are not picked up by
     * that config.
     */
    var disableABTest = false
    var newUser = false
    var aliveSec = 0
    fun init(application: Application){
        try {
            initDp(application)
        } catch (e: Exception){
            e.printStackTrace()
        }

    }
    fun initDp(application: Application){
        val sp = application.getSharedPreferences("sp_dpsdk", Context.MODE_PRIVATE)
        // A missing or false value gives the normal font.
        val xlFont = sp.getBoolean("sp_key_xl_font", false)
        val builder = DPSdkConfig.Builder()
            .debug(true) // 设置SDK日志是否开启
            .disableABTest(disableABTest) // 是否关闭AB测试
            .newUser(newUser) // 是否为新用户
            .aliveSeconds(aliveSec)
            .fontStyle(if (xlFont) DPSdkConfig.ArticleDetailListTextStyle.FONT_XL else DPSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL)
        val luckConfig = DPSdkConfig.LuckConfig().application(application).enableLuck(false)
        builder.luckConfig(luckConfig)
        val config = builder.build()

        /**
         * 传递自己定义的隐私状态控制实例给内部SDK，由内部SDK控制隐私
         */
        config.setPrivacyController(object : IDPPrivacyController() {
            /**
             * 青少年模式开关，返回true为开启状态
             */
            override fun isTeenagerMode(): Boolean {
                return isTeenMode
            }
        })
        //"SDK_Setting_5433172.json"是sdk的配置文件存放在assets目录下
        DPSdk.init(application, "SDK_Setting_5433172.json", config)
        // start is called after init; the listener's result both sets isDPStarted and is posted,
        // so subscribers and isDPInited agree.
        DPSdk.start(object : DPSdk.StartListener {
            override fun onStartFinish(success: Boolean, msg: String?) {
                isDPStarted = success
                Log.e(TAG, "start result=" + success + ", msg=" + msg)
                Bus.getInstance().sendEvent(DPStartEvent(isDPStarted))
            }
        })
    }
}
