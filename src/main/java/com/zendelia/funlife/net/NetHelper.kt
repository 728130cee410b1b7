package com.zendelia.funlife.net

/**
 * Network reports made when the user leaves a page.
 */
object NetHelper {

    /**
     * Reports that the user left the exit-report web page by the back key (BaseWebActivity).
     */
    @JvmStatic
    fun onPageExit() {
        ClickRecordUtil.recordH5Event("pageExit")
    }
}
