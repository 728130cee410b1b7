/*
 * Binds each category child to a cell that shows its title and an icon. The icon comes from the
 * remote logo URL when that URL is not empty; otherwise it comes from a local resource id, unless
 * that id is marked as absent.
 */
package com.zendelia.funlife.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zendelia.funlife.R
import com.zendelia.funlife.bean.CategoryDataBean
import app.util.ImageLoader
import app.util.TextCheck

class CategoriesExpandableAdapter(data: List<CategoryDataBean.DataBean.ChildrenBean>) :
        BaseQuickAdapter<CategoryDataBean.DataBean.ChildrenBean,BaseViewHolder>(R.layout.layout_all_categories_item, data){


        public override fun convert(helper: BaseViewHolder, item: CategoryDataBean.DataBean.ChildrenBean?) {
                // Any exception thrown while setting the text, checking the URL or loading an
                // image is swallowed, which can leave the row only partly bound.
                try {
                        helper.setText(R.id.tv_adv_type,item?.title)
                        if (!TextCheck.isEmptyText(item?.logoUrl)){
                                ImageLoader.loadImage(
                                                Glide.with(mContext),
                                                item?.logoUrl,
                                                helper.getView<ImageView>(R.id.iv_adv_type)
                                )
                        }else{
                                // Fall back to the local resource unless it is marked as absent (-1)
                                if (item?.logoResouce != -1){
                                        // When the value is -1 no load runs at all, so a recycled
                                        // image view keeps whatever image it showed before.
                                        ImageLoader.loadImage(
                                                        Glide.with(mContext),
                                                        item?.logoResouce, helper.getView<ImageView>(R.id.iv_adv_type)
                                        )
                                }
                        }
                }catch (e : Exception){

                }
        }
}
