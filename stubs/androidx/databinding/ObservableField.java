/*
 * Stand-in for androidx.databinding.ObservableField (data binding runtime): the runtime AAR is
 * only on Google's Maven, which is not reachable here. set() notifies only when the new value is
 * another reference than the one held.
 */
package androidx.databinding;

public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
