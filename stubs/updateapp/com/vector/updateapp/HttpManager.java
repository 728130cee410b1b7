// Stand-in for the WVector AppUpdate library (com.vector.updateapp), which the registry does not serve: only the members this app calls.
package com.vector.updateapp;

/**
 * Only the type of UpdateAppBean's network helper; no member of it is called in this tree.
 */
public interface HttpManager {
}
