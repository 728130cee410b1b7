// Stand-in for ShapeView (com.hjq.shape), which the registry does not serve: only the members this app calls.
package com.hjq.shape.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A plain TextView: the app uses it only as a view in its layouts.
 */
public class ShapeTextView extends TextView {

    public ShapeTextView(Context context) {
        super(context);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
