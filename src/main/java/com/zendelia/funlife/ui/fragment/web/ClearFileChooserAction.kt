/*
 * Answers a pending file chooser callback with null and then drops it.
 */
package com.zendelia.funlife.ui.fragment.web

/**
 * 回传空结果并清空回调
 */
class ClearFileChooserAction(private val fragment: BaseWebFragment) : () -> Unit {
    override fun invoke() {
        if (fragment.filePathCallback != null) {
            fragment.filePathCallback?.onReceiveValue(null)
            // Clearing it means a second invoke answers nothing.
            fragment.filePathCallback = null
        }
    }
}
