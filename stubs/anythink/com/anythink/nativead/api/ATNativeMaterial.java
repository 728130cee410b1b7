// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.nativead.api;

import android.graphics.Bitmap;
import android.view.View;

/**
 * The material of a self-render ad. The stand-in serves template ads, which have none, so nothing
 * implements this.
 */
public interface ATNativeMaterial {
    String getTitle();

    String getDescriptionText();

    String getMainImageUrl();

    String getCallToActionText();

    String getAdFrom();

    String getAdChoiceIconUrl();

    Bitmap getAdLogo();

    View getAdMediaView(Object... objects);
}
