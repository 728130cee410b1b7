/*
 * Holds one category record as an immutable data class, so equality and hashing compare all twelve
 * fields.
 */
package com.zendelia.funlife.bean.mall

/**
 * Each parameter has a default, so absent fields become zero or empty.
 */
data class CategoryBean(val id: Int = 0,
                        val name: String = "",
                        val logoUrl: String = "",
                        val level: Int = 0,
                        val sort: Int = 0,
                        val status: Int = 0,
                        val createTime: Long = 0,
                        val updateTime: Long = 0,
                        val deleted: Int = 0,
                        val parentId: Int = 0,
                        val mallId: Int = 0,
                        val categoryItemId: Long = 0)
