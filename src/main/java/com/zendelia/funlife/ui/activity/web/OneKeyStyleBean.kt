/*
 * Holds mutable styling values, each with a default: hex colour strings, text sizes, widths,
 * heights and top margins for a goods title and image, phone number, login button, alternate-login
 * text, close control, background and privacy text.
 */
package com.zendelia.funlife.ui.activity.web

import androidx.annotation.Keep

@Keep
data class OneKeyStyleBean(
    var goodsType: Int? = 0,
    var goodsTitle: String = "",
    var goodsTitleColor: String = "#ffffff",
    var goodsTitleSize: Float = 17f,
    var goodsTitleMarginTop: Int = 0,
    var goodsUrl: String = "",
    var goodsWidth: Int = 130,
    var goodsHeight: Int = 155,
    var goodsImgMarginTop: Int = 0,

    var phoneNubFontSize: Int = 20,
    var phoneNubColor: String = "#ffffff",
    var phoneNubMarginTop: Int = 0,
    var loginBtnUrl: String = "",
    var loginBtnWidth: Int = 240,
    var loginBtnHeight: Int = 58,
    var loginBtnMarginTop: Int = 0,
    var otherLoginText: String = "验证码登录",
    var otherLoginTextSize: Float = 13f,
    var otherLoginTextColor: String = "#ffffff",
    var otherLoginTextMarginTop: Int = 0,

    var closeGravity: Int = 1,
    var closeMarginTop: Int = 0,
    var closeMarginHorizontal: Int = 0,
    var bgUrl: String = "",
    var bgWidth: Int = 360,
    var bgHeight: Int = 540,
    var privacyOffsetBottomY: Int = 0,
    var privacyTextSize: Int = 12,
    var privacyTextColor: String = "#FFCC2A",
    var privacyNormalTextColor:String = "#ffffff",

    var isDialogBottom: Boolean = false,
    var gifType: Int = 0

)
