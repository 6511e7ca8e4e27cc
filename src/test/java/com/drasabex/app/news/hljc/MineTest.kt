/*
 * Checks the Mine tab under Robolectric. mine() launches MainActivity, clicks the Mine tab and
 * returns that fragment's view, keeping the activity in main for started-activity checks. The
 * tests cover the two policy rows, the recommendation switch and its stored setting, the
 * cache-clearing dialog, and CacheDataManager's size text. setUp clears stored preferences so the
 * switch starts from its default.
 */
package com.drasabex.app.news.hljc

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.blankj.utilcode.util.SPUtils
import com.drasabex.app.news.hljc.ui.activity.MainActivity
import com.drasabex.app.news.hljc.ui.activity.WebActivity
import com.drasabex.app.news.hljc.ui.fragment.MineFragment
import com.drasabex.app.news.hljc.util.CacheDataManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MineTest {

    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        SPUtils.getInstance().clear()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun mine(): View {
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        main.findViewById<View>(R.id.tv_mine).performClick()
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()
    }

    /**
     * Clicks a button on the newest dialog, which must be an AlertDialog, then drains the looper
     * so the handler's posted work runs.
     */
    private fun answerDialog(button: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
        idle()
    }

    @Test
    fun policyRowsOpenWebActivityWithTheirUrls() {
        val mine = mine()
        val urls = listOf(R.id.user_agreement_view, R.id.privacy_policy_view).map {
            mine.findViewById<View>(it).performClick()
            // nextStartedActivity consumes each recorded start, so each row's click is read on its
            // own.
            val next = shadowOf(main).nextStartedActivity
            assertEquals(WebActivity::class.java.name, next.component!!.className)
            next.getStringExtra("url")
        }
        assertEquals(listOf("https://app.example/user_agreement_hljc.html", "http://app.example/privacy_policy_hljc.html"), urls)
    }

    @Test
    fun recommendSwitchStartsOnAndEachTapFlipsTheStoredSetting() {
        val switch = mine().findViewById<Switch>(R.id.persion_recommend_switch)
        assertTrue(switch.isChecked)
        for (expected in listOf(false, true)) {
            switch.performClick()
            assertEquals(expected, switch.isChecked)
            // The default passed is the opposite of the expected value, so the check fails if the
            // key was never written.
            assertEquals(expected, SPUtils.getInstance().getBoolean("RECOMMEND_SWITCH", !expected))
        }
    }

    @Test
    fun clearCacheAsksFirstThenEmptiesTheCacheAndShowsTheNewSize() {
        val mine = mine()
        // Writes 2048 bytes into a nested folder, so clearing must remove subfolders as well as
        // top-level files.
        val cached = File(main.cacheDir, "pages/page.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(2048)) }
        val row = mine.findViewById<View>(R.id.rlDoClearCache)

        row.performClick()
        // The negative button cancels, so the file must survive.
        answerDialog(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(cached.exists())

        row.performClick()
        answerDialog(DialogInterface.BUTTON_POSITIVE)
        // The clearing thread waits a second before it measures again.
        val deadline = System.currentTimeMillis() + 10_000
        // The clearing runs off the main thread, so this sleeps and drains in turns until its
        // toast appears. The ten-second deadline keeps a missing toast from hanging the test.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            idle()
        }
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast())
        assertFalse(cached.exists())
        // An emptied cache formats as 0B, the below-1 KB branch.
        assertEquals("0B", mine.findViewById<TextView>(R.id.tv_cache_size).text.toString())
    }

    @Test
    fun cacheSizeCountsEveryFileInTheCacheFolders() {
        val app = RuntimeEnvironment.getApplication()
        CacheDataManager.clearAllCache(app)
        assertEquals("0B", CacheDataManager.getTotalCacheSize(app))
        File(app.cacheDir, "small.bin").writeBytes(ByteArray(100))
        assertEquals("100B", CacheDataManager.getTotalCacheSize(app))
        File(app.cacheDir, "a/b").mkdirs()
        // 3×512×1024−100 bytes plus the 100 already written make 1572864 bytes. That is 1536 KB,
        // which divides once more to 1.5 MB and prints as 1.50MB.
        File(app.cacheDir, "a/b/big.bin").writeBytes(ByteArray(3 * 512 * 1024 - 100))
        assertEquals("1.50MB", CacheDataManager.getTotalCacheSize(app))
    }
}
