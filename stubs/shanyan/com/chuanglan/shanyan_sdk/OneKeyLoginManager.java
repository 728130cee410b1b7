// Stand-in for the Chuanglan ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which has no Maven coordinates: only the members this app calls.
package com.chuanglan.shanyan_sdk;

import android.content.Context;

import com.chuanglan.shanyan_sdk.listener.ActionListener;
import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;
import com.chuanglan.shanyan_sdk.listener.InitListener;
import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

/**
 * Answers as on a phone whose carrier cannot do one-key login: init succeeds, but the phone
 * number pre-fetch and the auth page both fail with a code and message, so the auth page never
 * opens and no token is ever produced.
 */
public class OneKeyLoginManager {
    /** Success code of init (and of a phone-info pre-fetch). */
    private static final int CODE_INIT_SUCCESS = 1022;
    /** Failure code reported when the carrier offers no one-key login. */
    private static final int CODE_UNSUPPORTED = 1023;
    private static final String RESULT_UNSUPPORTED =
            "{\"innerCode\":-1,\"innerDesc\":\"当前网络或运营商不支持一键登录\"}";

    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, InitListener listener) {
        if (listener != null) {
            listener.getInitStatus(CODE_INIT_SUCCESS, "{\"innerCode\":0,\"innerDesc\":\"初始化成功\"}");
        }
    }

    public void getPhoneInfo(GetPhoneInfoListener listener) {
        if (listener != null) {
            listener.getPhoneInfoStatus(CODE_UNSUPPORTED, RESULT_UNSUPPORTED);
        }
    }

    public void setAuthThemeConfig(ShanYanUIConfig portraitConfig, ShanYanUIConfig landscapeConfig) {
    }

    /**
     * The page does not open: only openListener hears of it, with the failure; loginListener is
     * never called.
     */
    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_UNSUPPORTED, RESULT_UNSUPPORTED);
        }
    }

    public void setActionListener(ActionListener listener) {
    }

    public void setCheckBoxValue(boolean checked) {
    }

    public void performLoginClick() {
    }

    public void setLoadingVisibility(boolean visible) {
    }

    public void finishAuthActivity() {
    }

    /**
     * No operator is known without a successful pre-fetch.
     */
    public String getOperatorInfo(Context context) {
        return null;
    }
}
