/*
 * Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel): not served by the
 * registries reached here. Holds ViewModels by key and clears them all on clear().
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class ViewModelStore {
    private final Map<String, ViewModel> map = new LinkedHashMap<>();

    public final void put(String key, ViewModel viewModel) {
        ViewModel old = map.put(key, viewModel);
        if (old != null && old != viewModel) {
            old.clear();
        }
    }

    public final ViewModel get(String key) {
        return map.get(key);
    }

    public Set<String> keys() {
        // Returns the live key set, unlike the library, which returns a copy.
        return map.keySet();
    }

    public final void clear() {
        ArrayList<ViewModel> all = new ArrayList<>(map.values());
        map.clear();
        for (ViewModel vm : all) {
            vm.clear();
        }
    }
}
