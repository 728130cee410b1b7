/*
 * Declares the user-related suspend GET endpoints that ApiClient.userApi creates. Gson decodes
 * each body into BaseResponse of the given type, and only getBannerByCode takes arguments, with
 * pageType defaulting from AppConfig.isPageTypeOne().
 */
package com.zendelia.funlife.net

import app.constants.AppConfig
import com.zendelia.funlife.bean.BannerDataBean
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.LicenseBean
import com.zendelia.funlife.bean.LogisticsBean
import com.zendelia.funlife.bean.UserDataBean
import com.zendelia.funlife.bean.WalletInfoBean

import retrofit2.http.GET
import retrofit2.http.Query

interface UserApi {
    @GET("sale/user")
    suspend fun getUserInfo(): BaseResponse<UserDataBean>

    @GET("sale/crowd/goods/order/center/logistics")
    suspend fun getLogistics(): BaseResponse<LogisticsBean>

    /**
     * Shares the sale/crowdWallet prefix with the wallet calls in SaleApi but decodes into
     * WalletInfoBean.
     */
    @GET("sale/crowdWallet/userWalletInfo")
    suspend fun getUserWalletInfo(): BaseResponse<WalletInfoBean>

    /** 根据 code 获取 banner 数据 */
    @GET("sale/v3/portal")
    suspend fun getBannerByCode(
            @Query("code") code: String,
            @Query("pageType") pageType: Int = if (AppConfig.isPageTypeOne()) 1 else 0
    ): BaseResponse<List<BannerDataBean.DataBean>?>

    @GET("sale/user/applicationInfo")
    suspend fun getLicenseInfo(): BaseResponse<LicenseBean>
}
