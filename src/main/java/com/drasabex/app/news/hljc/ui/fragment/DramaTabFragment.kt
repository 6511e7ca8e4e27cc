/*
 * Embeds a short-drama feed widget from the DP SDK as a child fragment inside this tab. The widget
 * is built once the SDK has started, either at once in onViewCreated when DPSdk.isStartSuccess()
 * is true, or later when a successful DPStartEvent arrives on the Bus. init guards with isInited,
 * and initDrawWidget polls every 100 ms until MediaServiceImpl reports the SDK ready, then builds
 * the widget and swaps it into fl_container. Resume, pause, hidden, visibility-hint and
 * destroy-view calls are forwarded to the widget's fragment, and the four SDK listener objects
 * only log.
 */
package com.drasabex.app.news.hljc.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.gyf.immersionbar.ImmersionBar
import com.drasabex.app.news.hljc.R
import com.drasabex.app.news.hljc.business.media.MediaServiceImpl
import com.drasabex.app.news.hljc.util.bus.Bus
import com.drasabex.app.news.hljc.util.bus.BusEvent
import com.drasabex.app.news.hljc.util.bus.event.DPStartEvent

class DramaTabFragment : Fragment() {

    /**
     * Set in onCreateView; reading it earlier throws, because it is lateinit.
     */
    private lateinit var root: View
    /**
     * Null until initDrawWidget creates a widget, and null again after onDestroyView or onDestroy.
     * Every forwarding call uses safe calls, so they do nothing while it is null.
     */
    private var dpWidget: IDPWidget? = null
    /**
     * Shared by init and onDestroyView. It keeps the widget to one build per view, however many
     * start signals arrive.
     */
    private var isInited: Boolean = false

