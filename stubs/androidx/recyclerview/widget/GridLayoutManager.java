/*
 * Stand-in for androidx.recyclerview.widget.GridLayoutManager: the recyclerview AAR is only on
 * Google's Maven, which is not reachable here. Lays the items in rows of spanCount equal spans
 * (columns of them when HORIZONTAL); an item takes the spans its SpanSizeLookup gives, and an item
 * that doesn't fit the rest of a row starts the next one.
 */
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    private int mSpanCount;
    private SpanSizeLookup mSpanSizeLookup = new DefaultSpanSizeLookup();

    public GridLayoutManager(Context context, int spanCount) {
        this(context, spanCount, VERTICAL, false);
    }

    public GridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        setSpanCount(spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setSpanCount(int spanCount) {
        if (spanCount < 1) {
            throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        }
        mSpanCount = spanCount;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    public SpanSizeLookup getSpanSizeLookup() {
        return mSpanSizeLookup;
    }

    public void setSpanSizeLookup(SpanSizeLookup spanSizeLookup) {
        mSpanSizeLookup = spanSizeLookup;
        if (mRecyclerView != null) {
            mRecyclerView.requestLayout();
        }
    }

    @Override
    int spanCount() {
        return mSpanCount;
    }

    @Override
    int spanSize(int position) {
        // A size above the span count is cut down to it at measure time in this stub;
        // GridLayoutManager throws IllegalArgumentException for such an item.
        return mSpanSizeLookup.getSpanSize(position);
    }

    /** How many spans the item at a position takes. */
    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position);
    }

    private static final class DefaultSpanSizeLookup extends SpanSizeLookup {
        @Override
        public int getSpanSize(int position) {
            return 1;
        }
    }
}
