/*
 * Shows search suggestions with every occurrence of the current keyword recoloured grey through an
 * HTML font tag. The keyword is read when a row binds, so setSearchKey affects only rows bound
 * afterwards.
 */
package com.zendelia.funlife.adapter

import android.os.Build
import android.text.Html
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import app.util.TextCheck

/**
 * 功能描述：搜索匹配数据
 */
class SearchMatchAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_search_match_item) {
    var searchKeyword = ""
    override fun convert(helper: BaseViewHolder, item: String) {
        try {
            // Text is set only when TextCheck finds both the keyword and the suggestion non-empty.
            if (!TextCheck.isEmptyText(searchKeyword) && !TextCheck.isEmptyText(item)) {
                //匹配是否相等
                val spaString = item.replace(searchKeyword, "<font color='#999999'>${searchKeyword}</font>")
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果SDK版本>=7.0
                    //@param source Html代码
                    //@param flags 取值 FROM_HTML_MODE_LEGACY ：完全遵守Html的所有标记语义
                    helper.setText(R.id.tv_match_content, Html.fromHtml(spaString, Html.FROM_HTML_MODE_LEGACY));
                } else {
                    helper.setText(R.id.tv_match_content, Html.fromHtml(spaString));
                }
            }
        } catch (ex: Exception) {
        }
    }

    fun setSearchKey(strSearch: String) {
        searchKeyword = strSearch
    }
}
