/*
 * Pairs an image string with a mutable selection flag that starts false.
 */
package com.zendelia.funlife.bean

class ShareImgSelectBean(var select: Boolean = false, val img: String? = "")
