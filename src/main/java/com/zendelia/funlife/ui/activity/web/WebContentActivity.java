/*
 * Web screen configured from intent extras, which are copied into the base-class fields. After a
 * member upgrade it refreshes the loaded page through JavaScript, and after a successful purchase
 * it closes.
 */
package com.zendelia.funlife.ui.activity.web;

import android.content.Intent;
import android.os.BaseBundle;

import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.net.AppUrls;

import app.util.AppLog;
import app.util.TextCheck;

public class WebContentActivity extends BaseWebActivity {

    @Override
    public void onPurchaseSuccess() {
        // The base handling runs first, then the screen closes.
        super.onPurchaseSuccess();
        finish();
    }

    @Override
    public void initExtras() {
        Intent lIntent = getIntent();
        // Without an intent or extras, the fields keep their base-class values and setActive is
        // not called.
        if (lIntent != null) {
            BaseBundle bundle = lIntent.getExtras();
            if (bundle != null) {
                mTitle = bundle.getString("Title");
                mUrl = bundle.getString("URL");
                mLoadMode = bundle.getInt("payType");
                mChannelTag = bundle.getString("browse_task");
                mCountdownSeconds = bundle.getInt("visitTime", 0);
                mTaskParam = getIntExtra2("recordId", 0);
                mPayAmount = getStringExtra2("onePayUrl");
                mLoadSource = getStringExtra2("goodsItem");
                // The clipboard flag defaults to true when absent, and its value is pushed to the
                // application through setActive.
                boolean showClipBoard = getBundleValueBoolean("showClipBoard", true);
                BaseApplication.getInstance().setActive(showClipBoard);
            }
        }
    }

    @Override
    public void onMemberUpgraded() {
        AppLog.error("升级会员成功");
        String currentUrl = this.webView.getUrl();
        // Spike or refuel pages get updateUserInfo() called in place; any other or empty URL is
        // fully reloaded.
        if (!TextCheck.isEmptyText(currentUrl) && (currentUrl.contains(AppUrls.INSTANCE.spikeUrl()) || currentUrl.contains("/#/refuel")))
            this.webView.loadUrl("javascript:updateUserInfo()");
        else
            this.webView.loadUrl("javascript:window.location.reload()");

    }

}
