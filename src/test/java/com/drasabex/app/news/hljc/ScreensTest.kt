/*
 * Robolectric tests that the DramaApiActivity starts without finishing, and that each generated
 * view binding inflates its layout with the expected view ids.
 */
package com.drasabex.app.news.hljc

import android.view.LayoutInflater
import com.drasabex.app.news.hljc.databinding.ActivityMainBinding
import com.drasabex.app.news.hljc.databinding.ActivitySplashBinding
import com.drasabex.app.news.hljc.databinding.FragmentHomeBinding
import com.drasabex.app.news.hljc.databinding.FragmentMineBinding
import com.drasabex.app.news.hljc.databinding.LayoutCommonTitleBarBinding
import com.drasabex.app.news.hljc.databinding.LayoutEmptyViewBinding
import com.drasabex.app.news.hljc.ui.activity.DramaApiActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScreensTest {

    @Test
    fun dramaApiActivityOpens() {
        // setup() takes the activity through create, start and resume, so a finish() called in any
        // of those steps shows up as isFinishing.
        val activity = Robolectric.buildActivity(DramaApiActivity::class.java).setup().get()
        assertFalse(activity.isFinishing)
    }

    @Test
    fun bindingsInflateTheirLayouts() {
        // The inflater comes from the application context and gets no parent, so the layouts are
        // inflated on their own, outside any activity.
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        assertEquals(R.id.view_pager, ActivityMainBinding.inflate(inflater).viewPager.id)
        // The splash binding has no id check: the test only needs its inflate call not to throw.
        ActivitySplashBinding.inflate(inflater)
        assertEquals(R.id.fl_container, FragmentHomeBinding.inflate(inflater).flContainer.id)
        assertEquals(R.id.tv_cache_size, FragmentMineBinding.inflate(inflater).tvCacheSize.id)
        assertEquals(R.id.tv_title, LayoutCommonTitleBarBinding.inflate(inflater).tvTitle.id)
        val empty = LayoutEmptyViewBinding.inflate(inflater)
        // This checks that the empty-state text is a direct child of the layout's root view, not
        // nested deeper.
        assertEquals(empty.root, empty.infoStreamEmptyViewText.parent)
    }
}
