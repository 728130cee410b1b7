// Stand-in for ByteDance Rangers AppLog (com.bytedance.applog), which the registry does not serve: only the members this app calls.
package com.bytedance.applog;

/**
 * Only the type of the default instance handed to BDConvert.
 */
public interface IAppLogInstance {
}
