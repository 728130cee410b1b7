/*
 * Holds a user's mobile number, nickname and int VIP flag, and implements Serializable so an
 * instance can be written with Java serialization.
 */
package com.zendelia.funlife.bean;

import java.io.Serializable;

public class UserInfoBean implements Serializable {
   private String mobileNo;
   private String nickName;
   private int isVip;
    public String getMobileNo() {
        return mobileNo;
    }
    public String getNickName() {
        return nickName;
    }
    /**
     * The argument arrives as telphone but is stored into mobileNo.
     */
    public void setMobileNo(String telphone) {
        this.mobileNo = telphone;
    }
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }
}
