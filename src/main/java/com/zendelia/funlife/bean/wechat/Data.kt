/*
 * Wraps a single Content, which defaults to an empty one rather than null.
 */
package com.zendelia.funlife.bean.wechat

data class Data(
  var content: Content? = Content()
)
