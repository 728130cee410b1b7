/*
 * Retrofit interface of suspend endpoints for splash screens, one-click and SMS login, SMS code
 * sending, domain lists, system parameters and privacy-agreement checks. Every call returns the
 * shared BaseResponse wrapper, and seven of the ten are declared nullable. One-click login sends
 * its map as query parameters, while SMS login and the parameter list post a body.
 */
package com.zendelia.funlife.net

import android.util.ArrayMap
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.ParamBean
import com.zendelia.funlife.bean.SplashBean
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import okhttp3.RequestBody

interface SaleApiService {
    /**
     * The query string is fixed inside the relative path instead of being passed as a method
     * parameter.
     */
    @GET("sale/base/screen/view.do?topOnAppId=YOUR_TOPON_APP_ID")
    suspend fun fetchSplashScreen(): BaseResponse<SplashBean>?

    @GET("sale/login/one/click")
    suspend fun oneClickLogin(@QueryMap aMap: ArrayMap<String, Any>): BaseResponse<LoginDataBean.DataBean>

    /**
     * 手机号验证码登录
     */
    @POST("sale/login/loginregister/sms/v2")
    suspend fun smsLogin(@Body map: ArrayMap<String, Any>): BaseResponse<LoginDataBean.DataBean>

    /**
     * Returns the same SplashBean payload type as the splash-screen call.
     */
    @GET("sale/base/bind/toutiao")
    suspend fun fetchToutiaoBind(): BaseResponse<SplashBean>?

    @GET("sale/base/screen/bind")
    suspend fun bindScreen(): BaseResponse<String>?

    /**
     * 获取域名
     */
    @GET("sale/domain/list")
    suspend fun fetchDomainList(): BaseResponse<List<String>>?

    @GET("sale/system/byParamCode")
    suspend fun queryParamByCode(@Query("paramCode") paramCode: String): BaseResponse<ParamBean>?

    @POST("sale/system/byParamCode/list")
    suspend fun queryParamList(@Body params: RequestBody): BaseResponse<Any>?

    /**
     * 发送验证码
     */
    @POST("sale/login/loginregister/{mobileNo}/sms/sendsmscode")
    suspend fun sendSmsCode(@Path("mobileNo") mobileNo: String): BaseResponse<String>

    @GET("sale/system/privacyAgreement/check")
    suspend fun checkPrivacyAgreement(): BaseResponse<Boolean>?
}
