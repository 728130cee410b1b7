/*
 * No-op ApiCallback that callers can subclass, overriding only the callbacks they need.
 */
package app.util;

import org.jetbrains.annotations.Nullable;

public class DefaultCallback<T> extends ApiCallback<T> {

	@Override
	public void onSuccess(@Nullable T data) {
	}

	@Override
	public void onError(int code, @Nullable String errMsg, @Nullable String data) {
	}

	@Override
	public void onFinish() {
	}
}
