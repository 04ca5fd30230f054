/*
 * Stand-in for androidx.fragment.app.FragmentManager (androidx.fragment): not served by the
 * registries reached here. Keeps the fragments added to an activity (or to a parent fragment),
 * runs committed transactions, and moves each fragment to its host's state: an added fragment is
 * attached and created, its view is made by onCreateView and put into the container view found
 * by id, then it is started and resumed with the host; hide/show toggle the view's visibility
 * and call onHiddenChanged; a removed fragment is paused, stopped, loses its view and is
 * destroyed.
 */
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FragmentManager {
    private final FragmentActivity host;
    private final Fragment parent;
    private final ArrayList<Fragment> added = new ArrayList<>();
    private final ArrayList<FragmentTransaction> pending = new ArrayList<>();
    private Lifecycle.State hostState = Lifecycle.State.INITIALIZED;
    private Handler handler;
    private boolean executing;

    FragmentManager(FragmentActivity host, Fragment parent) {
        this.host = host;
        this.parent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentByTag(String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (tag.equals(f.getTag())) {
                return f;
            }
        }
        return null;
    }

    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            Fragment f = added.get(i);
            if (f.getId() == id) {
                return f;
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return Collections.unmodifiableList(new ArrayList<>(added));
    }

    public boolean executePendingTransactions() {
        boolean any = false;
        while (!pending.isEmpty()) {
            FragmentTransaction t = pending.remove(0);
            execute(t);
            any = true;
        }
        return any;
    }

    void enqueue(FragmentTransaction t) {
        pending.add(t);
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(this::executePendingTransactions);
    }

    void executeNow(FragmentTransaction t) {
        execute(t);
    }

    private void execute(FragmentTransaction t) {
        if (executing) {
            throw new IllegalStateException("FragmentManager is already executing transactions");
        }
        executing = true;
        try {
            Set<Fragment> hiddenChanged = new LinkedHashSet<>();
            for (FragmentTransaction.Op op : t.ops) {
                Fragment f = op.fragment;
                switch (op.cmd) {
                    case FragmentTransaction.OP_ADD:
                        addFragment(f, op.containerId, op.tag);
                        break;
                    case FragmentTransaction.OP_REPLACE:
                        for (Fragment old : new ArrayList<>(added)) {
                            if (old != f && old.containerId == op.containerId) {
                                removeFragment(old);
                            }
                        }
                        if (!added.contains(f)) {
                            addFragment(f, op.containerId, op.tag);
                        }
                        break;
                    case FragmentTransaction.OP_REMOVE:
                        removeFragment(f);
                        break;
                    case FragmentTransaction.OP_HIDE:
                        if (!f.hidden) {
                            f.hidden = true;
                            f.hiddenChanged = !f.hiddenChanged;
                            hiddenChanged.add(f);
                        }
                        break;
                    case FragmentTransaction.OP_SHOW:
                        if (f.hidden) {
                            f.hidden = false;
                            f.hiddenChanged = !f.hiddenChanged;
                            hiddenChanged.add(f);
                        }
                        break;
                    default:
                        break;
                }
            }
            for (Fragment f : hiddenChanged) {
                if (!f.hiddenChanged) {
                    continue;
                }
                f.hiddenChanged = false;
                if (f.view != null) {
                    f.view.setVisibility(f.hidden ? View.GONE : View.VISIBLE);
                }
                f.onHiddenChanged(f.hidden);
            }
        } finally {
            executing = false;
        }
    }

    private void addFragment(Fragment f, int containerId, String tag) {
        if (added.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        if (f.fragmentManager != null && f.fragmentManager != this) {
            throw new IllegalStateException("Fragment " + f + " is already added to another FragmentManager");
        }
        if (tag != null) {
            f.tag = tag;
        }
        if (containerId != 0) {
            f.containerId = containerId;
        }
        f.fragmentManager = this;
        f.host = host;
        f.removing = false;
        added.add(f);
        moveToState(f);
    }

    private void removeFragment(Fragment f) {
        if (!added.remove(f)) {
            return;
        }
        f.removing = true;
        moveToState(f);
        f.fragmentManager = null;
        f.host = null;
    }

    /** Each added fragment's class, arguments, container, tag and hidden flag. */
    Bundle saveState() {
        ArrayList<Bundle> saved = new ArrayList<>();
        for (Fragment f : added) {
            Bundle b = new Bundle();
            b.putString("class", f.getClass().getName());
            b.putBundle("arguments", f.getArguments());
            b.putInt("containerId", f.containerId);
            b.putString("tag", f.tag);
            b.putBoolean("hidden", f.hidden);
            saved.add(b);
        }
        Bundle state = new Bundle();
        state.putParcelableArrayList("added", saved);
        return state;
    }

    /** Adds back new instances (through their empty constructors) of the fragments saveState kept. */
    void restoreState(Bundle state) {
        if (state == null) {
            return;
        }
        for (Bundle b : state.getParcelableArrayList("added", Bundle.class)) {
            Fragment f;
            try {
                f = (Fragment) Class.forName(b.getString("class")).getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Unable to instantiate fragment " + b.getString("class"), e);
            }
            f.setArguments(b.getBundle("arguments"));
            f.hidden = b.getBoolean("hidden");
            addFragment(f, b.getInt("containerId"), b.getString("tag"));
        }
    }

    void dispatchState(Lifecycle.State state) {
        hostState = state;
        for (Fragment f : new ArrayList<>(added)) {
            moveToState(f);
        }
    }

    private Lifecycle.State targetState(Fragment f) {
        if (f.removing || hostState == Lifecycle.State.DESTROYED) {
            return Lifecycle.State.DESTROYED;
        }
        return hostState;
    }

    private void moveToState(Fragment f) {
        Lifecycle.State target = targetState(f);
        if (target == Lifecycle.State.DESTROYED) {
            if (f.state == Lifecycle.State.INITIALIZED) {
                f.state = Lifecycle.State.DESTROYED;
                return;
            }
            while (f.state.compareTo(Lifecycle.State.CREATED) > 0) {
                stepDown(f);
            }
            if (f.state == Lifecycle.State.CREATED) {
                f.performDestroyView();
                f.performDestroy();
            }
            return;
        }
        while (f.state.compareTo(target) < 0) {
            stepUp(f);
        }
        while (f.state.compareTo(target) > 0) {
            stepDown(f);
        }
        if (f.state.isAtLeast(Lifecycle.State.CREATED)) {
            ensureView(f, false);
        }
    }

    private void stepUp(Fragment f) {
        switch (f.state) {
            case INITIALIZED:
                f.performCreate(host);
                ensureView(f, false);
                break;
            case CREATED:
                ensureView(f, true);
                f.performStart();
                break;
            case STARTED:
                f.performResume();
                break;
            default:
                throw new IllegalStateException("Cannot move fragment up from " + f.state);
        }
    }

    private void stepDown(Fragment f) {
        switch (f.state) {
            case RESUMED:
                f.performPause();
                break;
            case STARTED:
                f.performStop();
                break;
            default:
                throw new IllegalStateException("Cannot move fragment down from " + f.state);
        }
    }

    /** Makes the fragment's view once and puts it into its container; waits while the container is missing. */
    private void ensureView(Fragment f, boolean required) {
        if (f.viewCreated) {
            return;
        }
        ViewGroup container = null;
        if (f.containerId != 0) {
            View found;
            if (parent != null) {
                found = parent.view == null ? null : parent.view.findViewById(f.containerId);
            } else {
                found = host.findViewById(f.containerId);
            }
            if (!(found instanceof ViewGroup)) {
                if (required) {
                    throw new IllegalArgumentException("No view found for id 0x"
                            + Integer.toHexString(f.containerId) + " for fragment " + f);
                }
                return;
            }
            container = (ViewGroup) found;
        }
        f.performCreateView(container);
    }
}
