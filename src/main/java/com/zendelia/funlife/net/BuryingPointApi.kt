/*
 * Retrofit endpoints that report analytics events as GET query parameters; each is a suspend call
 * with no result, so a caller learns only of failure, through an exception.
 */
package com.zendelia.funlife.net

import android.util.ArrayMap
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface BuryingPointApi {

    @GET("sale/count/point/crowd/homePageBuryingPoint")
    suspend fun reportHomePage(@QueryMap map: ArrayMap<String, Any?>)


    /**
     * bannerIdS and scene default to empty strings, so they are still sent, as empty parameters,
     * when the caller leaves them out.
     */
    @GET("sale/count/point/banner/new")
    suspend fun reportBanner(
        @Query("behavior") behavior: String,
        @Query("bannerIdS") bannerIdS: String = "",
        @Query("scene") scene: String = ""
    )

    @GET("sale/count/point/crowd/wallet")
    suspend fun reportWallet(@Query("behavior") behavior: String, @Query("position") position: String)

    /**
     * Same path as reportWallet, but it takes any set of parameters instead of the fixed behavior
     * and position.
     */
    @GET("sale/count/point/crowd/wallet")
    suspend fun reportWalletMap(@QueryMap map: ArrayMap<String, Any>)


    @GET("sale/count/point/oneclick/error")
    suspend fun reportOneClickError(@Query("errorMsg") errorMsg: String)


    @GET("sale/count/point/countCrowdTransformation/noLogin")
    suspend fun reportCrowdTransformation(
        @Query("goodsScene") goodsScene: String,
        @Query("behavior") behavior: String,
        @Query("goodsId") goodsId: String
    )

    @GET("sale/count/point/hfive/link/noLogin")
    suspend fun reportHfiveLink(@QueryMap map: ArrayMap<String, Any>)

    @GET("sale/count/point/login/behavior")
    suspend fun reportLoginBehavior(@QueryMap map: ArrayMap<String, Any>)


}
