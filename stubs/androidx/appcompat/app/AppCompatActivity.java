/*
 * Stand-in for androidx.appcompat.app.AppCompatActivity (androidx.appcompat): Google's Maven, which
 * serves it, is not reachable here. A FragmentActivity; the framework theme and widgets do the
 * drawing that AppCompat's delegate would.
 */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

public class AppCompatActivity extends FragmentActivity {
}
