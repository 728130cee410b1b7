package app.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.formatPrice
import com.zendelia.funlife.bean.LocalCacheBean
import com.zendelia.funlife.bean.home.PopupNewVo
import com.zendelia.funlife.ui.widget.status_view.StatusView
import dratanex.server.PreferenceStore
import json.GsonProvider
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.litepal.LitePal

/**
 * The app's key-value cache, kept in its own preferences file.
 */
object CacheUtils {

    private val store by lazy { PreferenceStore(Utils.getApp(), "app_cache") }

    @JvmStatic
    fun put(key: String, value: String?): Unit = store.putString(key, value)

    @JvmStatic
    fun clear() = store.clear()

    /**
     * Keys that belong to the signed-in user start with this, so each phone number keeps its own.
     */
    @JvmStatic
    fun getUserKeyPrefix(): String = UserSession.getLoginMobile(Utils.getApp()) + "_"

    /* ==================== cache: strings, objects and lists as JSON ==================== */

    @JvmStatic
    fun putString(key: String, value: String?) = put(key, value)

    /**
     * Anything that is not a String is stored as its JSON; null is stored as "null", which reads
     * back as null.
     */
    @JvmStatic
    fun put(key: String, value: Any?): Unit = put(key, GsonProvider.get().toJson(value))

    @JvmStatic
    fun <T> putObject(key: String, value: T) = put(key, value)

    /**
     * Also keeps the entry as the key's one row of the local cache database (LocalCacheBean),
     * which the settings' clear-cache empties and the home page checks for before it rebuilds
     * itself from the cache.
     */
    @JvmStatic
    fun <T> saveCache(key: String, value: T) {
        put(key, value)
        LitePal.deleteAll(LocalCacheBean::class.java, "name = ?", key)
        LocalCacheBean(key, GsonProvider.get().toJson(value), System.currentTimeMillis().toString()).save()
    }

    @JvmStatic
    fun <T> putList(key: String, list: List<T>?) = put(key, list)

    @JvmStatic
    fun <T> saveList(key: String, list: List<T>?) = put(key, list)

    /**
     * Missing, empty or unreadable entries give null.
     */
    @JvmStatic
    fun <T> getObject(key: String, clazz: Class<T>): T? {
        return try {
            GsonProvider.get().fromJson(store.getString(key), clazz)
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun <T> getCache(key: String, clazz: Class<T>): T? = getObject(key, clazz)

    /**
     * Reads a list saved with put/putList/saveList. Missing, empty or unreadable entries give an
     * empty list, never null.
     */
    @JvmStatic
    fun <T> getList(key: String, clazz: Class<T>): ArrayList<T> {
        return try {
            val type = TypeToken.getParameterized(ArrayList::class.java, clazz).type
            GsonProvider.get().fromJson<ArrayList<T>>(store.getString(key), type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
    }

    @JvmStatic
    fun <T> getCacheList(key: String, clazz: Class<T>): ArrayList<T> = getList(key, clazz)

    @JvmStatic
    fun <T> get(key: String, clazz: Class<T>): ArrayList<T> = getList(key, clazz)

    /**
     * The object as a JSON request body.
     */
    @JvmStatic
    fun toJson(value: Any?): RequestBody =
        GsonProvider.get().toJson(value).toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

    /* ==================== popups shown ==================== */

    /**
     * Keeps the popup last shown at a position under the position's key ("home_dialog",
     * "mine_dialog", ...), where the next popup request reads its sort, version and time back.
     */
    @JvmStatic
    fun recordPopupShown(position: String, popup: PopupNewVo?) = putObject(position, popup)

    @JvmStatic
    fun recordPopupShow(position: String, popup: PopupNewVo?) = recordPopupShown(position, popup)

    @JvmStatic
    fun savePopupShow(position: String, popup: PopupNewVo?) = recordPopupShown(position, popup)

    /* ==================== views ==================== */

    /**
     * Puts the drawable on the right of the text; 0 removes it.
     */
    @JvmStatic
    fun setDrawableRes(textView: TextView, drawableRes: Int) =
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableRes, 0)

    @JvmStatic
    fun setTextDrawable(textView: TextView, drawableRes: Int) = setDrawableRes(textView, drawableRes)

    @JvmStatic
    fun setLeftDrawable(textView: TextView, drawableRes: Int) =
        textView.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)

    @JvmStatic
    fun clearCompoundDrawables(textView: TextView) =
        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

    /**
     * Plain text item style: no drawables, as a recycled view may still carry one.
     */
    @JvmStatic
    fun setTextStyle(textView: TextView) = clearCompoundDrawables(textView)

    @JvmStatic
    fun setTextColorRes(textView: TextView, colorRes: Int) =
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))

    @JvmStatic
    fun formatPrice(price: Double): String = price.formatPrice()

    /**
     * The number after the separator, e.g. "hdk_brand=3" with "=" gives 3; 0 when there is none.
     */
    @JvmStatic
    fun getValueAfter(text: String?, separator: String): Int =
        text?.substringAfter(separator, "")?.trim()?.toIntOrNull() ?: 0

