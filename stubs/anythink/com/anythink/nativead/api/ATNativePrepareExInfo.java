// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.nativead.api;

import android.view.View;

import java.util.List;

/**
 * The views of a self-render ad that react to clicks, the call-to-action views and the close view.
 */
public class ATNativePrepareExInfo {
    private List<View> clickViewList;
    private List<View> ctaViewList;
    private View closeView;

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setCtaViewList(List<View> ctaViewList) {
        this.ctaViewList = ctaViewList;
    }

    public List<View> getCtaViewList() {
        return ctaViewList;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }

    public View getCloseView() {
        return closeView;
    }
}
