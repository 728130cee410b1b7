// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.network.toutiao;

public class TTATInitManager {
    private static final TTATInitManager INSTANCE = new TTATInitManager();

    public static TTATInitManager getInstance() {
        return INSTANCE;
    }

    public void setIsOpenDirectDownload(boolean open) {
    }
}
