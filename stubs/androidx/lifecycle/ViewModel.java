/*
 * Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel): Google's Maven, which serves it,
 * is not reachable here. A ViewModel lives in a ViewModelStore and is cleared with it.
 */
package androidx.lifecycle;

public abstract class ViewModel {
    private boolean cleared;

    protected void onCleared() {
    }

    final void clear() {
        if (!cleared) {
            cleared = true;
            onCleared();
        }
    }
}
