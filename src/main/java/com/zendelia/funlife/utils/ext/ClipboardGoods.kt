package com.zendelia.funlife.utils.ext

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.ArrayMap
import app.util.GoodsNavigator
import app.util.UserSession
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.SearchDialogDataBean
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.net.RetrofitProvider
import com.zendelia.funlife.ui.activity.search.SearchResultActivity
import com.zendelia.funlife.ui.widget.dialog.GoodsSearchDialog
import com.zendelia.funlife.ui.widget.dialog.SearchFuzzyDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Text copied outside the app, once per text (UserSession's clipboard data): the goods the server
 * finds in it (GoodsSearchDialog: its detail, or more like it), else the choice of platform to
 * search it on (SearchFuzzyDialog).
 */
fun checkClipboardGoods(activity: BaseActivity) {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
    val clip = clipboard.primaryClip ?: return
    if (clip.itemCount == 0) return
    val text = clip.getItemAt(0).coerceToText(activity)?.toString()?.trim() ?: return
    if (text.isEmpty() || text == UserSession.getClipboardData(activity)) return
    UserSession.setClipboardData(activity, text)
    val data = ArrayMap<String, Any>()
    data["content"] = text
    RetrofitProvider.retrofit.create(AppUrls.GoodsApi::class.java).obtainGoodsDialog(data)
        .enqueue(object : Callback<SearchDialogDataBean> {
            override fun onResponse(call: Call<SearchDialogDataBean>, response: Response<SearchDialogDataBean>) {
                if (activity.isFinishing || activity.isDestroyed) return
                val goods = response.body()?.takeIf { it.code == 0 }?.data
                if (goods != null) {
                    val dialog = GoodsSearchDialog(activity, goods)
                    dialog.setOnShowDetailClickListener {
                        dialog.dismiss()
                        GoodsNavigator.openGoodsDetail(activity, goods)
                    }
                    dialog.setOnSearchMoreClickListener {
                        dialog.dismiss()
                        openSearchResult(activity, 1000 + goods.goodsSource, goods.goodsTitle ?: text)
                    }
                    dialog.show()
                } else {
                    val dialog = SearchFuzzyDialog(activity, text)
                    dialog.setOnSearchClickListener { keyWords, type ->
                        dialog.dismiss()
                        openSearchResult(activity, type, keyWords)
                    }
                    dialog.show()
                }
            }

            override fun onFailure(call: Call<SearchDialogDataBean>, t: Throwable) {}
        })
}

/** The search results of the words on the mall; an open result page (event 10017) searches them itself. */
private fun openSearchResult(activity: BaseActivity, mallId: Int, search: String) {
    val bundle = Bundle()
    bundle.putInt("mallId", mallId)
    bundle.putString("search", search)
    bundle.putBoolean("isFromFuzzyDialog", true)
    if (activity is SearchResultActivity) {
        postEventWithData(10017, bundle)
    } else {
        activity.startActivity(Intent(activity, SearchResultActivity::class.java).putExtras(bundle))
    }
}
