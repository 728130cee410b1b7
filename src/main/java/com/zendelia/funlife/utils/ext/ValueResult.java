package com.zendelia.funlife.utils.ext;

/**
 * Wraps a present value, which can itself be null; this still differs from EmptyResult.
 */
public final class ValueResult<T> extends Maybe<T> {

    public final T value;

    public ValueResult(T value) {
        super(null);
        this.value = value;
    }

    public final T getValue() {
        return this.value;
    }

}
