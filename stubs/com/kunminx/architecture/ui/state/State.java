/*
 * Stand-in for com.kunminx.architecture.ui.state.State (kunminx architecture library): not
 * served by the registries reached here. An ObservableField whose set() always notifies, even for
 * the instance it already holds: the app sets a mutated object again to redraw it
 * (OutsideBookWebActivity's read timer).
 */
package com.kunminx.architecture.ui.state;

import androidx.databinding.ObservableField;

public class State<T> extends ObservableField<T> {
    private T value;

    public State(T value) {
        this.value = value;
    }

    @Override
    public T get() {
        return value;
    }

    @Override
    public void set(T value) {
        this.value = value;
        notifyChange();
    }
}
