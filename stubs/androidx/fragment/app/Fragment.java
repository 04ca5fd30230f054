/*
 * Stand-in for androidx.fragment.app.Fragment (androidx.fragment): Google's Maven, which serves
 * it, is not reachable here. A piece of an activity's screen whose lifecycle its FragmentManager
 * drives (attach, create, create view, start, resume and back down); it is a LifecycleOwner, has a
 * separate lifecycle for its view, and a ViewModelStore cleared when it is destroyed.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    FragmentActivity host;
    FragmentManager fragmentManager;
    private FragmentManager childFragmentManager;
    private Bundle arguments;
    Lifecycle.State state = Lifecycle.State.INITIALIZED;
    View view;
    private ViewGroup container;
    boolean viewCreated;
    int containerId;
    String tag;
    boolean hidden;
    boolean hiddenChanged;
    boolean removing;
    private boolean userVisibleHint = true;
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewLifecycleOwner viewLifecycleOwner;
    private ViewModelStore viewModelStore;

    public Fragment() {
    }

    public void setArguments(Bundle args) {
        arguments = args;
    }

    public final Bundle getArguments() {
        return arguments;
    }

    public final Bundle requireArguments() {
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return arguments;
    }

    public final FragmentActivity getActivity() {
        return host;
    }

    public final FragmentActivity requireActivity() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return host;
    }

    public Context getContext() {
        return host;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    public final int getId() {
        return containerId;
    }

    public final String getTag() {
        return tag;
    }

    public final boolean isAdded() {
        return host != null && fragmentManager != null && !removing;
    }

    public final boolean isRemoving() {
        return removing;
    }

    public final boolean isHidden() {
        return hidden;
    }

    public final boolean isResumed() {
        return state == Lifecycle.State.RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && !hidden && view != null && view.getWindowToken() != null
                && view.getVisibility() == View.VISIBLE;
    }

    /** Kept for callers of the old paging API; the value is only stored. */
    public void setUserVisibleHint(boolean isVisibleToUser) {
        userVisibleHint = isVisibleToUser;
    }

    public boolean getUserVisibleHint() {
        return userVisibleHint;
    }

    public View getView() {
        return view;
    }

    public final View requireView() {
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView()"
                    + " or this was called before onCreateView().");
        }
        return view;
    }

    public final FragmentManager getParentFragmentManager() {
        if (fragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    public final FragmentManager getChildFragmentManager() {
        if (host == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(host, this);
            if (state != Lifecycle.State.INITIALIZED) {
                childFragmentManager.dispatchState(state);
            }
        }
        return childFragmentManager;
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    public LifecycleOwner getViewLifecycleOwner() {
        if (viewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when "
                    + "getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return viewLifecycleOwner;
    }

    /**
     * The library throws IllegalStateException when the fragment has no FragmentManager. This stub
     * creates a store on the first call, attached or not.
     */
    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    void performCreate(FragmentActivity activity) {
        onAttach(activity);
        onCreate(null);
        state = Lifecycle.State.CREATED;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        dispatchChild();
    }

    /**
     * Always passes null saved state, as performCreate does, where the library hands a recreated
     * fragment its saved Bundle. Unlike the library, it sets no view-tree lifecycle or
     * ViewModelStore owner on the new view.
     */
    void performCreateView(ViewGroup parentView) {
        viewCreated = true;
        container = parentView;
        ViewLifecycleOwner owner = new ViewLifecycleOwner();
        viewLifecycleOwner = owner;
        View created = onCreateView(LayoutInflater.from(host), parentView, null);
        if (created == null) {
            viewLifecycleOwner = null;
            return;
        }
        view = created;
        if (hidden) {
            created.setVisibility(View.GONE);
        }
        if (parentView != null) {
            parentView.addView(created);
        }
        onViewCreated(created, null);
        owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        dispatchChild();
    }

    void performStart() {
        onStart();
        state = Lifecycle.State.STARTED;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        dispatchChild();
    }

    void performResume() {
        onResume();
        state = Lifecycle.State.RESUMED;
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        dispatchChild();
    }

    void performPause() {
        state = Lifecycle.State.STARTED;
        dispatchChild();
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        onPause();
    }

    void performStop() {
        state = Lifecycle.State.CREATED;
        dispatchChild();
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onStop();
    }

    void performDestroyView() {
        if (!viewCreated) {
            return;
        }
        if (childFragmentManager != null) {
            childFragmentManager.dispatchState(Lifecycle.State.DESTROYED);
        }
        if (viewLifecycleOwner != null) {
            viewLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        onDestroyView();
        if (view != null && container != null) {
            container.removeView(view);
        }
        view = null;
        container = null;
        viewLifecycleOwner = null;
        viewCreated = false;
    }

    void performDestroy() {
        state = Lifecycle.State.DESTROYED;
        if (childFragmentManager != null) {
            childFragmentManager.dispatchState(Lifecycle.State.DESTROYED);
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        onDestroy();
        if (viewModelStore != null && (host == null || !host.isChangingConfigurations())) {
            viewModelStore.clear();
        }
    }

    private void dispatchChild() {
        if (childFragmentManager != null) {
            childFragmentManager.dispatchState(state);
        }
    }

    private final class ViewLifecycleOwner implements LifecycleOwner {
        final LifecycleRegistry registry = new LifecycleRegistry(this);

        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
