/*
 * Pairs a mall's id and title with its categories.
 */
package com.zendelia.funlife.bean.mall

import java.util.ArrayList

/**
 * Only selected is mutable, so it can be changed in place.
 */
data class MallCategoryBean(val mallId: Int = 0,
                            val title: String = "",
                            var selected: Boolean = false,
                            val list: ArrayList<CategoryBean>? = ArrayList())
