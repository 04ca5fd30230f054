/*
 * Stand-in for androidx.databinding.DataBindingComponent (data binding runtime): the runtime
 * AAR is only on Google's Maven, which is not reachable here. In a real build this interface is
 * generated for the app; the app declares no component methods, so it stays empty.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
