/*
 * Holds a shared instance and four event-name strings: banner click, banner show, banner close and
 * scene show.
 */
package com.zendelia.funlife.net;

import org.jetbrains.annotations.NotNull;

public final class AdEvents {

  @NotNull
  public static final AdEvents instance = new AdEvents();

  @NotNull
  public static final String bannerClickEvent = "bannerClick";

  @NotNull
  public static final String bannerShowEvent = "bannerShow";

  @NotNull
  public static final String bannerCloseEvent = "bannerClose";

  @NotNull
  public static final String sceneShowEvent = "sceneShow";
}
