/*
 * Pairs a discount banner list and a special banner list, each defaulting to a no-argument
 * instance.
 */
package com.zendelia.funlife.bean.home

import androidx.annotation.Keep

@Keep
data class HomeCrowBanner(
    val appDiscountBannerListVo: AppDiscountBannerListVo? = AppDiscountBannerListVo(),
    val appSpecialBannerListVo: AppSpecialBannerListVo? = AppSpecialBannerListVo()
)
