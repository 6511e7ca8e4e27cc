/*
 * Checks a boolean stored through SPUtils to decide whether the user must accept the agreement
 * first. It then calls the application's initAppLog, initADSDK and initDP and replaces itself with
 * MainActivity.
 */
package com.drasabex.app.news.hljc.ui.activity

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.drasabex.app.news.hljc.R
import com.drasabex.app.news.hljc.base.BaseVmActivity
import com.drasabex.app.news.hljc.base.utility.PangrowthApplication
import com.drasabex.app.news.hljc.databinding.ActivitySplashBinding
import com.drasabex.app.news.hljc.ui.widget.AgreementDelegate
import com.drasabex.app.news.hljc.vm.DramaApiVm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SplashActivity : BaseVmActivity<ActivitySplashBinding, DramaApiVm>() {
    override fun bindView(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // A missing key reads as false, and the flag is written only on acceptance. Declining
        // finishes without saving, so the prompt shows again on the next launch.
        if (!SPUtils.getInstance().getBoolean("KEY_AGREEMENT_AGREE", false)) {
            val delegate = AgreementDelegate()
            delegate.agree(this, {
                SPUtils.getInstance().put("KEY_AGREEMENT_AGREE", true)
                goMain()
            }, {
                finish()
            })
        } else {
            goMain()
        }
    }

    override fun prepareData(intent: Intent?) {
    }

    private fun goMain() {
        // Runs in lifecycleScope on the main dispatcher, so the block is cancelled if the activity
        // is destroyed before it runs.
        lifecycleScope.launch(Dispatchers.Main) {
            val application = application as PangrowthApplication
            application.initAppLog()
            // initDP is passed as the callback of initADSDK; the activity start below is not
            // placed inside that callback.
            application.initADSDK {
                application.initDP()
            }
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
            // Finishing removes the splash screen from the back stack.
            finish()
        }
    }

    override fun initListener() {
    }


    override fun initView() {
        ImmersionBar.with(this)
            .fullScreen(true)
            .navigationBarColor(R.color.white)
            .init()
    }

    override fun initEvent() {
    }
}
