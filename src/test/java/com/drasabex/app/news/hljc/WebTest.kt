/*
 * Robolectric tests of WebActivity and TitleBar. The activity must load the "url" extra into its
 * WebView, show its title bar, and finish only itself on back; it must still open when no url is
 * given. TitleBar must read titleText and showRightImg from XML attributes and run its setting and
 * back callbacks. Its setTitle and hide calls must change what it shows.
 */
package com.drasabex.app.news.hljc

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.drasabex.app.news.hljc.ui.activity.WebActivity
import com.drasabex.app.news.hljc.ui.widget.TitleBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebTest {

    /**
     * This is a getter, so every use reads the application of the test currently running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    private fun open(url: String?): WebActivity {
        val intent = Intent(app, WebActivity::class.java)
        // A null url adds no extra at all, which is how webActivityWithoutUrlStillOpens gets an
        // intent without "url".
        url?.let { intent.putExtra("url", it) }
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    private fun loadedUrl(activity: WebActivity): String? {
        // This relies on the layout nesting. The WebView is the first child of the first child of
        // linearLayout, and any other structure fails the casts.
        val page = activity.findViewById<ViewGroup>(R.id.linearLayout).getChildAt(0) as ViewGroup
        // lastLoadedUrl stays null when loadUrl was never called on that WebView.
        return shadowOf(page.getChildAt(0) as WebView).lastLoadedUrl
    }

    private fun titleBar(vararg attrs: Pair<Int, String>): TitleBar {
        // Building an AttributeSet from the pairs runs TitleBar's XML constructor without a layout
        // file. With no pairs, every attribute is left at its default.
        val builder = Robolectric.buildAttributeSet()
        attrs.forEach { (attr, value) -> builder.addAttribute(attr, value) }
        return TitleBar(app, builder.build())
    }

    private fun TitleBar.visibilityOf(id: Int) = findViewById<View>(id).visibility

    @Test
    fun webActivityLoadsItsUrlBelowTheTitleBarAndBackFinishes() {
        // Two activities are open at the same time, so the test can show that back finishes only
        // the one whose button was pressed.
        val first = open("https://app.example/user_agreement_hljc.html")
        val second = open("http://app.example/privacy_policy_hljc.html")
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.titleBar).visibility)
        assertEquals("https://app.example/user_agreement_hljc.html", loadedUrl(first))
        assertEquals("http://app.example/privacy_policy_hljc.html", loadedUrl(second))

        first.findViewById<View>(R.id.iv_title_back).performClick()

        assertTrue(first.isFinishing)
        assertFalse(second.isFinishing)
    }

    @Test
    fun webActivityWithoutUrlStillOpens() {
        val activity = open(null)
        assertFalse(activity.isFinishing)
        assertNull(loadedUrl(activity))
    }

    @Test
    fun titleBarReadsTitleAndSettingImageFromXml() {
        // Attribute values are given as strings, and "true" is read as a boolean.
        val bar = titleBar(R.attr.titleText to "我的", R.attr.showRightImg to "true")
        assertEquals("我的", bar.title)
        assertEquals(View.VISIBLE, bar.visibilityOf(R.id.iv_title_setting))

        val plain = titleBar()
        // With no titleText attribute, the title is the empty string, not null.
        assertEquals("", plain.title)
        // The setting image is hidden unless showRightImg is set.
        assertEquals(View.GONE, plain.visibilityOf(R.id.iv_title_setting))
    }

    @Test
    fun titleBarSettersAndCallbacksDoWhatTheySay() {
        val bar = titleBar(R.attr.showRightImg to "true")
        val calls = mutableListOf<String>()
        bar.onSettingInvoke = { calls.add("setting") }
        bar.onBackInvoke = { calls.add("back") }
        bar.findViewById<View>(R.id.iv_title_setting).performClick()
        bar.findViewById<View>(R.id.iv_title_back).performClick()
        // The callbacks run in the order of the clicks, setting first and then back.
        assertEquals(listOf("setting", "back"), calls)

        bar.setTitle("隐私政策")
        // Both hide calls must work even after the XML attributes showed the right image.
        bar.hideRightImg()
        bar.hideLeftImg()

        assertEquals("隐私政策", bar.title)
        assertEquals(View.GONE, bar.visibilityOf(R.id.iv_title_setting))
        assertEquals(View.GONE, bar.visibilityOf(R.id.iv_title_back))
    }
}
