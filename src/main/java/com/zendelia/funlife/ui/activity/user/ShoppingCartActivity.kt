/*
 * Shows a cart screen with a title, a back button and two cart entries whose click listeners are
 * set in initListeners.
 */
package com.zendelia.funlife.ui.activity.user

import android.os.Bundle
import android.widget.TextView
import com.zendelia.funlife.R
import com.zendelia.funlife.base.BaseActivity

class ShoppingCartActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_shopping_cart
    }

    override fun initViews() {
        setTitleText("购物车")
        initBackButton()
    }

    /**
     * Both lookups use the safe call, so if the layout lacks either view, that listener is skipped
     * and nothing throws.
     */
    override fun initListeners() {
        //淘宝
        findViewById<TextView>(R.id.tv_tb_cart)?.setOnClickListener {
        }
        //有赞
        findViewById<TextView>(R.id.tv_yz_cart)?.setOnClickListener {
            Bundle().putString("URL", "https://shop.example/wsctrade/cart?kdt_id=YOUR_SHOP_ID")
        }

    }
}
