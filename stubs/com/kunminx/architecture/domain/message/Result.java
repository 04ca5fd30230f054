/*
 * Stand-in for the kunminx architecture's Result: the kunminx libraries are not served by the
 * registries reached here. A read-only, non-sticky LiveData: an observer is given only the values
 * set after it registered, never one that was already there. removeObserver takes the observer
 * that was given to observe.
 */
package com.kunminx.architecture.domain.message;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Only observe is wrapped here; observeForever is left to LiveData, so a forever observer gets the
 * value already held at once, unlike the library's Result, which wraps observeForever too.
 */
public class Result<T> extends LiveData<T> {
    private int sent;

    public Result() {
        super();
    }

    @Override
    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        super.observe(owner, new Unpeeked<>(this, observer));
    }

    @Override
    public void removeObserver(Observer<? super T> observer) {
        super.removeObserver(observer instanceof Unpeeked ? observer : new Unpeeked<>(this, observer));
    }

    @Override
    protected void setValue(T value) {
        sent++;
        super.setValue(value);
    }

    /** Passes on the values sent after it was made; equal to another wrapping the same observer. */
    private static final class Unpeeked<T> implements Observer<T> {
        private final Result<T> result;
        private final Observer<? super T> observer;
        private int seen;

        Unpeeked(Result<T> result, Observer<? super T> observer) {
            this.result = result;
            this.observer = observer;
            seen = result.sent;
        }

        @Override
        public void onChanged(T value) {
            if (result.sent > seen) {
                seen = result.sent;
                observer.onChanged(value);
            }
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Unpeeked && ((Unpeeked<?>) o).observer == observer;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(observer);
        }
    }
}