    /**
     * Kept as a property so the same instance is passed to both addListener and removeListener. An
     * event with isSuccess false is ignored, so the tab stays empty until a later successful
     * event.
     */
    private val listener = { busEvent: BusEvent ->
        if (busEvent is DPStartEvent) {
            if (busEvent.isSuccess) {
                init()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent. The returned view becomes this fragment's view and holds
        // fl_container, which initDrawWidget fills.
        root = LayoutInflater.from(context).inflate(R.layout.drama_home_frag_wrapper, null, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // One try covers both registration and the immediate init. Any throwable is only printed,
        // which leaves the container empty.
        try {
            // Registered before the start check, so a start event that fires afterwards still
            // reaches init. If both paths fire, the isInited guard makes the second call return.
            Bus.getInstance().addListener(listener)

            if (DPSdk.isStartSuccess()) {
                init()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    /**
     * Unregisters only at the end of the fragment's life, not per view, so the listener stays
     * registered across view recreation.
     */
    override fun onDestroy() {
        super.onDestroy()

        Bus.getInstance().removeListener(listener)
        dpWidget = null
    }

    private fun init() {
        // A second start signal, or the direct call plus a bus event, returns here without
        // building another widget.
        if (isInited) return

        initDrawWidget()
        // Set even when initDrawWidget only scheduled a retry, so a later bus event cannot start a
        // second retry chain while this view lives; the posted retry carries on alone.
        isInited = true
    }

    /**
     * Returns early while the SDK is not ready. Otherwise it builds the detail config and the feed
     * params, creates the widget and commits it into fl_container.
     */
    private fun initDrawWidget() {
        // retry until the media service reports the SDK as initialised
        if (!MediaServiceImpl.getInstance().isDPInited()) {
            // Posted on the view, so the retry runs on the main thread, and no retry is scheduled
            // once the view is gone. For example, if the service turns ready after 250 ms, the
            // checks at 0, 100 and 200 ms repost, and the check at about 300 ms builds the widget.
            view?.postDelayed({
                initDrawWidget()
            }, 100)
            return
        }

        // Configures the screen opened for a single drama. FREE_SET and LOCK_SET come from the
        // companion object, and detail events go to dramaListener and dramaAdListener.
        val dramaConfig = DPDramaDetailConfig
            .obtain("common")
            .freeSet(FREE_SET)
            .lockSet(LOCK_SET)
            .hideMore(false)
            .hideLeftTopTips(false, null)
            .listener(dramaListener)
            .adListener(dramaAdListener)
        // Configures the feed itself. Its events go to drawListener and drawAdListener, and the
        // nested dramaConfig carries the detail settings into the feed.
        val params = DPWidgetDrawParams
            .obtain()
            .adOffset(0)
            .drawContentType(4)
            .drawChannelType(1)
            .hideClose(true, null)
            .hideChannelName(true)
            .dramaDetailConfig(dramaConfig)
            .listener(drawListener)
            .adListener(drawAdListener)
        // If the factory returns null, nothing is attached, but init still sets isInited.
        dpWidget = DPSdk.factory().createDraw(params)

        // Copies the host's current visibility hint, so the widget starts in the same state. Later
        // changes arrive through setUserVisibleHint.
        dpWidget?.fragment?.userVisibleHint = userVisibleHint

        if (dpWidget != null) {
            // A delayed retry can land after the fragment is detached. The widget is then created
            // and kept in dpWidget but never attached.
            if (!isAdded) return

            // Uses the child manager so the widget's lifecycle nests under this fragment. replace
            // swaps out any earlier child in fl_container, and commitNowAllowingStateLoss runs
            // synchronously without throwing after state is saved.
            val trans = childFragmentManager.beginTransaction()
            trans.replace(R.id.fl_container, dpWidget!!.fragment)
            trans.commitNowAllowingStateLoss()
        }
    }

    /**
     * Forwards resume to the widget, swallowing any throwable so the bar styling below still runs.
     */
    override fun onResume() {
        super.onResume()

        Log.d(TAG, "onResume")
        try {
            dpWidget?.fragment?.onResume()
        } catch (e: Throwable) {

        }
        // Reapplied on every resume, so the light status-bar text, navigation bar colour and light
        // navigation icons return whenever this tab comes back.
        ImmersionBar.with(this)
            .statusBarDarkFont(false)
            .navigationBarColor(R.color.color_161718)
            .navigationBarDarkIcon(false)
            .init()
    }

    /**
     * Forwards pause; unlike onResume, an exception here is not caught.
     */
    override fun onPause() {
        super.onPause()
        Log.d(TAG, "onPause")
        dpWidget?.fragment?.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Forwarded before the reference is dropped, so the widget sees its view teardown while it
        // is still reachable.
        dpWidget?.fragment?.onDestroyView()
        // Drops the widget reference with the view and clears isInited, so the next view builds the
        // widget again even if a retry chain stopped with this view.
        dpWidget = null
        isInited = false
    }

    /**
     * Lets the widget learn when this tab is hidden or shown through a fragment transaction rather
     * than through lifecycle changes.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        dpWidget?.fragment?.onHiddenChanged(hidden)
    }

    /**
     * If the widget does not exist yet, only the host's hint is stored, and initDrawWidget copies
     * it later.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        dpWidget?.fragment?.userVisibleHint = isVisibleToUser
    }

    /**
     * Receives events from the drama detail screen. Each method calls super and then logs, with no
     * state change. A null map prints as "null" through Kotlin's Any?.toString.
     */
    private val dramaListener: IDPDramaListener = object : IDPDramaListener() {
        override fun onDPSeekTo(position: Int, time: Long) {
            super.onDPSeekTo(position, time)
            Log.d(TAG, "onDPSeekTo:")
        }

        override fun onDPPageChange(position: Int, data: Map<String?, Any?>?) {
            super.onDPPageChange(position, data)
            Log.d(TAG, "onDPPageChange:" + data.toString())
        }

        override fun onDPVideoPlay(data: Map<String?, Any?>?) {
            super.onDPVideoPlay(data)
            Log.d(TAG, "onDPVideoPlay:" + data.toString())
        }

        override fun onDPVideoPause(data: Map<String?, Any?>?) {
            super.onDPVideoPause(data)
            Log.d(TAG, "onDPVideoPause:" + data.toString())
        }

        override fun onDPVideoContinue(data: Map<String?, Any?>?) {
            super.onDPVideoContinue(data)
            Log.d(TAG, "onDPVideoContinue:" + data.toString())
        }

        override fun onDPVideoCompletion(data: Map<String?, Any?>?) {
            super.onDPVideoCompletion(data)
            Log.d(TAG, "onDPVideoCompletion:" + data.toString())
        }

        override fun onDPVideoOver(data: Map<String?, Any?>?) {
            super.onDPVideoOver(data)
            Log.d(TAG, "onDPVideoOver:" + data.toString())
        }

        override fun onDPClose() {
            super.onDPClose()
            Log.d(TAG, "onDPClose")
        }

        override fun onDPRequestStart(data: Map<String?, Any?>?) {
            super.onDPRequestStart(data)
            Log.d(TAG, "onDPRequestStart:" + data.toString())
        }

        override fun onDPRequestFail(code: Int, msg: String?, data: Map<String?, Any?>?) {
            super.onDPRequestFail(code, msg, data)
            Log.d(TAG, "onDPRequestFail:" + data.toString())
        }

        // Logs one entry per line; a null list logs nothing.
        override fun onDPRequestSuccess(data: List<Map<String?, Any?>?>?) {
            super.onDPRequestSuccess(data)
            data?.forEach {
                Log.d(TAG, "onDPRequestSuccess:" + it)
            }
        }

        override fun onDramaSwitch(data: Map<String?, Any?>?) {
            super.onDramaSwitch(data)
            Log.d(TAG, "onDramaSwitch:" + data.toString())
        }

    }

    /**
     * Receives feed-level events. Every method only logs and none calls super.
     */
    private val drawListener = object : IDPDrawListener() {

        override fun onDPRefreshFinish() {
            Log.d(TAG, "onDPRefreshFinish")
        }

        override fun onDPPageChange(position: Int) {
            Log.d(TAG, "onDPPageChange: $position")
        }

        override fun onDPVideoPlay(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoPlay: $extraMap")
        }

        override fun onDPVideoCompletion(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoCompletion: $extraMap")
        }

        override fun onDPVideoOver(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoOver: $extraMap")
        }

        override fun onDPClose() {
            Log.d(TAG, "onDPClose")
        }

        override fun onDPRequestStart(extraMap: Map<String?, Any?>?) {
            Log.d(TAG, "onDPRequestStart: $extraMap")
        }

        override fun onDPRequestSuccess(data: List<Map<String?, Any?>?>) {
            Log.d(TAG, "onDPRequestSuccess: $data")
        }

        override fun onDPRequestFail(code: Int, msg: String, extraMap: Map<String?, Any?>?) {
            Log.d(
                TAG,
                "onDPRequestFail: code = $code, msg = $msg, map = $extraMap"
            )
        }

        override fun onDPClickAuthorName(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPClickAuthorName: $extraMap")
        }

        override fun onDPClickAvatar(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPClickAvatar: $extraMap")
        }

        override fun onDPClickComment(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPClickComment: $extraMap")
        }

        override fun onDPClickLike(isLike: Boolean, extraMap: Map<String?, Any?>) {
            Log.d(
                TAG,
                "onDPClickLike: isLike = $isLike, map = $extraMap"
            )
        }

        override fun onDPVideoPause(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoPause: $extraMap")
        }

        override fun onDPVideoContinue(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPVideoContinue: $extraMap")
        }

        override fun onDPClickShare(extraMap: Map<String?, Any?>?) {
            Log.d(TAG, "onDPClickShare $extraMap")
        }
    }

    /**
     * Logs ad events from the drama detail screen. It is the only listener that also overrides
     * onRewardVerify and onSkippedVideo.
     */
    private val dramaAdListener: IDPAdListener = object : IDPAdListener() {
        override fun onDPAdRequest(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequest map =  $extraMap")
        }

        override fun onDPAdRequestSuccess(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $extraMap")
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequestFail map = $extraMap")
        }

        override fun onDPAdFillFail(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdFillFail map = $extraMap")
        }

        override fun onDPAdShow(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdShow map = $extraMap")
        }

        override fun onDPAdPlayStart(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayStart: map = $extraMap")
        }

        override fun onDPAdPlayPause(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayPause map = $extraMap")
        }

        override fun onRewardVerify(extraMap: Map<String?, Any?>?) {
            Log.d(TAG, "onRewardVerify map = $extraMap")
        }

        override fun onSkippedVideo(extraMap: Map<String?, Any?>?) {
            Log.d(TAG, "onSkippedVideo map = $extraMap")
        }

        override fun onDPAdPlayContinue(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayContinue map = $extraMap")
        }

        override fun onDPAdPlayComplete(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayComplete map = $extraMap")
        }

        override fun onDPAdClicked(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdClicked map = $extraMap")
        }
    }

    /**
     * Logs ad events from the feed with the same messages as dramaAdListener, but without the
     * reward and skip callbacks.
     */
    private val drawAdListener: IDPAdListener = object : IDPAdListener() {
        override fun onDPAdRequest(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequest map =  $extraMap")
        }

        override fun onDPAdRequestSuccess(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequestSuccess map = $extraMap")
        }

        override fun onDPAdRequestFail(code: Int, msg: String?, extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdRequestFail map = $extraMap")
        }

        override fun onDPAdFillFail(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdFillFail map = $extraMap")
        }

        override fun onDPAdShow(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdShow map = $extraMap")
        }

        override fun onDPAdPlayStart(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayStart: map = $extraMap")
        }

        override fun onDPAdPlayPause(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayPause map = $extraMap")
        }

        override fun onDPAdPlayContinue(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayContinue map = $extraMap")
        }

        override fun onDPAdPlayComplete(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdPlayComplete map = $extraMap")
        }

        override fun onDPAdClicked(extraMap: Map<String?, Any?>) {
            Log.d(TAG, "onDPAdClicked map = $extraMap")
        }
    }

    /**
     * TAG labels every log line. FREE_SET and LOCK_SET are passed unchanged to freeSet and
     * lockSet, and both are -1.
     */
    companion object {
        private const val TAG = "DramaTabFragment"

        private const val FREE_SET = -1
        private const val LOCK_SET = -1
    }
}
