/*
 * Formats prices with at most two decimals and no trailing zeros, so 12.50 gives "12.5" and 3.0
 * gives "3".
 */
package com.zendelia.funlife.adapter.home

import java.text.DecimalFormat

fun Double.formatPrice():String{
    return DecimalFormat("#.##").format(this)
}

fun Float.formatFloatPrice():String{
    return DecimalFormat("#.##").format(this)
}
