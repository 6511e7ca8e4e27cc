/*
 * Fetches short-drama data through the DPSdk widget factory and publishes each result to LiveData
 * that the UI observes. Each request method wraps one SDK call in launchSilent. Its callback posts
 * the list to a dedicated LiveData on success, or posts the message to the shared mDramaError on
 * failure. Id and category lookups share mDramaListByIdList, and search and detail lookups share
 * mDramaListBySearch, so whichever call answers last sets that stream. enterHistory rebuilds a
 * DPDrama from JSON saved in SPUtils and then goes through enterDetail.
 */
package com.drasabex.app.news.hljc.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.dp.DPDrama
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.IDPWidgetFactory
import com.drasabex.app.news.hljc.base.BaseViewModel
import org.json.JSONObject

class DramaApiVm(app: Application) : BaseViewModel(app) {

    /**
     * 推荐的剧目列表
     */
    val mDramaListByRecommend = MutableLiveData<List<DPDrama>>()
    /**
     * Default page for the recommended list. Because it is a val, callers must pass index
     * themselves to page further, e.g. requestAllDramaByRecommend(2).
     */
    private val mPageIndexByRecommend = 1

    /**
     * 全部剧目列表
     */
    val mDramaList = MutableLiveData<List<DPDrama>>()
    private val mPageIndex = 1
    /**
     * Page size for both requestAllDramaByRecommend and requestAllDrama. The category and search
     * methods take their own size, which also defaults to 20.
     */
    private val mPageSize = 20
    /**
     * Passed unchanged as the order flag of requestAllDrama.
     */
    private val mOrder = true

    /**
     * 按 id 列表或分类获取的剧目列表
     */
    val mDramaListByIdList = MutableLiveData<List<DPDrama>>()

    /**
     * 搜索视频
     */
    val mDramaListBySearch = MutableLiveData<List<DPDrama>>()

    /**
     * 加载一级分类数据
     */
    val mCategoryList = MutableLiveData<List<String>>()

    /**
     * API 获取失败，展示错误信息
     */
    val mDramaError = MutableLiveData<String>()

