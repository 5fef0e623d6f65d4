/*
 * Holds a feature's result value and its message, both set only in the constructor and exposed
 * through getters.
 */
package com.selrivio.addity.feature;

public class FeatureResult<T, M> {
    private T result;
    private M message;

    public FeatureResult(T result, M message) {
        this.result = result;
        this.message = message;
    }

    public T getResult() {
        return this.result;
    }

    public M getMessage() {
        return this.message;
    }
}
