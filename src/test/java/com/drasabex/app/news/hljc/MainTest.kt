/*
 * Drives MainActivity under Robolectric to check the bottom tabs, the pager that ignores swipes,
 * and when the drama tabs add their content widget. setUp resets stored preferences and the SDK
 * start flag. startSdk then initialises the media service, and launch builds the activity and
 * drains the main looper. A widget counts as built when its tab's container has exactly one child.
 * tearDown destroys any activity still alive.
 */
package com.drasabex.app.news.hljc

import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPSdkConfig
import com.drasabex.app.news.hljc.business.media.MediaInitHelper
import com.drasabex.app.news.hljc.business.media.MediaServiceImpl
import com.drasabex.app.news.hljc.ui.activity.MainActivity
import com.drasabex.app.news.hljc.ui.fragment.DramaTabFragment
import com.drasabex.app.news.hljc.ui.fragment.HomeFragment
import com.drasabex.app.news.hljc.util.bus.Bus
import com.drasabex.app.news.hljc.util.bus.event.DPStartEvent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainTest {

    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<MainActivity>

    @Before
    fun setUp() {
        SPUtils.getInstance().clear()
        // The content SDK starts out not started: a start without its settings fails.
        MediaInitHelper.isDPStarted = false
        DPSdk.init(app, "no-such-settings.json", DPSdkConfig.Builder().build())
        DPSdk.start { _, _ -> }
        idle()
    }

    @After
    fun tearDown() {
        // isDestroyed skips tests that already destroyed the activity themselves.
        if (::controller.isInitialized && !controller.get().isDestroyed) controller.pause().stop().destroy()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun startSdk() {
        MediaServiceImpl.getInstance().init(app)
        idle()
    }

    private fun launch(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        return controller.get()
    }

    /**
     * single() fails the test unless exactly one fragment of that type is attached.
     */
    private inline fun <reified F : Fragment> fragment(): F =
        controller.get().supportFragmentManager.fragments.filterIsInstance<F>().single()

    private inline fun <reified F : Fragment> container(): ViewGroup =
        fragment<F>().requireView().findViewById(R.id.fl_container)

    private fun assertWidgets(count: Int) {
        assertEquals(count, container<DramaTabFragment>().childCount)
        assertEquals(count, container<HomeFragment>().childCount)
    }

    @Test
    fun tabsSwitchPagesAndSelectOnlyTheirTab() {
        val main = launch()
        val pager = main.findViewById<ViewPager>(R.id.view_pager)
        val tabs = listOf(R.id.tv_drama, R.id.tv_home, R.id.tv_mine).map { main.findViewById<TextView>(it) }
        val bar = main.findViewById<View>(R.id.cl_bottom)
        fun assertPage(page: Int, background: Int) {
            assertEquals(page, pager.currentItem)
            // Exactly one tab is selected, the one whose index matches the current page.
            assertEquals(listOf(0, 1, 2).map { it == page }, tabs.map { it.isSelected })
            // The bar is dark on pages 0 and 1 and white on page 2, the third tab.
            assertEquals(main.getColor(background), (bar.background as ColorDrawable).color)
        }
        assertPage(0, R.color.color_161718)
        tabs[1].performClick()
        assertPage(1, R.color.color_161718)
        tabs[2].performClick()
        assertPage(2, R.color.white)
        tabs[0].performClick()
        assertPage(0, R.color.color_161718)
    }

    @Test
    fun swipingDoesNotChangeThePage() {
        val pager = launch().findViewById<ViewPager>(R.id.view_pager)
        val time = SystemClock.uptimeMillis()
        // On a normal pager, a leftward drag from x 300 to 10 would move to the next page. This
        // pager must stay on page 0.
        listOf(MotionEvent.ACTION_DOWN to 300f, MotionEvent.ACTION_MOVE to 150f, MotionEvent.ACTION_UP to 10f)
            .forEach { (action, x) -> pager.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 200f, 0)) }
        idle()
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun dramaTabsShowTheirWidgetsWhenTheSdkStartedBefore() {
        startSdk()
        launch()
        assertWidgets(1)
    }

    @Test
    fun dramaTabsWaitForASuccessfulStartEvent() {
        launch()
        // A failed start event must leave both containers empty.
        Bus.getInstance().sendEvent(DPStartEvent(false))
        idle()
        assertWidgets(0)

        // Only the real start after the failed event builds the widgets in both tabs.
        startSdk()

        assertWidgets(1)
    }

    @Test
    fun dramaTabPollsUntilTheMediaServiceReportsStarted() {
        startSdk()
        // Clearing the flag after a real start makes the drama tab see the SDK as not started and
        // keep polling. The test relies on one poll falling within the 100 ms below.
        MediaInitHelper.isDPStarted = false
        launch()
        assertEquals(0, container<DramaTabFragment>().childCount)

        MediaInitHelper.isDPStarted = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(1, container<DramaTabFragment>().childCount)
    }

    @Test
    fun dramaTabBuildsItsWidgetWhenItsViewIsRecreatedWhilePolling() {
        startSdk()
        MediaInitHelper.isDPStarted = false
        launch()
        val drama = fragment<DramaTabFragment>()
        val fragments = controller.get().supportFragmentManager
        // Detaching destroys the fragment's view while a poll may still be pending. After
        // re-attach, the widget must land in the new view's container.
        fragments.beginTransaction().detach(drama).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        fragments.beginTransaction().attach(drama).commitNow()

        MediaInitHelper.isDPStarted = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

        assertEquals(1, container<DramaTabFragment>().childCount)
    }

    @Test
    fun tappingATitleInTheDramaHomeReachesTheItemClickHandler() {
        startSdk()
        launch()
        // Takes the first child of the home widget's first child as the row of titles and clicks
        // its first entry.
        val titles = (container<HomeFragment>().getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        titles.getChildAt(0).performClick()
        // The click is detected through the INFO log line the item handler writes.
        assertTrue(ShadowLog.getLogs().any { it.type == Log.INFO && it.msg.contains("onItemClick Drama = ") })
    }

    @Test
    fun destroyedDramaTabNoLongerGetsStartEvents() {
        launch()
        val drama = fragment<DramaTabFragment>()
        // After destroy, a later start must leave the private isInited flag false, which shows the
        // fragment stopped listening. The flag is read by reflection.
        controller.pause().stop().destroy()

        startSdk()

        val isInited = DramaTabFragment::class.java.getDeclaredField("isInited").apply { isAccessible = true }
        assertFalse(isInited.getBoolean(drama))
    }
}
