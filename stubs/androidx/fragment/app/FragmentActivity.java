/*
 * Stand-in for androidx.fragment.app.FragmentActivity (androidx.fragment): Google's Maven, which
 * serves it, is not reachable here. Hosts fragments through its FragmentManager and moves them
 * with its own lifecycle: created in onCreate, started in onStart, resumed after onResume,
 * paused, stopped and destroyed before the activity is. Across a recreation it keeps its added
 * fragments as the framework does: saved with the activity's state, new instances of them are
 * added back in onCreate (their own saved state and child fragments are not kept).
 */
package androidx.fragment.app;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Lifecycle;

public class FragmentActivity extends ComponentActivity {
    private static final String FRAGMENTS_TAG = "android:support:fragments";
    private final FragmentManager fragmentManager = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() {
        return fragmentManager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            fragmentManager.restoreState(savedInstanceState.getBundle(FRAGMENTS_TAG));
        }
        fragmentManager.dispatchState(Lifecycle.State.CREATED);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBundle(FRAGMENTS_TAG, fragmentManager.saveState());
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragmentManager.dispatchState(Lifecycle.State.STARTED);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        fragmentManager.dispatchState(Lifecycle.State.RESUMED);
    }

    @Override
    protected void onPause() {
        fragmentManager.dispatchState(Lifecycle.State.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragmentManager.dispatchState(Lifecycle.State.CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragmentManager.dispatchState(Lifecycle.State.DESTROYED);
        super.onDestroy();
    }
}
