/*
 * Five nullable strings start as null, and their private setters let outside code read them but
 * never assign them.
 */
package com.zendelia.funlife.bean

class LicenseBean {
    var socialCode: String? = null//社会统一信用代码
        private set
    var icp: String? = null//icp号备案号
        private set
    var siteId: String? = null//付卡智通备案号
        private set
    var electricBooster: String? = null//增值电信业务经营许可证
        private set
    var pic: String? = null//网站logo
        private set
}
