// Stand-in for the TopOn/AnyThink ad SDK (com.anythink), which the registry does not serve: only the members this app calls.
package com.anythink.core.api;

/**
 * Only the type of the splash ad's (here always null) mediation request argument.
 */
public abstract class ATMediationRequestInfo {
}
