/*
 * Stand-in for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel): not served by the
 * registries reached here.
 */
package androidx.lifecycle;

public interface ViewModelStoreOwner {
    ViewModelStore getViewModelStore();
}
