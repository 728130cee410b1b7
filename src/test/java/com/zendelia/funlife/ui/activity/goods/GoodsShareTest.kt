package com.zendelia.funlife.ui.activity.goods

import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Environment
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.zendelia.funlife.StandIn
import com.zendelia.funlife.net.AppUrls
import com.zendelia.funlife.utils.ext.LinkRouter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GoodsShareTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun sharingAGoodsCopiesItsShareTextAndMakesAPosterWithItsQrCode() {
        StandIn.logIn()
        StandIn.forgetLastTap()
        val phone = StandIn.laterStart()
        // a phone without WeChat: starting it fails as on such a phone
        phone.withSystemAppsOnly()
        LinkRouter().handleLinkType(9, "", "tb101", 1)
        // the page's loading dialog stays until the detail and similar goods are in
        phone.settle(1_500)
        repeat(30) { if (phone.find("btn_share") == null) phone.settle(100) }
        phone.tap("btn_share")
        phone.settle(1_000)
        // sale/v2/goods/extension/shareEarn: tb101's share price (its rebate) and buy link
        assertEquals(GoodsShareTextActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("tv_share_money: ¥ 2.0"))
        phone.tap("tv_share_text")
        phone.tap("ll_share_text")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip
        assertEquals(
            "Bamboo tissue 10 packs\n【原价】19.9元\n【劵后价】11.9元\nhttps://uland.taobao.example/item?id=tb101",
            clip?.getItemAt(0)?.text.toString()
        )
        phone.tap("tv_share_img")
        phone.settle(1_000)
        assertEquals(GoodsShareActivity::class.java, phone.top?.javaClass)
        assertTrue(phone.screen().contains("tv_coupons: 3"))
        // the code is made on a worker thread, which a busy machine slows
        repeat(100) { if ((phone.find("iv_code") as ImageView).drawable !is BitmapDrawable) phone.settle(100) }
        val qr = ((phone.find("iv_code") as ImageView).drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels)))).text
        assertEquals(AppUrls.serverUrl + "#/shareGoods?itemId=tb101", text)
        phone.tap("btn_save_code")
        val pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: app.filesDir
        assertTrue(pictures.listFiles().orEmpty().any { it.name.startsWith("share_") && it.length() > 0 })
    }
}
