package com.zendelia.funlife.net

import android.util.ArrayMap
import com.zendelia.funlife.bean.BaseResponse
import com.zendelia.funlife.bean.LoginDataBean
import com.zendelia.funlife.bean.ParamBean
import com.zendelia.funlife.bean.SplashBean
import i8.a_2
import i8.f_2
import i8.o_2
import i8.s_2
import i8.t_2
import i8.u_2
import okhttp3.RequestBody

/**
 * Paths are relative with no leading slash. Every call returns a nullable BaseResponse.
 */
interface SaleApiService {
    /**
     * This fixed query parameter is part of the path string, so it is sent on every call.
     */
    @f_2("sale/base/screen/view.do?topOnAppId=YOUR_TOPON_APP_ID")
    suspend fun fetchSplashScreen(): BaseResponse<SplashBean>?

    @f_2("sale/login/one/click")
    suspend fun oneClickLogin(@u_2 aMap: ArrayMap<String, Any>): BaseResponse<LoginDataBean.DataBean>?

    /**
     * 手机号验证码登录
     */
    @o_2("sale/login/loginregister/sms/v2")
    suspend fun smsLogin(@a_2 map: ArrayMap<String, Any>): BaseResponse<LoginDataBean.DataBean>?

    @f_2("sale/base/bind/toutiao")
    suspend fun fetchToutiaoBind(): BaseResponse<SplashBean>?

    @f_2("sale/base/screen/bind")
    suspend fun bindScreen(): BaseResponse<String>?

    /**
     * 获取域名
     */
    @f_2("sale/domain/list")
    suspend fun fetchDomainList(): BaseResponse<List<String>>?

    @f_2("sale/system/byParamCode")
    suspend fun queryParamByCode(@t_2("paramCode") paramCode: String): BaseResponse<ParamBean>?

    @o_2("sale/system/byParamCode/list")
    suspend fun queryParamList(@a_2 params: RequestBody): BaseResponse<Any>?

    /**
     * 发送验证码
     */
    @o_2("sale/login/loginregister/{mobileNo}/sms/sendsmscode")
    suspend fun sendSmsCode(@s_2("mobileNo") mobileNo: String): BaseResponse<String>?

    @f_2("sale/system/privacyAgreement/check")
    suspend fun checkPrivacyAgreement(): BaseResponse<Boolean>?
}
