package com.zendelia.funlife.bean

/**
 * Result string of the one-key login SDK on success (code 1000); the token goes to sale/login/one/click.
 */
class OneKeyLoginDataBean {
    var token: String = ""
}
