/*
 * Stand-in for the kunminx architecture's Result: the kunminx libraries are not served by the
 * registries reached here. A read-only, non-sticky LiveData: an observer is given only the values
 * set after it registered, never one that was already there.
 */
package com.kunminx.architecture.domain.message;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public class Result<T> extends LiveData<T> {
    private int sent;

    public Result() {
        super();
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        final int seenAtStart = sent;
        super.observe(owner, new Observer<T>() {
            private int seen = seenAtStart;

            @Override
            public void onChanged(T value) {
                if (sent > seen) {
                    seen = sent;
                    observer.onChanged(value);
                }
            }
        });
    }

    @Override
    protected void setValue(T value) {
        sent++;
        super.setValue(value);
    }
}
