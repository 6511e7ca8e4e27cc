/*
 * Starts one of two ad SDKs with the same settings, picking the one whose classes can be loaded.
 * init asks isOppo whether TTVfNative is present; if so TTVfSdk is started, otherwise TTAdSdk. The
 * caller's callback runs only when the chosen SDK reports success, and a failure is only logged,
 * so the callback is never invoked in that case.
 */
package com.drasabex.app.news.hljc.base.utility

import android.content.Context
import android.util.Log
import com.bykv.vk.openvk.TTVfConfig
import com.bykv.vk.openvk.TTVfSdk
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk

object AdSDKHelper {
    const val TAG = "AdSDKHelper"

    /**
     * siteId becomes the app id in the SDK config; the branch is worked out again on each call
     * because isOppo keeps no cached result.
     */
    fun init(context: Context, siteId: String, callback:()->Unit) {
        if (isOppo()) {
            initOppoAdSdk(context, siteId, callback)
        } else {
            initAdSdk(context, siteId,callback)
        }
    }
    private fun initAdSdk(
        context: Context,
        siteId: String,
        callback:()->Unit
    ) {
        // Both init paths build identical option sets, so a change to this builder must be copied
        // into initOppoAdSdk to keep the two SDKs configured alike.
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(siteId)
                .useTextureView(true)
                .appName("pangolin_demo")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(
                    4,
                    3
                ).supportMultiProcess(true)
                //操作完成后返回到原始app
                .needClearTaskReset()
                .build(), object : TTAdSdk.InitCallback {
                override fun success() {
                    callback.invoke()
                    Log.e(TAG, "TTAdSdk aysnc init success")
                }

                override fun fail(i: Int, s: String) {
                    Log.e(TAG, "TTAdSdk aysnc init fail, code = $i msg = $s")
                }
            })
    }

    private fun initOppoAdSdk(
        context: Context,
        siteId: String,
        callback:()->Unit
    ) {
        TTVfSdk.init(
            context,
            TTVfConfig.Builder()
                .appId(siteId)
                .useTextureView(true)
                .appName("pangolin_demo")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(
                    4,
                    3
                ).supportMultiProcess(true)
                //操作完成后返回到原始app
                .needClearTaskReset()
                .build(), object : TTVfSdk.InitCallback {
                override fun success() {
                    callback.invoke()
                    Log.e(TAG, "TTAdSdk aysnc init success")
                }

                override fun fail(i: Int, s: String) {
                    Log.e(TAG, "TTAdSdk aysnc init fail, code = $i msg = $s")
                }
            })
    }

    /**
     * Loading the class by name is the whole check: ClassNotFoundException gives false and a
     * successful load gives true, while other load errors are not caught here.
     */
    private fun isOppo(): Boolean {
        try {
            Class.forName("com.bykv.vk.openvk.TTVfNative")
        } catch (e: ClassNotFoundException) {
            return false
        }
        return true
    }
}
