/*
 * Holds a login response: the envelope fields plus a DataBean that nests an auth-info object,
 * which in turn holds a token and a UserBean with profile, login, VIP and linked-account fields. A
 * caller reaches the user through getData().getAuthInfo().getUser(). Each step in that chain
 * returns null until its setter has run, so every link needs a null check. Every class in the file
 * implements Serializable, so a whole response can be written with Java serialization provided the
 * second nested result object's type is serializable too. No method computes, validates or copies
 * anything.
 */
package com.zendelia.funlife.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class LoginDataBean implements Serializable {

    /**
     * Reads 0 until set; as with every int field in this file, an unset value and an explicit 0
     * cannot be told apart.
     */
    private int code;
    private String message;
    private String result;
    private int totalCount;
    /**
     * A single object rather than a list; null until setData runs.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public String getResult() {
        return result;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * Carries the token holder, a second result object, a list of codes and several
     * activity-related values. Its int fields default to 0 and its boolean to false.
     */
    public static class DataBean implements Serializable {

        private AuthInfoBean authInfo;
        private YouzanCookieBean youZanAuthResult;
        /**
         * Kept by reference, so getActivityCode() returns the same list and a caller's changes
         * show up here. It is null until set, which differs from an empty list.
         */
        private ArrayList<String> activityCode;
        /**
         * returnType, redFlag and bottomActivityType are int codes with no constants defined in
         * this class, so their meaning comes from whatever values the sender stores.
         */
        private int returnType;
        private int redFlag;
        /**
         * The accessors are isHelpUser() and setHelpUser(boolean), so under JavaBeans naming the
         * property is helpUser. A mapper that goes by field name sees isHelpUser instead.
         */
        private boolean isHelpUser;
        private int bottomActivityType;

        public ArrayList<String> getActivityCode() {
            return activityCode;
        }

        public AuthInfoBean getAuthInfo() {
            return authInfo;
        }

        public int getBottomActivityType() {
            return bottomActivityType;
        }

        public int getRedFlag() {
            return redFlag;
        }

        public int getReturnType() {
            return returnType;
        }

        public YouzanCookieBean getYouZanAuthResult() {
            return youZanAuthResult;
        }

        public boolean isHelpUser() {
            return isHelpUser;
        }

        public void setActivityCode(ArrayList<String> activityCode) {
            this.activityCode = activityCode;
        }

        public void setAuthInfo(AuthInfoBean authInfo) {
            this.authInfo = authInfo;
        }

        public void setBottomActivityType(int bottomActivityType) {
            this.bottomActivityType = bottomActivityType;
        }

        public void setHelpUser(boolean helpUser) {
            isHelpUser = helpUser;
        }

        public void setRedFlag(int redFlag) {
            this.redFlag = redFlag;
        }

        public void setReturnType(int returnType) {
            this.returnType = returnType;
        }

        public void setYouZanAuthResult(YouzanCookieBean youZanAuthResult) {
            this.youZanAuthResult = youZanAuthResult;
        }

        /**
         * Pairs a token string with its user object. Nothing here checks that both are set or that
         * they belong together.
         */
        public static class AuthInfoBean implements Serializable {

            /**
             * Stored exactly as given; this class rejects neither null nor an empty string.
             */
            private String token;
            private UserBean user;

            public String getToken() {
                return token;
            }

            public UserBean getUser() {
                return user;
            }

            public void setToken(String token) {
                this.token = token;
            }

            public void setUser(UserBean user) {
                this.user = user;
            }

            /**
             * Holds the account record; every field is set and read independently, and no field is
             * derived from another.
             */
            public static class UserBean implements Serializable {

                /**
                 * activateTime, createTime, lastLoginTime, registerTime, updateTime and vipTime
                 * are longs that are stored as given and never compared or converted here, so they
                 * keep whatever unit the sender used.
                 */
                private long activateTime;
                /**
                 * appLogin, h5Login, haveGoldbean, isMini, isVip and deleted are ints rather than
                 * booleans. A test such as isVip == 1 therefore depends on the codes the sender
                 * uses, and 0 is also what an unset field reads.
                 */
                private int appLogin;
                private String avatarUrl;
                private String channelCode;
                private String commonFlag;
                private long createTime;
                private int deleted;
                private int h5Login;
                private int haveGoldbean;
                private int id;
                private int isMini;
                private int isVip;
                private long lastLoginTime;
                /**
                 * A String, so leading zeros or a leading plus sign survive exactly as stored.
                 */
                private String mobileNo;
                private String nickName;
                private String platformCode;
                private String realName;
                /**
                 * The only double in the record; it is stored as given and not rounded.
                 */
                private double registCoefficient;
                private long registerTime;
                private String sourceCode;
                /**
                 * The linked-account fields are plain strings that stay null until set; nothing
                 * here checks their format.
                 */
                private String taobaoEleUrl;
                private String taobaoOpenId;
                private long updateTime;
                /**
                 * vipCardId, vipCardName, vipLevel and isVip are set independently, so changing
                 * one leaves the others as they were, and nothing ties a card name to its id.
                 */
                private int vipCardId;
                private String vipCardName;
                private int vipLevel;
                private long vipTime;
                private String wechatOpenid;

                public long getActivateTime() {
                    return activateTime;
                }

                public int getAppLogin() {
                    return appLogin;
                }

                public String getAvatarUrl() {
                    return avatarUrl;
                }

                public String getChannelCode() {
                    return channelCode;
                }

                public String getCommonFlag() {
                    return commonFlag;
                }

                public long getCreateTime() {
                    return createTime;
                }

                public int getDeleted() {
                    return deleted;
                }

                public int getH5Login() {
                    return h5Login;
                }

                public int getHaveGoldbean() {
                    return haveGoldbean;
                }

                public int getId() {
                    return id;
                }

                public int getIsMini() {
                    return isMini;
                }

                public int getIsVip() {
                    return isVip;
                }

                public long getLastLoginTime() {
                    return lastLoginTime;
                }

                public String getMobileNo() {
                    return mobileNo;
                }

                public String getNickName() {
                    return nickName;
                }

                public String getPlatformCode() {
                    return platformCode;
                }

                public String getRealName() {
                    return realName;
                }

                public double getRegistCoefficient() {
                    return registCoefficient;
                }

                public long getRegisterTime() {
                    return registerTime;
                }

                public String getSourceCode() {
                    return sourceCode;
                }

                public String getTaobaoEleUrl() {
                    return taobaoEleUrl;
                }

                public String getTaobaoOpenId() {
                    return taobaoOpenId;
                }

                public long getUpdateTime() {
                    return updateTime;
                }

                public int getVipCardId() {
                    return vipCardId;
                }

                public String getVipCardName() {
                    return vipCardName;
                }

                public int getVipLevel() {
                    return vipLevel;
                }

                public long getVipTime() {
                    return vipTime;
                }

                public String getWechatOpenid() {
                    return wechatOpenid;
                }

                public void setActivateTime(long activateTime) {
                    this.activateTime = activateTime;
                }

                public void setAppLogin(int appLogin) {
                    this.appLogin = appLogin;
                }

                public void setAvatarUrl(String avatarUrl) {
                    this.avatarUrl = avatarUrl;
                }

                public void setChannelCode(String channelCode) {
                    this.channelCode = channelCode;
                }

                public void setCommonFlag(String commonFlag) {
                    this.commonFlag = commonFlag;
                }

                public void setCreateTime(long createTime) {
                    this.createTime = createTime;
                }

                public void setDeleted(int deleted) {
                    this.deleted = deleted;
                }

                public void setH5Login(int h5Login) {
                    this.h5Login = h5Login;
                }

                public void setHaveGoldbean(int haveGoldbean) {
                    this.haveGoldbean = haveGoldbean;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setIsMini(int isMini) {
                    this.isMini = isMini;
                }

                public void setIsVip(int isVip) {
                    this.isVip = isVip;
                }

                public void setLastLoginTime(long lastLoginTime) {
                    this.lastLoginTime = lastLoginTime;
                }

                public void setMobileNo(String mobileNo) {
                    this.mobileNo = mobileNo;
                }

                public void setNickName(String nickName) {
                    this.nickName = nickName;
                }

                public void setPlatformCode(String platformCode) {
                    this.platformCode = platformCode;
                }

                public void setRealName(String realName) {
                    this.realName = realName;
                }

                public void setRegistCoefficient(double registCoefficient) {
                    this.registCoefficient = registCoefficient;
                }

                public void setRegisterTime(long registerTime) {
                    this.registerTime = registerTime;
                }

                public void setSourceCode(String sourceCode) {
                    this.sourceCode = sourceCode;
                }

                public void setTaobaoEleUrl(String taobaoEleUrl) {
                    this.taobaoEleUrl = taobaoEleUrl;
                }

                public void setTaobaoOpenId(String taobaoOpenId) {
                    this.taobaoOpenId = taobaoOpenId;
                }

                public void setUpdateTime(long updateTime) {
                    this.updateTime = updateTime;
                }

                public void setVipCardId(int vipCardId) {
                    this.vipCardId = vipCardId;
                }

                public void setVipCardName(String vipCardName) {
                    this.vipCardName = vipCardName;
                }

                public void setVipLevel(int vipLevel) {
                    this.vipLevel = vipLevel;
                }

                public void setVipTime(long vipTime) {
                    this.vipTime = vipTime;
                }

                public void setWechatOpenid(String wechatOpenid) {
                    this.wechatOpenid = wechatOpenid;
                }
            }
        }
    }
}
