/*
 * BaseHolder subtype marking the idle network state, with a shared static instance.
 */
package com.zendelia.funlife.net;

import org.jetbrains.annotations.NotNull;

public final class NetIdle extends BaseHolder {

  @NotNull
  public static final NetIdle instance = new NetIdle();

  public NetIdle() {
    super();
  }
}
