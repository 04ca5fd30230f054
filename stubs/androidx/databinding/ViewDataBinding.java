/*
 * Stand-in for androidx.databinding.ViewDataBinding (data binding runtime): the runtime AAR is
 * only on Google's Maven, which is not reachable here. It is the base of the generated binding
 * classes: mapBindings walks an inflated layout and finds its views by their "layout/<name>_0",
 * "binding_N" tags and ids; updateRegistration listens to an observable so that its change marks
 * the binding dirty (onFieldChange) and schedules executeBindings on the root view's next frame.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";

    /** Root view of a binding to that binding (setRootTag); DataBindingUtil.getBinding reads it. */
    private static final Map<View, ViewDataBinding> ROOT_BINDINGS = new WeakHashMap<>();

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    /**
     * Runs the bindings even when the root is not attached to a window; the library's runnable
     * waits until the root attaches.
     */
    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            executePendingBindings();
        }
    };
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private LifecycleOwner mLifecycleOwner;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
    }

    /** Sets the binding variable with that BR id; false if this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every expression dirty and schedules a rebind. */
    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    /** Called when the observable registered under localFieldId changed; true asks for a rebind. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Writes the dirty expressions into the views. */
    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Only stored here. The library also observes this owner's lifecycle so that pending bindings
     * run when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
    }

    /** Runs the pending bindings now, if any. */
    public void executePendingBindings() {
        // This stub keeps no OnRebindCallback list, so nothing can watch or halt a rebind as it
        // can in the library.
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings on the root view's next frame, once. */
    protected void requestRebind() {
        // Unlike the library, this ignores the lifecycle owner. The library skips the rebind while
        // the owner is below STARTED. It also has no containing binding to pass the request to,
        // and it posts with View.post where the library uses a Choreographer frame callback.
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mRoot.post(mRebindRunnable);
    }

    /**
     * Listens to observable under localFieldId, replacing what was registered there; null only
     * stops listening. Returns true when the registration changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        FieldListener current = mLocalFieldObservers[localFieldId];
        if (observable == null) {
            if (current != null) {
                current.unregister();
                mLocalFieldObservers[localFieldId] = null;
                return true;
            }
            return false;
        }
        if (current != null) {
            if (current.observable == observable) {
                return false;
            }
            current.unregister();
        }
        FieldListener listener = new FieldListener(this, localFieldId, observable);
        mLocalFieldObservers[localFieldId] = listener;
        observable.addOnPropertyChangedCallback(listener);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Ties this binding to its root, so that DataBindingUtil.getBinding(root) finds it. */
    protected void setRootTag(View view) {
        // The library keeps a root's binding in the view's own tag under R.id.dataBinding. This
        // stub keeps it in the static weak map, so that tag stays empty.
        synchronized (ROOT_BINDINGS) {
            ROOT_BINDINGS.put(view, this);
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (ROOT_BINDINGS) {
            return ROOT_BINDINGS.get(view);
        }
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Finds the views of a layout: index 0 for the root tagged "layout/<name>_0", N for a view
     * tagged "binding_N", viewsWithIds' index for an untagged view with one of its ids; an included
     * data-binding layout listed in includes is bound and its binding stored at its index.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // already the root of another binding
        }
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagText != null && isRoot && tagText.startsWith("layout")) {
            int underscore = tagText.lastIndexOf('_');
            if (underscore > 0 && isNumber(tagText, underscore + 1)) {
                index = Integer.parseInt(tagText.substring(underscore + 1));
            }
        } else if (tagText != null && tagText.startsWith(BINDING_TAG_PREFIX)
                && isNumber(tagText, BINDING_TAG_PREFIX.length())) {
            index = Integer.parseInt(tagText.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index >= 0) {
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int idIndex = viewsWithIds.get(view.getId(), -1);
            if (idIndex >= 0 && bindings[idIndex] == null) {
                bindings[idIndex] = view;
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index >= 0 && includes != null && index < includes.layouts.length
                    && bindInclude(bindingComponent, child, bindings, includes, index)) {
                continue;
            }
            mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
        }
    }

    /** Binds child when it is the root of a layout that includes lists under parentIndex. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        // Binds only an include with one root tagged "_0". The library also binds an included
        // merge layout whose several roots are consecutive children, by passing them to bind as an
        // array.
        String[] layouts = includes.layouts[parentIndex];
        if (layouts == null || !(child.getTag() instanceof String)) {
            return false;
        }
        String childTag = (String) child.getTag();
        int slash = childTag.indexOf('/');
        if (!childTag.startsWith("layout") || slash < 0 || !childTag.endsWith("_0")) {
            return false;
        }
        String layoutName = childTag.substring(slash + 1, childTag.length() - 2);
        for (int j = 0; j < layouts.length; j++) {
            if (layouts[j].equals(layoutName)) {
                int index = includes.indexes[parentIndex][j];
                if (bindings[index] == null) {
                    bindings[index] = DataBindingUtil.bind(bindingComponent, child,
                            includes.layoutIds[parentIndex][j]);
                }
                return true;
            }
        }
        return false;
    }

    private static boolean isNumber(String text, int start) {
        if (start >= text.length()) {
            return false;
        }
        for (int i = start; i < text.length(); i++) {
            if (!Character.isDigit(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The layouts included by a layout, per index of the view that holds them. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    /**
     * Listens to one observable for one local field. It holds its binding weakly, so that an
     * observable that outlives the screen doesn't keep the binding, and drops itself once the
     * binding is gone.
     */
    private static final class FieldListener extends Observable.OnPropertyChangedCallback {
        final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Observable observable;

        FieldListener(ViewDataBinding binding, int localFieldId, Observable observable) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.observable = observable;
        }

        void unregister() {
            observable.removeOnPropertyChangedCallback(this);
        }

        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            ViewDataBinding owner = binding.get();
            if (owner == null) {
                unregister();
                return;
            }
            if (owner.mLocalFieldObservers[localFieldId] == this) {
                owner.handleFieldChange(localFieldId, sender, propertyId);
            }
        }
    }
}
