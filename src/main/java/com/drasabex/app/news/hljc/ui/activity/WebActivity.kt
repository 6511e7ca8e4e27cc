/*
 * Shows the page named by the "url" intent extra in an AgentWeb view attached to the layout's
 * LinearLayout, under a title bar whose back action closes the screen. The activity's onPause,
 * onResume and onDestroy are forwarded to AgentWeb's web lifecycle.
 */
package com.drasabex.app.news.hljc.ui.activity

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import com.drasabex.app.news.hljc.R
import com.drasabex.app.news.hljc.ui.widget.TitleBar
import com.just.agentweb.AgentWeb

class WebActivity : AppCompatActivity() {

    /**
     * Created in onCreate, and the lifecycle overrides below rely on it being set there.
     */
    private lateinit var mAgentWeb: AgentWeb

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_web)
        // This is null when the extra is missing, and it is passed to go() as it is.
        val url = intent.getStringExtra("url")
        val titleBar = findViewById<TitleBar>(R.id.titleBar)
        val linearLayout = findViewById<LinearLayout>(R.id.linearLayout)
        titleBar.onBackInvoke = {
            finish()
        }
        titleBar.onSettingInvoke = {

        }
        // Uses CustomSettings for the web settings, and useDefaultIndicator adds AgentWeb's
        // default loading indicator.
        mAgentWeb =
            AgentWeb.with(this).setAgentWebParent(linearLayout, LinearLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
                .useDefaultIndicator().setAgentWebWebSettings(CustomSettings()).createAgentWeb()
                .ready().go(url)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

}
