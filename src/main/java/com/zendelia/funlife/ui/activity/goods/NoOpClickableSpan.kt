/*
 * Clickable span whose tap does nothing.
 */
package com.zendelia.funlife.ui.activity.goods

import android.text.style.ClickableSpan
import android.view.View

internal class NoOpClickableSpan : ClickableSpan() {
    override fun onClick(widget: View) {
        // intentionally empty
    }
}
