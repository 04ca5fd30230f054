/*
 * Stand-in for the kunminx architecture's MutableResult: the kunminx libraries are not served by
 * the registries reached here. A Result whose setValue/postValue are public.
 */
package com.kunminx.architecture.domain.message;

public class MutableResult<T> extends Result<T> {
    public MutableResult() {
        super();
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }
}
