/*
 * Robolectric tests of the first-launch consent flow in SplashActivity. The flow covers the policy
 * dialog, its agree, disagree and exit paths, the KEY_AGREEMENT_AGREE flag saved through SPUtils,
 * the jump to MainActivity and the start event posted on the Bus singleton. setUp clears the saved
 * preferences and the static start flag, so every test begins as a first launch. It also registers
 * a recorder that tearDown removes again. The last test fakes a ":miniapp" process name and checks
 * the WebView data directory suffix that the application sets.
 */
package com.drasabex.app.news.hljc

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.drasabex.app.news.hljc.base.utility.PangrowthApplication
import com.drasabex.app.news.hljc.business.media.MediaInitHelper
import com.drasabex.app.news.hljc.ui.activity.MainActivity
import com.drasabex.app.news.hljc.ui.activity.SplashActivity
import com.drasabex.app.news.hljc.util.bus.Bus
import com.drasabex.app.news.hljc.util.bus.BusEvent
import com.drasabex.app.news.hljc.util.bus.event.DPStartEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * This collects every BusEvent posted while a test runs. The tests expect one successful start
     * event after agreeing and none after exiting.
     */
    private val events = mutableListOf<BusEvent>()
    /**
     * The recorder is held in a field so that tearDown passes the very instance that setUp
     * registered.
     */
    private val recorder: (BusEvent) -> Unit = { events.add(it) }

    @Before
    fun setUp() {
        // Wiping the saved preferences removes any earlier agreement, so the splash shows its
        // dialog. laterLaunchSkipsTheDialog puts the flag back itself.
        SPUtils.getInstance().clear()
        // The flag is static, so a start from an earlier test could otherwise satisfy this test's
        // assertion.
        MediaInitHelper.isDPStarted = false
        Bus.getInstance().addListener(recorder)
    }

    @After
    fun tearDown() {
        // Bus is a shared singleton, so a recorder left registered would keep filling the list of
        // a finished test.
        Bus.getInstance().removeListener(recorder)
    }

    private fun launch(): SplashActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // This confirms that Robolectric created the manifest's application class rather than a
        // plain Application.
        assertTrue(splash.application is PangrowthApplication)
        return splash
    }

    /**
     * When no dialog was shown, getLatestDialog gives null and the findViewById call fails.
     */
    private fun dialogView(id: Int): View = ShadowDialog.getLatestDialog().findViewById(id)

    private fun click(id: Int) {
        dialogView(id).performClick()
        // Idling the main looper runs work that the click posted to the main thread before the
        // test asserts. One example is the callback that DPSdk.start posts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun assertOpensMain(splash: SplashActivity) {
        assertTrue(SPUtils.getInstance().getBoolean("KEY_AGREEMENT_AGREE"))
        // Reading nextStartedActivity takes the intent off the list. If no activity was started it
        // is null, and the component access then fails.
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun firstLaunchAgreeStartsTheSdksAndOpensMain() {
        val splash = launch()
        // Each title is 6 characters inside 《》. The first runs from offset 21 up to 27, and the
        // second from 28 up to 34, with one character between them at 27.
        val policy = (dialogView(R.id.id1) as TextView).text.toString()
        assertEquals("《隐私政策》", policy.substring(21, 27))
        assertEquals("《用户协议》", policy.substring(28, 34))

        click(R.id.agree)

        assertOpensMain(splash)
        assertTrue(MediaInitHelper.isDPStarted)
        // single() fails on zero events or on more than one, so agreeing must post exactly one
        // event, a successful DPStartEvent.
        assertTrue((events.single() as DPStartEvent).isSuccess)
    }

    @Test
    fun disagreeShowsSecondStepAndExitFinishesWithoutMain() {
        val splash = launch()
        // Disagreeing switches the dialog to its second step. The policy text and the agree button
        // are hidden, and the back text and back_agree button are shown.
        click(R.id.disagree)
        assertEquals(View.GONE, dialogView(R.id.scrollView).visibility)
        assertEquals(View.GONE, dialogView(R.id.agree).visibility)
        assertEquals(View.VISIBLE, dialogView(R.id.back_text).visibility)
        assertEquals(View.VISIBLE, dialogView(R.id.back_agree).visibility)

        click(R.id.finishA)

        assertTrue(splash.isFinishing)
        // Exiting must leave no trace. No activity is started, no agreement is saved and no start
        // event is posted.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(SPUtils.getInstance().getBoolean("KEY_AGREEMENT_AGREE"))
        assertTrue(events.isEmpty())
    }

    @Test
    fun agreeAfterDisagreeOpensMain() {
        val splash = launch()
        click(R.id.disagree)
        // On the second step, back_agree must lead to the same result as agreeing at first.
        click(R.id.back_agree)
        assertOpensMain(splash)
    }

    @Test
    fun laterLaunchSkipsTheDialog() {
        // Saving the flag before launch stands for a user who agreed on an earlier run.
        SPUtils.getInstance().put("KEY_AGREEMENT_AGREE", true)
        val splash = launch()
        // Posted work is flushed first, so a dialog shown late would still be caught by the null
        // check.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowDialog.getLatestDialog())
        assertOpensMain(splash)
    }

    @Test
    fun policyLinksOpenWebActivity() {
        val splash = launch()
        val text = (dialogView(R.id.id1) as TextView).text as Spanned
        // The offsets 21 and 28 are the first characters of the two titles. The span at [start,
        // start + 1) is the clickable link over each title.
        val urls = listOf(21, 28).map { start ->
            text.getSpans(start, start + 1, ClickableSpan::class.java).single().onClick(dialogView(R.id.id1))
            // Each read removes the intent it returns, so the second pass gets the activity that
            // the second link started.
            shadowOf(splash).nextStartedActivity.getStringExtra("url")
        }
        // The privacy policy link comes first, then the user agreement, matching their order in
        // the text.
        assertEquals(
            listOf(
                "http://policy.example/privacy_policy_hljc.html",
                "https://policy.example/user_agreement_hljc.html"
            ), urls
        )
    }

    @Test
    fun miniappProcessGetsItsOwnWebViewDataDirectory() {
        // These steps make the current process id report the name "<package>:miniapp" to code that
        // asks ActivityManager.
        val app = RuntimeEnvironment.getApplication()
        val manager = app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val process = ActivityManager.RunningAppProcessInfo("${app.packageName}:miniapp", Process.myPid(), null)
        shadowOf(manager).setProcesses(listOf(process))

        // onCreate runs a second time here, on the application Robolectric already created, now
        // that the faked process name is in place.
        app.onCreate()

        // WebView.setDataDirectorySuffix stores its value in the hidden WebViewFactory class,
        // which is read back by reflection. The suffix must equal the whole process name.
        val factory = Class.forName("android.webkit.WebViewFactory")
        val suffix = factory.getDeclaredMethod("getDataDirectorySuffix").apply { isAccessible = true }
        assertEquals(process.processName, suffix.invoke(null))
    }
}
