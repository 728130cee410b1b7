/*
 * Opens the exit-confirming server selector on the top activity with three fixed base URLs.
 */
package com.zendelia.funlife.utils.ext

fun showServerSelector() {
    val url1 = "https://api-one.example"
    val url2 = "https://api-two.example"
    val url3 = "https://api-three.example"

    val urlList = arrayListOf(url1, url2, url3)
    ConfirmExitDialog(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), urlList).show()
}
