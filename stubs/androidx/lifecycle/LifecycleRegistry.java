/*
 * Stand-in for androidx.lifecycle.LifecycleRegistry (lifecycle-runtime): not served by the
 * registries reached here (only lifecycle-common is). Keeps a current state and moves every
 * observer to it one event at a time: a new observer is brought up to the current state, and
 * observers are taken down in reverse order of addition.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, ObserverWithState> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;
    private boolean syncing;
    private boolean again;

    /**
     * No main-thread check is made, unlike the library's public constructor, which makes state
     * changes and addObserver throw off the main thread.
     */
    public LifecycleRegistry(LifecycleOwner provider) {
        this.owner = provider;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) {
            return;
        }
        State initial = state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED;
        observers.put(observer, new ObserverWithState(observer, initial));
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State next) {
        moveTo(next);
    }

    public void handleLifecycleEvent(Event event) {
        moveTo(event.getTargetState());
    }

    private void moveTo(State next) {
        if (state == next) {
            return;
        }
        state = next;
        sync();
    }

    private void sync() {
        if (syncing) {
            again = true;
            return;
        }
        syncing = true;
        try {
            do {
                again = false;
                List<LifecycleObserver> order = new ArrayList<>(observers.keySet());
                for (int i = order.size() - 1; i >= 0; i--) {
                    ObserverWithState o = observers.get(order.get(i));
                    while (o != null && o.state.compareTo(state) > 0 && observers.get(order.get(i)) == o) {
                        Event e = Event.downFrom(o.state);
                        // A state with no event down is set without dispatching, unlike the
                        // library, which throws IllegalStateException.
                        if (e == null) {
                            o.state = state;
                        } else {
                            o.dispatch(owner, e);
                        }
                    }
                }
                for (LifecycleObserver key : order) {
                    ObserverWithState o = observers.get(key);
                    while (o != null && o.state.compareTo(state) < 0 && observers.get(key) == o) {
                        Event e = Event.upFrom(o.state);
                        // A state with no event up is set without dispatching, unlike the library,
                        // which throws IllegalStateException.
                        if (e == null) {
                            o.state = state;
                        } else {
                            o.dispatch(owner, e);
                        }
                    }
                }
            } while (again);
        } finally {
            syncing = false;
        }
    }

    private static final class ObserverWithState {
        State state;
        final LifecycleEventObserver observer;

        ObserverWithState(LifecycleObserver observer, State initial) {
            this.observer = Lifecycling.lifecycleEventObserver(observer);
            this.state = initial;
        }

        void dispatch(LifecycleOwner owner, Event event) {
            state = event.getTargetState();
            observer.onStateChanged(owner, event);
        }
    }
}
