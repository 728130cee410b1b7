/*
 * BaseHolder subtype representing a failed network state; it carries an optional message that may
 * be null.
 */
package com.zendelia.funlife.net;

import org.jetbrains.annotations.Nullable;

public final class NetError extends BaseHolder {

  @Nullable
  public final String message;

  public NetError(@Nullable final String message) {
    super();

    this.message = message;
  }

  @Nullable
  public final String getMessage() {
    return this.message;
  }
}
