/*
 * Provides a second shared Retrofit instance. Its client adds a bounded connection pool, its
 * converter uses the Gson from GsonProvider, and an RxJava 2 call adapter lets service methods
 * return RxJava types. The instance is built when the object is first loaded, which calling init()
 * forces.
 */
package com.zendelia.funlife.net

import json.GsonProvider
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

/**
 * Retrofit 提供者
 *
 */
object RetrofitProvider {


    @JvmStatic
    val retrofit: Retrofit = Retrofit.Builder()
            .baseUrl(AppUrls.rootUrl)
            .client(createOkHttpClient())
            .addConverterFactory(GsonConverterFactory.create(GsonProvider.getGson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Returns a new client on each call, so separate callers do not share a connection pool. At
     * most 5 idle connections are kept, and each closes after 1 s unused.
     */
    fun createOkHttpClient(): OkHttpClient {

        val builder = OkHttpClient.Builder()
                // 自定义签名拦截器
                .addInterceptor(SignatureInterceptor())
                // token过期拦截器
                .addInterceptor(TokenExpiryInterceptor())
                .connectTimeout(15, TimeUnit.SECONDS) // 连接超时
                .readTimeout(30, TimeUnit.SECONDS)    // 读取超时
                .writeTimeout(30, TimeUnit.SECONDS)   // 写入超时
                // 设置连接池（最多保持5个空闲连接，空闲连接存活1秒）
                .connectionPool(ConnectionPool(5, 1, TimeUnit.SECONDS))
        return builder.build()
    }

    // 空实现，调用时加载本对象
    @JvmStatic
    fun init() {}
}
