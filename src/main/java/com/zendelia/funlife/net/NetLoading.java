/*
 * BaseHolder subtype marking the loading network state, with a shared static instance.
 */
package com.zendelia.funlife.net;

import org.jetbrains.annotations.NotNull;

public final class NetLoading extends BaseHolder {

  @NotNull
  public static final NetLoading instance = new NetLoading();

  public NetLoading() {
    super();
  }
}
