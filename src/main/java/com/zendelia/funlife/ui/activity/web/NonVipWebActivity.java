package com.zendelia.funlife.ui.activity.web;

import android.text.TextUtils;

import com.zendelia.funlife.net.AppUrls;

import app.util.TaskActions;
import app.util.UserSession;

public class NonVipWebActivity extends BaseWebActivity {

    @Override
    public void initExtras() {
        String linkUrl = getStringExtra2("linkUrl");
        // Without a linkUrl extra, the page opens the member centre with its popup disabled.
        mUrl = TextUtils.isEmpty(linkUrl) ?
                AppUrls.INSTANCE.memberCenterUrl() + "?isPopup=disabled" : linkUrl;

        TaskActions.INSTANCE.completeTask(this, 106, null, 0);
    }

    @Override
    public void onMemberUpgraded() {
        // After a member upgrade, a member-centre page reloads mUrl with session parameters. An empty or
        // different URL closes the activity.
        if (TextUtils.isEmpty(this.webView.getUrl()) || !this.webView.getUrl().contains("memberCenter")) {
            this.finish();
        } else {
            this.webView.loadUrl(UserSession.buildUrlWithParams(mContext, mUrl));
        }
    }

}
