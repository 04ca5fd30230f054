/*
 * Stand-in for androidx.recyclerview.widget.DiffUtil: the recyclerview AAR is only on Google's
 * Maven, which is not reachable here. Only its ItemCallback is used: ListAdapter asks it whether
 * two list entries are the same item and whether that item's contents changed.
 */
package androidx.recyclerview.widget;

public class DiffUtil {
    private DiffUtil() {
    }

    /**
     * Lacks DiffUtil's getChangePayload, so changes carry no payload.
     */
    public abstract static class ItemCallback<T> {
        public abstract boolean areItemsTheSame(T oldItem, T newItem);

        public abstract boolean areContentsTheSame(T oldItem, T newItem);
    }
}
