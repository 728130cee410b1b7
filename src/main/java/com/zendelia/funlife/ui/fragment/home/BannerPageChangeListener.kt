/*
 * Reports a banner item as shown each time the banner pages to it, but only while AppConfig mode
 * is 0 and the banner is at least half visible; scroll callbacks do nothing.
 */
package com.zendelia.funlife.ui.fragment.home

import app.constants.AppConfig
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.utils.ext.runIfHalfVisible
import com.youth.banner.listener.OnPageChangeListener

 class BannerPageChangeListener(
        private val fragment: BaseHomeOneFragment,
        private val list: List<BannerDataBean.DataBean>?
    ): OnPageChangeListener {
        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {

        }

        override fun onPageSelected(position: Int) {
            if (AppConfig.getMode() != 0) return

            runIfHalfVisible(fragment.binding.banner) {
                // 切换banner时，先刷新一次
                fragment.reportBannerShown(list?.get(position)?.id)
            }
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }
