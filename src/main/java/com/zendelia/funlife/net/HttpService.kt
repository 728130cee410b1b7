/*
 * A generic Retrofit service for calls whose full URL is given at call time; it returns the raw
 * body, and the wildcard suppression keeps the map types acceptable to Retrofit.
 */
package com.zendelia.funlife.net

import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

@JvmSuppressWildcards
interface HttpService {
    @GET
    suspend fun requestGet(@Url url: String?, @QueryMap query: Map<String, Any>): ResponseBody

    @POST
    suspend fun requestPost(@Url url: String?, @Body body: Map<String, Any>): ResponseBody
}
