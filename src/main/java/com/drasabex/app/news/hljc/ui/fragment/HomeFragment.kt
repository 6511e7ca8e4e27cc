/*
 * Hosts the SDK's short-drama home widget inside fl_container once DPSdk reports a successful
 * start. initEvent registers a bus listener and also calls init directly when the SDK has already
 * started, so either path can trigger setup. The isInited flag in init makes sure the widget
 * fragment is placed only once. initWidget builds the home and detail configuration and stores the
 * created widget in dpWidget. onDestroyView and onDestroy drop dpWidget and clear the container,
 * and onDestroy also unregisters the listener.
 */
package com.drasabex.app.news.hljc.ui.fragment

import android.view.View

import com.bytedance.sdk.dp.DPDramaDetailConfig
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams
import com.bytedance.sdk.dp.IDPAdListener
import com.bytedance.sdk.dp.IDPDramaHomeListener
import com.bytedance.sdk.dp.IDPDramaListener
import com.bytedance.sdk.dp.IDPWidget
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.drasabex.app.news.hljc.R
import com.drasabex.app.news.hljc.base.BaseVmFragment
import com.drasabex.app.news.hljc.databinding.FragmentHomeBinding
import com.drasabex.app.news.hljc.util.bus.Bus
import com.drasabex.app.news.hljc.util.bus.IBusListener
import com.drasabex.app.news.hljc.util.bus.event.DPStartEvent
import com.drasabex.app.news.hljc.vm.MainVm

class HomeFragment : BaseVmFragment<FragmentHomeBinding, MainVm>() {

    /**
     * Set only by initWidget. It stays null if widget creation threw an exception.
     */
    private var dpWidget: IDPWidget? = null
    /**
     * Becomes true only after the widget fragment transaction has been committed.
     */
    private var isInited = false

    override fun bindView(): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
    }

    override fun initEvent() {
        try {
            // The listener is registered before checking isStartSuccess, so a start that finishes
            // after this check still reaches init through DPStartEvent. Both paths may call init,
            // and the isInited guard keeps the widget from being added twice.
            Bus.getInstance().addListener(listener)
            if (DPSdk.isStartSuccess()) {
                init()
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun loadData() {

    }

    override fun onResume() {
        super.onResume()
        try {
            // Runs on every resume so the bar styling is reapplied when this tab returns to the
            // foreground. viewPlaceholder serves as the status-bar spacer.
            ImmersionBar.with(this)
                .navigationBarDarkIcon(true)
                .statusBarView(mBinding.viewPlaceholder)
                .navigationBarColor(R.color.color_161718)
                .statusBarDarkFont(false)
                .init()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private val listener: IBusListener = IBusListener { event ->
        if (event is DPStartEvent) {
            //如果初始化成功
            if (event.isSuccess) {
                init()
            }
        }
    }

    private fun init() {
        try {
            if (isInited) {
                return
            }
            initWidget()
            // If initWidget failed, dpWidget is null and isInited stays false, so a later
            // successful DPStartEvent can try again.
            if (dpWidget != null) {
                // Using childFragmentManager ties the widget fragment's lifecycle to this
                // fragment. commitAllowingStateLoss lets a bus event that arrives after state was
                // saved still commit instead of throwing.
                childFragmentManager.beginTransaction()
                    .replace(R.id.fl_container, dpWidget!!.fragment)
                    .commitAllowingStateLoss()
                isInited = true
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun initWidget() {
        try {
            val factory = DPSdk.factory()
            val params = DPWidgetDramaHomeParams.obtain()
                .listener(object : IDPDramaHomeListener() {
                    // Only logs the click, and only when both the drama and the parameter map are
                    // non-null.
                    override fun onItemClick(drama: DPDrama?, map: MutableMap<String, Any>?) {
                        super.onItemClick(drama, map)
                        if (drama == null) {
                            return
                        }
                        if (map == null) {
                            return
                        }
                        LogUtils.i("onItemClick Drama = " + drama + ", CommonParams = " + map)
                    }
                })
                .detailConfig(
                    DPDramaDetailConfig.obtain("common")
                        .freeSet(-1)
                        .lockSet(-1)
                        .hideMore(true) //true可以隐藏详情页面右上角的更多按钮
                        .listener(object : IDPDramaListener() {})
                        .adListener(object : IDPAdListener() {})
                )
            params.showBackBtn(false) //不需要显示标题栏后退按钮
            params.showPageTitle(false) //不需要显示标题
            // Any exception thrown while building the params or the widget leaves dpWidget
            // unchanged.
            dpWidget = factory.createDramaHome(params) //创建短剧列表组件

        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        Bus.getInstance().removeListener(listener)
        dpWidget = null
        // Clears any views still attached to the container so none are left behind.
        mBinding.flContainer.removeAllViews()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        dpWidget = null
        mBinding.flContainer.removeAllViews()
    }
}
