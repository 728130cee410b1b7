package com.zendelia.funlife.bean.onepay

/**
 * 描述: 弹窗显示的商品信息
 */
class DialogGoodsBean {
    var title: String? = "" //标题
    var pictUrl: String? = "" //图片地址
    /**
     * The price is held as text, so parse it before doing any arithmetic.
     */
    var originalPrice: String? = "" //原价格
    var itemId: String? = "" //商品id
}
