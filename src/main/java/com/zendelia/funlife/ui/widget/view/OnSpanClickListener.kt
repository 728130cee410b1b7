package com.zendelia.funlife.ui.widget.view

import android.text.TextPaint
import android.text.style.ClickableSpan

/**
 * Clickable span that keeps the text's own colour and draws no underline; only onClick is left to
 * write.
 */
abstract class OnSpanClickListener : ClickableSpan() {

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
    }
}