    /**
     * Sizes the image view's height to the picture's aspect ratio at the view's width (the
     * screen width before layout).
     */
    @JvmStatic
    fun fitImageHeight(imageView: ImageView, activity: Activity, url: String?) {
        Glide.with(activity).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                val width = if (imageView.width > 0) imageView.width else activity.resources.displayMetrics.widthPixels
                imageView.layoutParams?.let {
                    it.height = width * resource.height / resource.width
                    imageView.layoutParams = it
                }
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    /**
     * The selected tab's text is bold at 15dp, the others plain at 13dp.
     */
    @JvmStatic
    fun initTabLayout(tabLayout: TabLayout) {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val title = tab.customView?.findViewById<TextView>(android.R.id.text1)
                title?.setTextColor(tabLayout.tabTextColors)
                title?.typeface = Typeface.DEFAULT_BOLD
                title?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15F)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.custom_tab_layout_text)
                }
                val title = tab.customView?.findViewById<TextView>(android.R.id.text1)
                title?.typeface = Typeface.DEFAULT
                title?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13F)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /* ==================== network ==================== */

    /**
     * Online: shows the content, hides the no-network view and runs reloadData. Offline: the
     * other way round, then runs toast.
     */
    @JvmStatic
    fun checkNetwork(
        context: Context?,
        contentView: View?,
        noNetView: View?,
        reloadData: () -> Unit,
        toast: () -> Unit
    ) {
        if (NetworkUtils.isConnected()) {
            contentView?.visibility = View.VISIBLE
            noNetView?.visibility = View.GONE
            reloadData()
        } else {
            contentView?.visibility = View.GONE
            noNetView?.visibility = View.VISIBLE
            toast()
        }
    }

    @JvmStatic
    fun loadWithNetworkCheck(
        context: Context?,
        contentView: View?,
        noNetView: View?,
        reloadData: () -> Unit,
        toast: () -> Unit
    ) = checkNetwork(context, contentView, noNetView, reloadData, toast)

    /* ==================== paged lists ==================== */

    /**
     * The first page replaces the adapter's items and ends the refresh; the status view shows
     * empty or content. A later page is appended and ends the load-more, or marks no more data
     * when it brings nothing.
     */
    @JvmStatic
    fun <T> updateList(
        isFirstPage: Boolean,
        adapter: BaseQuickAdapter<*, *>?,
        refreshLayout: SmartRefreshLayout?,
        list: List<T>?,
        statusView: StatusView?
    ) {
        @Suppress("UNCHECKED_CAST")
        val target = adapter as BaseQuickAdapter<Any?, *>?
        val items: List<Any?> = list ?: emptyList<Any?>()
        if (isFirstPage) {
            refreshLayout?.finishRefresh()
            refreshLayout?.resetNoMoreData()
            target?.setNewData(ArrayList(items))
            if (items.isEmpty()) {
                refreshLayout?.finishLoadMoreWithNoMoreData()
                statusView?.showEmpty()
            } else {
                statusView?.showContent()
            }
        } else if (items.isEmpty()) {
            refreshLayout?.finishLoadMoreWithNoMoreData()
        } else {
            target?.addData(items)
            refreshLayout?.finishLoadMore()
        }
    }

    @JvmStatic
    fun <T> setListData(isFirstPage: Boolean, adapter: BaseQuickAdapter<*, *>?, refreshLayout: SmartRefreshLayout?,
                    list: List<T>?, statusView: StatusView?) =
        updateList(isFirstPage, adapter, refreshLayout, list, statusView)

    @JvmStatic
    fun <T> showListData(isFirstPage: Boolean, adapter: BaseQuickAdapter<*, *>?, refreshLayout: SmartRefreshLayout?,
                     list: List<T>?, statusView: StatusView?) =
        updateList(isFirstPage, adapter, refreshLayout, list, statusView)

    @JvmStatic
    fun <T> showList(isFirstPage: Boolean, adapter: BaseQuickAdapter<*, *>?, refreshLayout: SmartRefreshLayout?,
                 list: List<T>?, statusView: StatusView?) =
        updateList(isFirstPage, adapter, refreshLayout, list, statusView)

    @JvmStatic
    fun <T> handlePageData(isFirstPage: Boolean, adapter: BaseQuickAdapter<*, *>?, refreshLayout: SmartRefreshLayout?,
                       list: List<T>?, statusView: StatusView?) =
        updateList(isFirstPage, adapter, refreshLayout, list, statusView)

    @JvmStatic
    fun <T> loadPagedData(isFirstPage: Boolean, adapter: BaseQuickAdapter<*, *>?, refreshLayout: SmartRefreshLayout?,
                      list: List<T>?, statusView: StatusView?) =
        updateList(isFirstPage, adapter, refreshLayout, list, statusView)

    @JvmStatic
    fun <T> handleLoadResult(isFirstPage: Boolean, adapter: BaseQuickAdapter<*, *>?, refreshLayout: SmartRefreshLayout?,
                         list: List<T>?, statusView: StatusView?) =
        updateList(isFirstPage, adapter, refreshLayout, list, statusView)

    /**
     * A failed load ends refresh and load-more; on page 1 the status view shows the error, later
     * pages keep what they already show.
     */
    @JvmStatic
    fun showError(refreshLayout: SmartRefreshLayout?, statusView: StatusView?, page: Int) {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMore(false)
        if (page == 1) {
            statusView?.showError()
        }
    }

    @JvmStatic
    fun showLoadFailed(refreshLayout: SmartRefreshLayout?, statusView: StatusView?, page: Int) =
        showError(refreshLayout, statusView, page)

    @JvmStatic
    fun handleLoadFailure(refreshLayout: SmartRefreshLayout?, statusView: StatusView?, page: Int) =
        showError(refreshLayout, statusView, page)
}
