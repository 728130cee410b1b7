// Stand-in for Umeng U-Share (com.umeng.socialize), which the registry does not serve: only the members this app calls.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE
}
