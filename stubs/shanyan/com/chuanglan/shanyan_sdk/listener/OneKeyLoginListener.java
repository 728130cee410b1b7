// Stand-in for the Chuanglan ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which has no Maven coordinates: only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

public interface OneKeyLoginListener {
    void getOneKeyLoginStatus(int code, String result);
}
