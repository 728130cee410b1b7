/*
 * Wraps the WeChat open SDK, for the install check and auth login, and the social share SDK, for
 * sharing links, images and text. A lazily created singleton holds an IWXAPI built from the
 * application context, and every share goes through ShareAction with the single shared callback.
 * Each share method first stores its activity in a field, which the callback's onStart and
 * onResult pass to the task reports, so the most recent share call decides which activity those
 * reports use. Failures inside the try blocks are logged instead of thrown.
 */
package app.util;

import android.app.Activity;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zendelia.funlife.R;
import com.zendelia.funlife.application.BaseApplication;
import com.zendelia.funlife.base.BaseActivity;
import com.zendelia.funlife.bean.ShareBean;
import com.zendelia.funlife.utils.ext.CommonExtKt;
import com.zendelia.funlife.utils.ext.ToastHelper;

import java.io.File;

public class ShareHelper {
    public static final String LOG_TAG = "ShareUtils";

    // 微信相关信息
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_SECRET_KEY = "YOUR_WX_SECRET_KEY";

    // 微信API
    public final IWXAPI wxApi = WXAPIFactory.createWXAPI(BaseApplication.getInstance(), WX_APP_ID);
    public static ShareHelper instance;

    /**
     * Lazily created singleton using double-checked locking on the class.
     */
    public static ShareHelper getInstance() {
        if (instance == null) {
            synchronized (ShareHelper.class) {
                if (instance == null) {
                    instance = new ShareHelper();
                }
            }
        }
        return instance;
    }

    // 分享的一些回调函数
    public final UMShareListener shareCallback = new UMShareListener() {
        // All four outcomes are logged at error level, including success.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            AppLog.logError(LOG_TAG, "分享取消：" + platform);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            AppLog.logError(LOG_TAG, "分享失败：" + platform + t.getMessage());
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            AppLog.logError(LOG_TAG, "分享成功：" + platform);
            // Success reports task id 111 through reportTaskRule and then posts event code 100010;
            // onStart has already called completeTask with the same id.
            TaskActions.INSTANCE.reportTaskRule(activity, 111, null, 0);
            // 发送事件码
            CommonExtKt.postEventCode(100010);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
            AppLog.logError(LOG_TAG, "分享开始：" + platform);
            // Runs when the share begins, before its outcome is known, so completeTask is called
            // even for a share that is later cancelled or fails.
            TaskActions.INSTANCE.completeTask(activity, 111, null, 0);
        }
    };

    /**
     * Written by each share method and read only by shareCallback.
     */
    private Activity activity;

    /**
     * 判断是否安装微信
     */
    public boolean isWeChatInstalled() {
        return wxApi != null && wxApi.isWXAppInstalled();
    }

    /**
     * 微信授权登录
     */
    public boolean loginWithWeChat() {
        if (wxApi == null)
            return false;

        if (!isWeChatInstalled()) {
            // Shows a toast offset by 150 dp and returns false without sending any request.
            ToastHelper.showCustom("检查到您手机没有安装微信，请安装后使用该功能", CommonExtKt.dpToPx(150));
            return false;
        }

        // Asks for the user-info scope; the state string comes back with the auth response so the
        // receiver can match it. A true return means only that the request was handed to the SDK,
        // not that login succeeded.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "quduosheng";
        wxApi.sendReq(req);
        return true;
    }

    public void shareLink(Activity activity, SHARE_MEDIA shareMedia, ShareBean shareBean) {
        try {
            this.activity = activity;
            // A null shareBean does nothing and triggers no callback.
            if (shareBean != null) {
                //缩略图
                UMImage image = new UMImage(activity, shareBean.getSharePic());
                //分享链接
                UMWeb umweb = new UMWeb(shareBean.getShareLinkUrl());
                //标题
                umweb.setTitle(shareBean.getShareTitle());
                umweb.setThumb(image);
                //描述
                umweb.setDescription(shareBean.getShareDesc());
                // setPlatform sends straight to one platform, unlike shareDefaultLink, which calls
                // open() to show a share board.
                new ShareAction(activity).setPlatform(shareMedia)
                        .setCallback(shareCallback)
                        .withMedia(umweb)
                        .share();
            }

        } catch (Exception e) {
            AppLog.debug("分享异常：" + e.getMessage());
        }
    }

    public void shareImageToWeChat(BaseActivity baseActivity, File file) {
        try {
            activity = baseActivity;
            UMImage imagelocal = new UMImage(baseActivity, file);//本地文件
            // The local image is compressed with the SCALE style and is also used as its own
            // thumbnail.
            imagelocal.compressStyle = UMImage.CompressStyle.SCALE;
            imagelocal.setThumb(imagelocal);

            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(shareCallback)
                    .withMedia(imagelocal)
                    .share();
        } catch (Exception e) {
            AppLog.debug("分享异常：" + e.getMessage());
        }
    }

    /**
     * Same flow as shareImageToWeChat, but the caller chooses the platform.
     */
    public void shareImage(BaseActivity baseActivity, File file, SHARE_MEDIA shareMedia) {
        try {
            activity = baseActivity;


            UMImage imagelocal = new UMImage(baseActivity, file);//本地文件
            imagelocal.compressStyle = UMImage.CompressStyle.SCALE;
            imagelocal.setThumb(imagelocal);

            new ShareAction(activity).setPlatform(shareMedia)
                    .setCallback(shareCallback)
                    .withMedia(imagelocal)
                    .share();
        } catch (Exception e) {
            AppLog.debug("分享异常：" + e.getMessage());
        }
    }

    /**
     * Sends plain text to WeChat only; failures print a stack trace instead of going to AppLog.
     */
    public void shareText(BaseActivity baseActivity, String text) {
        try {
            activity = baseActivity;
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withText(text)
                    .setCallback(shareCallback)
                    .share();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shares a fixed link with the start logo as thumbnail and opens a board limited to WeChat
     * chat and moments. There is no try/catch here, so SDK exceptions reach the caller.
     */
    public void shareDefaultLink(BaseActivity baseActivity) {
        activity = baseActivity;


        //缩略图
        UMImage image = new UMImage(baseActivity, R.mipmap.start_logo);
        //分享链接
        UMWeb umweb = new UMWeb("https://www.baidu.com");
        //标题
        umweb.setTitle("这里是分享标题");
        umweb.setThumb(image);
        //描述
        umweb.setDescription("这里是分享内容描述");
        new ShareAction(activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareCallback)
                .withMedia(umweb)
                .open();
    }
}
