/*
 * Stand-in for androidx.recyclerview.widget.ListAdapter: the recyclerview AAR is only on Google's
 * Maven, which is not reachable here. Holds the submitted list and, at once on the calling thread,
 * tells its RecyclerView which positions changed (by the DiffUtil.ItemCallback), were added or
 * were removed.
 */
package androidx.recyclerview.widget;

import java.util.Collections;
import java.util.List;

public abstract class ListAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final DiffUtil.ItemCallback<T> mDiffCallback;
    private List<T> mList;
    private List<T> mReadOnlyList = Collections.emptyList();

    protected ListAdapter(DiffUtil.ItemCallback<T> diffCallback) {
        mDiffCallback = diffCallback;
    }

    public void submitList(List<T> list) {
        submitList(list, null);
    }

    /** Shows list (null shows nothing); commitCallback runs once it is the current list. */
    public void submitList(List<T> list, Runnable commitCallback) {
        if (list == mList) {
            if (commitCallback != null) {
                commitCallback.run();
            }
            return;
        }
        List<T> previous = mReadOnlyList;
        mList = list;
        mReadOnlyList = list == null ? Collections.<T>emptyList() : Collections.unmodifiableList(list);
        dispatchChanges(previous, mReadOnlyList);
        if (commitCallback != null) {
            commitCallback.run();
        }
    }

    /**
     * Compares entries index by index rather than diffing. Going from [a, b] to [x, a, b] reports
     * positions 0 and 1 changed and 2 inserted, where ListAdapter diffs on a background thread and
     * reports one insertion at 0.
     */
    private void dispatchChanges(List<T> previous, List<T> current) {
        int common = Math.min(previous.size(), current.size());
        for (int i = 0; i < common; i++) {
            T oldItem = previous.get(i);
            T newItem = current.get(i);
            if (oldItem == null || newItem == null) {
                if (oldItem != newItem) {
                    notifyItemChanged(i);
                }
            } else if (!mDiffCallback.areItemsTheSame(oldItem, newItem)
                    || !mDiffCallback.areContentsTheSame(oldItem, newItem)) {
                notifyItemChanged(i);
            }
        }
        if (current.size() > common) {
            notifyItemRangeInserted(common, current.size() - common);
        } else if (previous.size() > common) {
            notifyItemRangeRemoved(common, previous.size() - common);
        }
    }

    public List<T> getCurrentList() {
        return mReadOnlyList;
    }

    protected T getItem(int position) {
        return mReadOnlyList.get(position);
    }

    @Override
    public int getItemCount() {
        return mReadOnlyList.size();
    }
}
