// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.core.api;

/**
 * Details of the network that served an ad. The stand-in serves its own placeholder, so there is
 * no network placement, firm 0 and an eCPM of 0.
 */
public class ATAdInfo {

    public String getNetworkPlacementId() {
        return "";
    }

    public int getNetworkFirmId() {
        return 0;
    }

    public double getEcpm() {
        return 0.0;
    }

    @Override
    public String toString() {
        return "ATAdInfo{networkFirmId=0, networkPlacementId='', ecpm=0.0}";
    }
}
