/*
 * A home feed adapter for banner entries. Its delegate registry picks a holder class by view type,
 * and both holders call handleLink on click with this adapter's activity. handleLink decides
 * whether a login check runs. It then opens either a mini program or a link-type page, and records
 * the click with categoryId.
 */
package com.zendelia.funlife.adapter.home

import com.zendelia.funlife.R
import com.zendelia.funlife.adapter.base.BaseMultiTypeAdapter
import com.zendelia.funlife.base.BaseActivity
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.net.ClickRecordUtil
import com.zendelia.funlife.utils.ext.isBlockedPage
import com.zendelia.funlife.utils.ext.launchMiniProgram

/**
 * 首页广告信息流适配器
 */
class HomeAdvContentAdapter(val context: BaseActivity, val categoryId: Int) :
    BaseMultiTypeAdapter() {
    companion object {
        const val TYPE_SINGLE_IMAGE = 1 // 单张图类型
        const val TYPE_HOME_ADV = 2 //首页广告类型
    }

    override fun createDelegateManager(): DelegateRegistry {
        return object : DelegateRegistry() {
            override fun createDelegate(viewType: Int): DefaultItemDelegate {
                // View type 1 maps to the single-image holder and 2 to the card holder. Any other
                // type falls back to an item_empty delegate instead of failing.
                return when (viewType) {
                    HomeAdvContentAdapter.TYPE_SINGLE_IMAGE -> {
                        HomeAdvImageHolder(this@HomeAdvContentAdapter)
                    }
                    HomeAdvContentAdapter.TYPE_HOME_ADV -> {
                        HomeAdvCardHolder(this@HomeAdvContentAdapter)
                    }
                    else -> {
                        DefaultItemDelegate(R.layout.item_empty)
                    }
                }
            }
        }
    }

    fun handleLink(data: BannerDataBean.DataBean?, activity: BaseActivity) {
        data?.run {
            // linkType 2 with a URL that isBlockedPage does not flag skips the login check. Every
            // other link calls activity.checkLogin() first, and a true result ends the method with
            // no navigation and no click record.
            if (linkType == 2 && isBlockedPage(linkUrl).not()) {

            } else if (activity.checkLogin()) {
                return
            }
            // linkType 11 launches a mini program with activityId and linkUrl. Every other type
            // goes through openByLinkType with the title, location need and goods source.
            if (linkType == 11) {
                launchMiniProgram(activityId, linkUrl)
            } else {
                activity.openByLinkType(
                    linkType,
                    title,
                    linkUrl,
                    needLocation,
                    goodsSource
                )
            }
            // The click is recorded after navigation has been started, with this adapter's
            // categoryId and the banner id.
            ClickRecordUtil.recordBannerBehavior(activity, categoryId, id)
        }
    }

}
