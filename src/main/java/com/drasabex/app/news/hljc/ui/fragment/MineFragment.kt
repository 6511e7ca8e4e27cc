/*
 * This is the "mine" settings screen. Two rows open WebActivity with a page address passed in the
 * "url" extra, and a switch stores a personalised-recommendation flag in SPUtils under
 * RECOMMEND_SWITCH. A cache row asks for confirmation and then runs ClearCache on a new thread.
 * That thread clears the cache, waits one second and re-reads the size. Only when the size text
 * starts with "0" does it post message 0 to handler, which shows a toast and refreshes
 * tvCacheSize.
 */
package com.drasabex.app.news.hljc.ui.fragment

import android.content.Intent
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.Switch
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.drasabex.app.news.hljc.R
import com.drasabex.app.news.hljc.base.BaseVmFragment
import com.drasabex.app.news.hljc.databinding.FragmentMineBinding
import com.drasabex.app.news.hljc.ui.activity.WebActivity
import com.drasabex.app.news.hljc.util.CacheDataManager
import com.drasabex.app.news.hljc.vm.MainVm

/**
 * Description 我的
 */
class MineFragment : BaseVmFragment<FragmentMineBinding, MainVm>() {

    override fun bindView(): FragmentMineBinding {
        return FragmentMineBinding.inflate(layoutInflater)
    }

    override fun initView(view: View) {
        ImmersionBar.with(this)
            .navigationBarDarkIcon(true)
            .statusBarView(mBinding.viewPlaceholder)
            .navigationBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        initListener()
    }

    private fun initListener() {
        mBinding.userAgreementView.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    WebActivity::class.java
                ).putExtra("url", "https://app.example/user_agreement_hljc.html")
            )
        }
        mBinding.privacyPolicyView.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    WebActivity::class.java
                ).putExtra("url", "http://app.example/privacy_policy_hljc.html")
            )
        }
        mBinding.rlDoClearCache.setOnClickListener {
            doClearCache()
        }
        // The switch is kept in a field so onClickPerRecommend can set its checked state.
        personalityRecommendSwitch = mBinding.persionRecommendSwitch
        personalityRecommendSwitch!!.isClickable = true
        // A missing key defaults to true, so the switch starts on until the user turns it off.
        val recommendOn = SPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true)
        personalityRecommendSwitch!!.isChecked = recommendOn
        personalityRecommendSwitch!!.setOnClickListener {
            this.onClickPerRecommend()
        }
    }

    var personalityRecommendSwitch: Switch? = null
    fun onClickPerRecommend() {
        // The new state is derived from the stored flag, not from the switch's own toggle. For
        // example, stored true becomes false, and then both the switch and the preference are set
        // to false, which keeps the two in step.
        var recommendOn = SPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", true)
        recommendOn = !recommendOn
        personalityRecommendSwitch?.isChecked = recommendOn
        SPUtils.getInstance().put("RECOMMEND_SWITCH", recommendOn)
    }

    override fun initEvent() {
    }

    override fun loadData() {

    }

    /**
     * 弹出确认框，确认后在子线程清除全部缓存
     */
    fun doClearCache() {
        // Passing null as the negative listener means cancel just closes the dialog without
        // clearing anything.
        AlertDialog.Builder(requireActivity()).setTitle("清除缓存")
            .setMessage("此操作会清除全部缓存，是否继续？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                Thread(ClearCache()).start()
            }
            .show()
    }

    /**
     * 清理缓存的内部类
     */
    inner class ClearCache : Runnable {
        /**
         * Runs on a worker thread. Any exception, including requireContext throwing after the
         * fragment is detached, ends the run with no toast.
         */
        override fun run() {
            try {
                CacheDataManager.clearAllCache(requireContext())
                Thread.sleep(1000)
                val cacheSize = CacheDataManager.getTotalCacheSize(requireContext())
                // The confirmation is sent only when the recomputed size text begins with "0". Any
                // other result finishes silently.
                if (cacheSize.startsWith("0")) {
                    handler.sendEmptyMessage(0)
                }
            } catch (e: Exception) {
            }
        }

    }

    /**
     * Handler() binds to the Looper of the thread that constructs the fragment, so handleMessage
     * runs there rather than on the ClearCache thread.
     */
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    Toast.makeText(requireContext(), "清理完成", Toast.LENGTH_SHORT).show()
                    try {
                        // Re-reads the size after clearing so the row shows the value as it is
                        // now.
                        mBinding.tvCacheSize.text = CacheDataManager.getTotalCacheSize(requireContext())
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }
}
