/*
 * Checks the drama view model's request methods against the catalogue it answers from. Each call
 * posts to a LiveData, and posted() drains the main looper before reading the value. The expected
 * ID lists pin the order each call produces. The second test covers a refused request and the
 * stored watch history.
 */
package com.drasabex.app.news.hljc

import android.os.Looper
import androidx.lifecycle.LiveData
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.dp.DPDrama
import com.drasabex.app.news.hljc.vm.DramaApiVm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DramaApiVmTest {

    private val vm by lazy { DramaApiVm(RuntimeEnvironment.getApplication()) }

    /**
     * Results are posted to the main thread, so a read straight after a call would see the old or
     * null value. idle() delivers them first, and !! fails the test if nothing was posted.
     */
    private fun <T> LiveData<T>.posted(): T {
        shadowOf(Looper.getMainLooper()).idle()
        return value!!
    }

    private fun LiveData<List<DPDrama>>.ids() = posted().map { it.id }

    @Test
    fun catalogueCallsPostWhatTheCatalogueHolds() {
        vm.requestAllDramaByRecommend()
        assertEquals(listOf(1003L, 1001L, 1005L, 1002L, 1004L), vm.mDramaListByRecommend.ids())
        // For this catalogue the second page of recommendations comes back empty.
        vm.requestAllDramaByRecommend(2)
        assertEquals(emptyList<Long>(), vm.mDramaListByRecommend.ids())
        vm.requestAllDrama()
        assertEquals(listOf(1001L, 1002L, 1003L, 1004L, 1005L), vm.mDramaList.ids())
        vm.requestDramaCategoryList()
        assertEquals(listOf("都市", "古装", "爱情"), vm.mCategoryList.posted())
        // The IDs come back in ascending order, not in the order they were requested.
        vm.requestDramaByIds(listOf(1004L, 1002L))
        assertEquals(listOf(1002L, 1004L), vm.mDramaListByIdList.ids())
        vm.requestDramaByCategory("古装")
        assertEquals(listOf(1005L, 1002L), vm.mDramaListByIdList.ids())
        vm.requestDramaByCategory("都市", 2, 1)
        assertEquals(listOf(1001L), vm.mDramaListByIdList.ids())
        vm.searchDrama("逆")
        assertEquals(listOf(1003L, 1001L, 1004L), vm.mDramaListBySearch.ids())
        vm.searchDrama("没有这部剧")
        assertEquals(emptyList<Long>(), vm.mDramaListBySearch.ids())
        vm.enterDetail("1005", "1", "1")
        assertEquals(listOf(1005L), vm.mDramaListBySearch.ids())
    }

    @Test
    fun refusedCallsPostTheirMessageAndASavedHistoryIsFetched() {
        // Page 0 is refused, and the error message names the page parameter.
        vm.requestDramaByCategory("都市", 0)
        assertTrue(vm.mDramaError.posted().contains("page"))

        SPUtils.getInstance().put("KEY_DRAMA_HISTORY", """{"id":1001,"total":80,"title":"都市逆袭之路"}""")
        vm.enterHistory(1)
        assertEquals(listOf(1001L), vm.mDramaListBySearch.ids())

        // An empty or unparsable stored history must not throw. Nothing is asserted here: the loop
        // and the final idle only have to finish.
        for (history in listOf("", "not json")) {
            SPUtils.getInstance().put("KEY_DRAMA_HISTORY", history)
            vm.enterHistory(1)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }
}
