package com.zendelia.funlife.bean;

/**
 * A link to share: title, description, thumbnail picture and link url. The data of ShareDataBean
 * and what the web page's share call builds.
 */
public class ShareBean {

    private String shareTitle;
    private String shareDesc;
    private String sharePic;
    private String shareLinkUrl;

    public ShareBean() {
    }

    public ShareBean(String shareTitle, String shareDesc, String sharePic, String shareLinkUrl) {
        this.shareTitle = shareTitle;
        this.shareDesc = shareDesc;
        this.sharePic = sharePic;
        this.shareLinkUrl = shareLinkUrl;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }

    public String getSharePic() {
        return sharePic;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public String getShareLinkUrl() {
        return shareLinkUrl;
    }

    public void setShareLinkUrl(String shareLinkUrl) {
        this.shareLinkUrl = shareLinkUrl;
    }
}
