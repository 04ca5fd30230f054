/*
 * Stand-in for androidx.recyclerview.widget.LinearLayoutManager: the recyclerview AAR is only on
 * Google's Maven, which is not reachable here. Lays the RecyclerView's items in one column
 * (VERTICAL) or one row (HORIZONTAL) and answers which items show.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private int mOrientation;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    /** reverseLayout is not supported: items always run from the top (left). */
    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void setOrientation(int orientation) {
        // Any value is accepted, and RecyclerView treats everything but VERTICAL as horizontal;
        // LinearLayoutManager throws IllegalArgumentException for anything other than HORIZONTAL
        // or VERTICAL.
        mOrientation = orientation;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    /** Adapter position of the first item showing, even partly; NO_POSITION when none shows. */
    public int findFirstVisibleItemPosition() {
        return mRecyclerView == null ? RecyclerView.NO_POSITION : mRecyclerView.findVisiblePosition(true);
    }

    /** Adapter position of the last item showing, even partly; NO_POSITION when none shows. */
    public int findLastVisibleItemPosition() {
        return mRecyclerView == null ? RecyclerView.NO_POSITION : mRecyclerView.findVisiblePosition(false);
    }

    /** Scrolls so that the item at position starts offset pixels below (right of) the top (left). */
    public void scrollToPositionWithOffset(int position, int offset) {
        if (mRecyclerView != null) {
            mRecyclerView.scrollToPositionWithOffset(position, offset);
        }
    }

    @Override
    int orientation() {
        return mOrientation;
    }
}
