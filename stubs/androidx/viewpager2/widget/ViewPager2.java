/*
 * Stand-in for androidx.viewpager2.widget.ViewPager2: the viewpager2 AAR is only on Google's
 * Maven, which is not reachable here. Like the real one it holds a RecyclerView (child 0) that
 * lays the adapter's pages one page-length apart; it scrolls that list to the current page and
 * tells its OnPageChangeCallbacks when the current page changes (onPageSelected, also for the
 * first page once laid out), when pages scroll and when the scroll state changes. A user drag or
 * a fake drag past the touch slop (any fake drag) ends on the next or previous page.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the androidx ViewPager2, this stub saves no instance state, so after an activity is
 * recreated the current page starts again from zero rather than being restored.
 */
public final class ViewPager2 extends ViewGroup {
    public static final int ORIENTATION_HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int ORIENTATION_VERTICAL = RecyclerView.VERTICAL;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;
    public static final int OFFSCREEN_PAGE_LIMIT_DEFAULT = -1;

    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final List<OnPageChangeCallback> mCallbacks = new ArrayList<>();
    private final RecyclerView.AdapterDataObserver mDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            onDataChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onDataChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            onDataChanged();
        }
    };
    private final int mTouchSlop;
    private int mCurrentItem;
    private boolean mSelectionDispatched;
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mOffscreenPageLimit = OFFSCREEN_PAGE_LIMIT_DEFAULT;
    private boolean mUserInputEnabled = true;
    private boolean mFakeDragging;
    private boolean mUserDragging;
    private float mDragOffset;
    private float mDownMain;
    private float mLastMain;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPager2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        int orientation = ORIENTATION_HORIZONTAL;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            // Only a raw attribute named orientation on the XML tag is read, so one set through a
            // style or theme is ignored, unlike the androidx class, which reads
            // android:orientation through styled attributes.
            if ("orientation".equals(attrs.getAttributeName(i))) {
                String value = attrs.getAttributeValue(i);
                orientation = "vertical".equals(value) ? ORIENTATION_VERTICAL
                        : "horizontal".equals(value) ? ORIENTATION_HORIZONTAL
                        : attrs.getAttributeIntValue(i, ORIENTATION_HORIZONTAL);
            }
        }
        mRecyclerView = new PagesView(context);
        mLayoutManager = new LinearLayoutManager(context, orientation, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        RecyclerView.Adapter<?> old = mRecyclerView.getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(mDataObserver);
        }
        mRecyclerView.setAdapter(adapter);
        mSelectionDispatched = false;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mDataObserver);
            mCurrentItem = Math.max(0, Math.min(mCurrentItem, adapter.getItemCount() - 1));
            mRecyclerView.scrollToPosition(mCurrentItem);
        }
    }

    public RecyclerView.Adapter getAdapter() {
        return mRecyclerView.getAdapter();
    }

    public void setOrientation(int orientation) {
        mLayoutManager.setOrientation(orientation);
        mRecyclerView.scrollToPosition(mCurrentItem);
    }

    public int getOrientation() {
        return mLayoutManager.getOrientation();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /** Shows that page (clamped to the pages there are) and tells the callbacks it is selected. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = itemCount();
        if (count == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == mCurrentItem && mSelectionDispatched && mScrollState == SCROLL_STATE_IDLE) {
            return;
        }
        // No animation runs here: the page is jumped to at once and SETTLING then IDLE are
        // reported in the same call, whereas the androidx class smooth-scrolls over frames,
        // reporting onPageScrolled along the way.
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_SETTLING);
        }
        selectPage(item);
        if (smoothScroll) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    public int getScrollState() {
        return mScrollState;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.remove(callback);
    }

    /** Kept only: every page is created and kept. */
    public void setOffscreenPageLimit(int limit) {
        if (limit < 1 && limit != OFFSCREEN_PAGE_LIMIT_DEFAULT) {
            throw new IllegalArgumentException("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
        }
        mOffscreenPageLimit = limit;
    }

    public int getOffscreenPageLimit() {
        return mOffscreenPageLimit;
    }

    public boolean isUserInputEnabled() {
        return mUserInputEnabled;
    }

    public void setUserInputEnabled(boolean enabled) {
        mUserInputEnabled = enabled;
    }

    // ---- fake drag: a drag by code, in pixels; negative offsets move toward the next page ----

    public boolean beginFakeDrag() {
        if (mFakeDragging || mUserDragging) {
            return false;
        }
        mFakeDragging = true;
        mDragOffset = 0;
        setScrollState(SCROLL_STATE_DRAGGING);
        return true;
    }

    public boolean fakeDragBy(float offsetPxFloat) {
        if (!mFakeDragging) {
            return false;
        }
        dragBy(offsetPxFloat);
        return true;
    }

    public boolean endFakeDrag() {
        if (!mFakeDragging) {
            return false;
        }
        mFakeDragging = false;
        settle();
        return true;
    }

    public boolean isFakeDragging() {
        return mFakeDragging;
    }

    private void dragBy(float offset) {
        mDragOffset += offset;
        int delta = -Math.round(offset);
        if (isVertical()) {
            mRecyclerView.scrollBy(0, delta);
        } else {
            mRecyclerView.scrollBy(delta, 0);
        }
        int pageLength = pageLength();
        int scroll = isVertical() ? mRecyclerView.getScrollY() : mRecyclerView.getScrollX();
        if (pageLength > 0) {
            dispatchScrolled(scroll / pageLength, (scroll % pageLength) / (float) pageLength, scroll % pageLength);
        }
    }

    /** Ends a drag on the next page (dragged toward it), the previous one, or the same one. */
    private void settle() {
        int target = mCurrentItem;
        // Only the sign of the whole drag counts, so a drag of any length past the slop turns one
        // page; the androidx class snaps to the nearer page, taking fling speed into account.
        if (mDragOffset < 0) {
            target++;
        } else if (mDragOffset > 0) {
            target--;
        }
        mDragOffset = 0;
        target = Math.max(0, Math.min(target, itemCount() - 1));
        setScrollState(SCROLL_STATE_SETTLING);
        if (target != mCurrentItem || !mSelectionDispatched) {
            selectPage(target);
        } else {
            mRecyclerView.scrollToPosition(target);
            dispatchScrolled(target, 0f, 0);
        }
        setScrollState(SCROLL_STATE_IDLE);
    }

    // ---- user touch: a drag along the orientation pages ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!mUserInputEnabled || mFakeDragging) {
            return false;
        }
        float main = isVertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownMain = main;
                mLastMain = main;
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mUserDragging && Math.abs(main - mDownMain) > mTouchSlop) {
                    startUserDrag(main);
                }
                return mUserDragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!mUserInputEnabled || mFakeDragging) {
            return false;
        }
        float main = isVertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownMain = main;
                mLastMain = main;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mUserDragging && Math.abs(main - mDownMain) > mTouchSlop) {
                    startUserDrag(main);
                }
                if (mUserDragging) {
                    dragBy(main - mLastMain);
                    mLastMain = main;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mUserDragging) {
                    mUserDragging = false;
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    private void startUserDrag(float main) {
        mUserDragging = true;
        mDragOffset = 0;
        mLastMain = main;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    // ---- pages ----

    private void selectPage(int item) {
        mCurrentItem = item;
        mSelectionDispatched = true;
        mRecyclerView.scrollToPosition(item);
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(item);
        }
        dispatchScrolled(item, 0f, 0);
    }

    private void onDataChanged() {
        int count = itemCount();
        if (count > 0 && mCurrentItem >= count) {
            selectPage(count - 1);
        } else {
            mRecyclerView.scrollToPosition(mCurrentItem);
        }
    }

    private void dispatchScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageScrollStateChanged(state);
        }
    }

    private int itemCount() {
        RecyclerView.Adapter<?> adapter = mRecyclerView.getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private boolean isVertical() {
        return getOrientation() == ORIENTATION_VERTICAL;
    }

    private int pageLength() {
        return isVertical() ? mRecyclerView.getHeight() : mRecyclerView.getWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mRecyclerView, widthMeasureSpec, heightMeasureSpec);
        int width = mRecyclerView.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
        int height = mRecyclerView.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        mRecyclerView.layout(getPaddingLeft(), getPaddingTop(), r - l - getPaddingRight(), b - t - getPaddingBottom());
        if (!mSelectionDispatched && itemCount() > 0) {
            mSelectionDispatched = true;
            post(new Runnable() {
                @Override
                public void run() {
                    if (itemCount() > 0) {
                        selectPage(Math.min(mCurrentItem, itemCount() - 1));
                    }
                }
            });
        }
    }

    /** Listens to page changes; every method does nothing unless overridden. */
    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    /** The page list: touches reach the pages, while dragging is left to the ViewPager2. */
    private static final class PagesView extends RecyclerView {
        PagesView(Context context) {
            super(context);
        }

        /**
         * Unlike the list inside the androidx ViewPager2, which scrolls and snaps pages itself on
         * touch, this list never takes a touch, so paging by finger runs only through the pager's
         * own handlers.
         */
        @Override
        public boolean onInterceptTouchEvent(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onTouchEvent(MotionEvent e) {
            return false;
        }
    }
}
