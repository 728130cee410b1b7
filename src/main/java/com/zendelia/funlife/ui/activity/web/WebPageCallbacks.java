/*
 * Mutable holder for four optional no-argument Kotlin callbacks: retry, close, confirm and cancel.
 * Each has a public field plus a getter and setter. Any of them may be null, so callers must check
 * before invoking.
 */
package com.zendelia.funlife.ui.activity.web;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.Nullable;

public class WebPageCallbacks {

  /**
   * The fields are public as well as reachable through the setters, so both routes change the same
   * value.
   */
  @Nullable
  public Function0<Unit> onRetry;

  @Nullable
  public Function0<Unit> onClose;

  @Nullable
  public Function0<Unit> onConfirm;

  @Nullable
  public Function0<Unit> onCancel;

  @Nullable
  public final Function0<Unit> getOnRetry() {
    return this.onRetry;
  }

  public final void setOnRetry(@Nullable final Function0<Unit> onRetry) {
    this.onRetry = onRetry;
  }

  @Nullable
  public final Function0<Unit> getOnClose() {
    return this.onClose;
  }

  public final void setOnClose(@Nullable final Function0<Unit> onClose) {
    this.onClose = onClose;
  }

  @Nullable
  public final Function0<Unit> getOnConfirm() {
    return this.onConfirm;
  }

  public final void setOnConfirm(@Nullable final Function0<Unit> onConfirm) {
    this.onConfirm = onConfirm;
  }

  @Nullable
  public final Function0<Unit> getOnCancel() {
    return this.onCancel;
  }

  public final void setOnCancel(@Nullable final Function0<Unit> onCancel) {
    this.onCancel = onCancel;
  }
}
