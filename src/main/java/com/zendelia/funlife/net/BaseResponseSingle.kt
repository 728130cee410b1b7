package com.zendelia.funlife.net

/**
 * The envelope's code alone, read from any response to spot an expired token.
 */
data class BaseResponseSingle(val code: Int = 0)
