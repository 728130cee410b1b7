// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.nativead.api;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A plain image view; layouts declare it for the ad logo.
 */
public class ATNativeImageView extends ImageView {

    public ATNativeImageView(Context context) {
        super(context);
    }

    public ATNativeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
