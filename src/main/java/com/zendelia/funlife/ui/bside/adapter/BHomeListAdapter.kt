/*
 * Binds each home advert group to one list row: the title and subtitle go into text views, and the
 * group's items go into a nested five-column grid. The grid gets its own HomeAdvContentAdapter,
 * which receives the big items first and then the small items.
 */
package com.zendelia.funlife.ui.bside.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.home.HomeAdvContentAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.home.HomeTopAdvBean

class BHomeListAdapter(val mActivity: BaseActivity) : BaseQuickAdapter<HomeTopAdvBean, BaseViewHolder>(R.layout.layout_b_home_item) {
    override fun convert(helper: BaseViewHolder, item: HomeTopAdvBean?) {
        helper.setText(R.id.tv_advert_title, item?.title)
                .setText(R.id.tv_adv_subtitle, item?.subTitle)
        // A null item falls back to id 0, which is passed to the nested adapter.
        val id = item?.id ?: 0
        // A new nested adapter is built on every bind, so a recycled row's grid does not keep the
        // previous group's adapter.
        val advertAdapter = HomeAdvContentAdapter(mActivity, id)
        val bigHeadPicRecyclerView = helper.getView<RecyclerView>(R.id.rv_home_sub)
        if (bigHeadPicRecyclerView != null) {
            bigHeadPicRecyclerView.layoutManager = GridLayoutManager(mActivity, 5)
            bigHeadPicRecyclerView.adapter = advertAdapter
            bigHeadPicRecyclerView.setPadding(SizeUtils.dp2px(12F), 0, SizeUtils.dp2px(12F), 0)
        }
        val bigItem = item?.bigItem
        if (bigItem != null) {
            for (dataBeans in bigItem) {
                // Big items are added one at a time with the arguments 1 and 5, before any small
                // item.
                advertAdapter.addItem(dataBeans, 1, 5)
            }
        }

        // Small items are added as one batch with the arguments 2 and 1; a null item or a null
        // list adds an empty list.
        advertAdapter.addItems(item?.smallItem ?: ArrayList(), 2, 1)
    }
}
