// Stand-in for ByteDance Rangers AppLog (com.bytedance.applog), which the registry does not serve: only the members this app calls.
package com.bytedance.applog.oneid;

/**
 * Only used as a parameter type; nothing in this tree calls or implements its methods.
 */
public interface IDBindCallback {
}