    fun requestAllDramaByRecommend(index: Int = mPageIndexByRecommend) {
        launchSilent {
            DPSdk.factory()
                .requestAllDramaByRecommend(index, mPageSize, object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        // postValue may be called from any thread, so this works whichever thread
                        // runs the SDK callback. The error code is not forwarded, and msg may be
                        // null.
                        mDramaError.postValue(msg)
                    }

                    override fun onSuccess(dataList: List<DPDrama>?, info: MutableMap<String, Any?>?) {
                        // A null dataList is posted as is, so observers must handle null as well
                        // as an empty list.
                        mDramaListByRecommend.postValue(dataList)
                    }
                })
        }
    }

    fun requestAllDrama(index: Int = mPageIndex) {
        launchSilent {
            DPSdk.factory().requestAllDrama(index, mPageSize, mOrder, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    mDramaError.postValue(msg)
                }

                override fun onSuccess(dataList: List<DPDrama>?, info: MutableMap<String, Any?>?) {
                    mDramaList.postValue(dataList)
                }
            })
        }
    }

    /**
     * 获取分类
     */
    fun requestDramaCategoryList() {
        launchSilent {
            DPSdk.factory().requestDramaCategoryList(object : IDPWidgetFactory.DramaCategoryCallback {

                override fun onError(code: Int, msg: String?) {
                    mDramaError.postValue(msg)
                }

                override fun onSuccess(categoryList: List<String>?) {
                    // As with the drama lists, a null categoryList reaches observers unchanged.
                    mCategoryList.postValue(categoryList)
                }
            })
        }
    }

    /**
     * 根据给定 id 拉取剧目数据
     */
    fun requestDramaByIds(idList: List<Long>) {
        launchSilent {
            DPSdk.factory().requestDrama(idList, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    mDramaError.postValue(msg)
                }

                override fun onSuccess(dataList: List<DPDrama>?, info: MutableMap<String, Any?>?) {
                    mDramaListByIdList.postValue(dataList)
                }
            })
        }
    }

    /**
     * 根据分类名称拉取剧目数据
     */
    fun requestDramaByCategory(category: String, index: Int = 1, size: Int = 20) {
        launchSilent {
            DPSdk.factory()
                .requestDramaByCategory(category, index, size, object : IDPWidgetFactory.DramaCallback {
                    override fun onError(code: Int, msg: String?) {
                        mDramaError.postValue(msg)
                    }

                    override fun onSuccess(dataList: List<DPDrama>?, info: MutableMap<String, Any?>?) {
                        // Writes to the same LiveData as requestDramaByIds, so the later response
                        // of the two replaces the earlier one.
                        mDramaListByIdList.postValue(dataList)
                    }
                })
        }
    }

    /**
     * 搜索剧目名称进行模糊搜索
     */
    fun searchDrama(dramaName: String, index: Int = 1, size: Int = 20) {
        launchSilent {
            DPSdk.factory().searchDrama(dramaName, true, index, size, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    mDramaError.postValue(msg)
                }

                override fun onSuccess(dataList: List<DPDrama>?, info: MutableMap<String, Any?>?) {
                    // Shares mDramaListBySearch with enterDetail, so a detail lookup also updates
                    // search observers.
                    mDramaListBySearch.postValue(dataList)
                }
            })
        }
    }

    /**
     * 按 detailId 请求该剧目数据，结果发布到搜索列表
     */
    fun enterDetail(detailId: String, detailIndex: String, unlockIndex: String) {
        launchSilent {
            // toLong throws NumberFormatException for non-numeric text such as "abc". Input "123"
            // becomes the one-element list [123].
            val list = mutableListOf(detailId.toLong())
            DPSdk.factory().requestDrama(list, object : IDPWidgetFactory.DramaCallback {
                override fun onError(code: Int, msg: String?) {
                    mDramaError.postValue(msg)
                }

                override fun onSuccess(dataList: List<DPDrama>?, info: MutableMap<String, Any?>?) {
                    // Logs only the first drama, and only when the list is non-empty. The whole
                    // list, even null or empty, is still posted below.
                    dataList?.takeIf { it.isNotEmpty() }?.first()?.let { drama ->
                        LogUtils.d("request success, $drama")
                    }
                    mDramaListBySearch.postValue(dataList)
                }
            })
        }
    }

    /**
     * 读取本地保存的历史记录，并按其 id 进入详情
     */
    fun enterHistory(unlockIndex: Int) {
        launchSilent {
            // Nothing is requested when getHistory returns null. Otherwise a saved id of 42
            // becomes "42", which enterDetail parses back to a Long.
            getHistory()?.let { enterDetail(it.id.toString(), it.index.toString(), unlockIndex.toString()) }
        }
    }

    /**
     * Returns null when the key is absent, the stored string is empty, or the rebuilt drama fails
     * the id and total check.
     */
    private fun getHistory(): DPDrama? {
        val json = SPUtils.getInstance()
            .getString("KEY_DRAMA_HISTORY", null)
            ?.takeIf { it.isNotEmpty() }
        return json?.let {
            // The JSONObject constructor throws JSONException when the stored text is not valid
            // JSON.
            val obj = JSONObject(it)
            DPDrama().apply {
                // The opt getters return 0 for missing numbers and an empty string for missing
                // strings. A record without "id" therefore gets id 0 and is rejected below.
                this.id = obj.optLong("id")
                this.status = obj.optInt("status")
                this.total = obj.optInt("total")
                this.title = obj.optString("title")
                this.coverImage = obj.optString("cover_image")
                // A missing index falls back to episode 1 rather than 0.
                this.index = obj.optInt("index", 1)
                this.type = obj.optString("class")
                this.desc = obj.optString("desc")
                this.scriptAuthor = obj.optString("script_author")
                this.scriptName = obj.optString("script_name")
            }.takeIf {
                // Both values must be positive, e.g. {"id":5,"total":0} yields null, while
                // {"id":5,"total":10} yields the drama.
                it.id > 0 && it.total > 0
            }
        }
    }

}
