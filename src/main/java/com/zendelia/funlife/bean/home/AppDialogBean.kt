/*
 * Holds popup lists and a user level; only popupNewVos is reassignable.
 */
package com.zendelia.funlife.bean.home

data class AppDialogBean(
    val backPopupNew: List<PopupNewVo>? = emptyList(),
    var popupNewVos: List<PopupNewVo>? = emptyList(),
    val popupUserLevel: Int? = 0
)
