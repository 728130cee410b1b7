// Stand-in for the Chuanglan ShanYan one-key login SDK (com.chuanglan.shanyan_sdk), which has no Maven coordinates: only the members this app calls.
package com.chuanglan.shanyan_sdk.listener;

/**
 * Events from the auth page (e.g. type 3 = privacy checkbox). The page never opens here.
 */
public interface ActionListener {
    void ActionListner(int type, int code, String message);
}
