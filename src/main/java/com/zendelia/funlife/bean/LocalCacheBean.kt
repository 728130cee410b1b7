package com.zendelia.funlife.bean

import org.litepal.crud.LitePalSupport

/**
 * 本地缓存
 */
class LocalCacheBean(
    /** key */
    val name: String? = "",
    /** 缓存内容 */
    val data: String? = "",
    /** 缓存时间，该缓存创建的时间 */
    val time: String? = ""
): LitePalSupport()
