// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.nativead.api;

/**
 * Only the type of a self-render ad's material; the stand-in serves template ads, which have none.
 */
public interface ATNativeMaterial {
}
