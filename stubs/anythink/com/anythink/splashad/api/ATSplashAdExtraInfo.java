// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.splashad.api;

public class ATSplashAdExtraInfo {
}
