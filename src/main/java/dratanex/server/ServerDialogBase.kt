/*
 * Adds nothing to ServerDialog, so subclasses still must implement onSwitchComplete.
 */
package dratanex.server

import android.app.Activity

abstract class ServerDialogBase(
    activity: Activity,
    urls: List<String>
) : ServerDialog(activity, urls) {

}
