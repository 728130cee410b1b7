/*
 * Closes the fragment's shown dialog, whatever Boolean it receives.
 */
package com.zendelia.funlife.ui.fragment.web

class DismissDialogCallback(private val fragment: BaseWebFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        fragment.shownDialog.dismiss()
    }
}
