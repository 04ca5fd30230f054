/*
 * Stand-in for androidx.recyclerview.widget.RecyclerView: the recyclerview AAR is only on
 * Google's Maven, which is not reachable here. A ViewGroup that creates one view per adapter
 * position through its Adapter (onCreateViewHolder / onBindViewHolder by view type) and keeps
 * them all as its children in order, without recycling; the adapter's notify* calls create,
 * remove or rebind the affected items. Its LayoutManager (LinearLayoutManager, vertical or
 * horizontal, or GridLayoutManager with a SpanSizeLookup) says how the items are laid out; the
 * items scroll by touch drag and by the scroll calls, which notify the OnScrollListeners. The XML
 * attribute layoutManager (with spanCount and orientation) is read by name; without one a
 * vertical LinearLayoutManager is used.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    private Adapter<?> mAdapter;
    private LayoutManager mLayout;
    private ItemAnimator mItemAnimator;
    /** One holder per adapter position; holder i's itemView is child i. */
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<OnScrollListener> mScrollListeners = new ArrayList<>();
    private final AdapterDataObserver mObserver = new DataObserver();
    private int mScrollState = SCROLL_STATE_IDLE;
    private int mContentLength;
    private boolean mItemsChanged;
    private int mPendingScrollPosition = NO_POSITION;
    private int mPendingScrollOffset;
    private final int mTouchSlop;
    private float mDownMain;
    private float mLastMain;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setLayoutManager(layoutManagerFromXml(context, attrs));
    }

    private static LayoutManager layoutManagerFromXml(Context context, AttributeSet attrs) {
        String name = null;
        int spanCount = 1;
        int orientation = VERTICAL;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String attr = attrs.getAttributeName(i);
            String value = attrs.getAttributeValue(i);
            if ("layoutManager".equals(attr)) {
                name = value;
            } else if ("spanCount".equals(attr)) {
                spanCount = attrs.getAttributeIntValue(i, 1);
            } else if ("orientation".equals(attr)) {
                orientation = "horizontal".equals(value) ? HORIZONTAL
                        : "vertical".equals(value) ? VERTICAL : attrs.getAttributeIntValue(i, VERTICAL);
            }
        }
        if (name == null || name.isEmpty()) {
            // With no layoutManager attribute this stub picks a LinearLayoutManager; RecyclerView
            // keeps none and lays out nothing until setLayoutManager is called.
            return new LinearLayoutManager(context, orientation, false);
        }
        if (name.startsWith(".")) {
            name = context.getPackageName() + name;
        } else if (!name.contains(".")) {
            name = RecyclerView.class.getPackage().getName() + "." + name;
        }
        if (name.equals(GridLayoutManager.class.getName())) {
            return new GridLayoutManager(context, spanCount, orientation, false);
        }
        if (name.equals(LinearLayoutManager.class.getName())) {
            return new LinearLayoutManager(context, orientation, false);
        }
        try {
            // Only a public (Context) constructor is tried here; RecyclerView tries (Context,
            // AttributeSet, int, int) first and then a no-argument constructor.
            return (LayoutManager) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create layout manager " + name, e);
        }
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
        }
        mHolders.clear();
        removeAllViews();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            insertItems(0, adapter.getItemCount());
        }
        itemsChanged();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        requestLayout();
    }

    public ItemAnimator getItemAnimator() {
        // Null until set in this stub; RecyclerView starts with a DefaultItemAnimator.
        return mItemAnimator;
    }

    /** Kept only: items change at once, there is no animation. */
    public void setItemAnimator(ItemAnimator animator) {
        mItemAnimator = animator;
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        mScrollListeners.remove(listener);
    }

    public int getScrollState() {
        return mScrollState;
    }

    /** The holder bound to that position, or null. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Every position has a holder here, so items far off screen are found too; RecyclerView
        // returns null for positions it has not laid out.
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    /** Scrolls so that the item at position starts at the top (left) edge, as far as possible. */
    public void scrollToPosition(int position) {
        // Always brings the item to the start edge; LinearLayoutManager scrolls only as far as
        // needed to show it and leaves an item already in view where it is.
        scrollToPositionWithOffset(position, 0);
    }

    /** Scrolls to the item as scrollToPosition does, passing through the settling state. */
    public void smoothScrollToPosition(int position) {
        // Jumps at once, so listeners see SETTLING then IDLE around a single scroll; RecyclerView
        // animates over frames and returns while still SETTLING.
        setScrollState(SCROLL_STATE_SETTLING);
        scrollToPosition(position);
        setScrollState(SCROLL_STATE_IDLE);
    }

    void scrollToPositionWithOffset(int position, int offset) {
        mPendingScrollPosition = position;
        mPendingScrollOffset = offset;
        if (isLaidOut() && !isLayoutRequested()) {
            applyPendingScroll();
        } else {
            requestLayout();
        }
    }

    private void applyPendingScroll() {
        int position = mPendingScrollPosition;
        mPendingScrollPosition = NO_POSITION;
        if (position < 0 || position >= mHolders.size()) {
            return;
        }
        View child = mHolders.get(position).itemView;
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        int target = lp.mMainStart - mPendingScrollOffset;
        scrollMainBy(target - mainScroll());
    }

    /**
     * scrollTo is not overridden, so calling it moves the view directly, with no clamping and no
     * onScrolled; RecyclerView ignores scrollTo and logs a warning.
     */
    @Override
    public void scrollBy(int x, int y) {
        scrollMainBy(isVertical() ? y : x);
    }

    @Override
    public boolean canScrollVertically(int direction) {
        return isVertical() && canScrollMain(direction);
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        return !isVertical() && canScrollMain(direction);
    }

    private boolean canScrollMain(int direction) {
        return direction < 0 ? mainScroll() > 0 : mainScroll() < maxMainScroll();
    }

    /** Scrolls along the layout's orientation, within the content, and tells the listeners. */
    private void scrollMainBy(int delta) {
        int from = mainScroll();
        int to = Math.max(0, Math.min(maxMainScroll(), from + delta));
        if (to != from) {
            if (isVertical()) {
                // Scrolling moves the view's own offset, so getScrollX and getScrollY report it
                // here; RecyclerView keeps them at 0 and moves its children instead.
                super.scrollTo(0, to);
            } else {
                super.scrollTo(to, 0);
            }
        }
        // onScrolled runs even when nothing moved, for example at either end; RecyclerView calls
        // it only for a nonzero scroll.
        dispatchScrolled(to - from);
    }

    private void dispatchScrolled(int delta) {
        int dx = isVertical() ? 0 : delta;
        int dy = isVertical() ? delta : 0;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    private boolean isVertical() {
        return mLayout == null || mLayout.orientation() == VERTICAL;
    }

    private int mainScroll() {
        return isVertical() ? getScrollY() : getScrollX();
    }

    private int viewportLength() {
        return isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxMainScroll() {
        return Math.max(0, mContentLength - viewportLength());
    }

    /** Position of the first (last) item showing in the viewport, fully or not; NO_POSITION if none. */
    int findVisiblePosition(boolean first) {
        int top = mainScroll();
        int bottom = top + viewportLength();
        int found = NO_POSITION;
        for (int i = 0; i < mHolders.size(); i++) {
            View child = mHolders.get(i).itemView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int start = lp.mMainStart;
            int end = start + (isVertical() ? child.getHeight() : child.getWidth());
            if (end > top && start < bottom) {
                if (first) {
                    return i;
                }
                found = i;
            }
        }
        return found;
    }

    View findViewByPosition(int position) {
        return position >= 0 && position < mHolders.size() ? mHolders.get(position).itemView : null;
    }

    // ---- touch: a drag along the orientation scrolls the items ----

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        float main = isVertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownMain = main;
                mLastMain = main;
                return false;
            case MotionEvent.ACTION_MOVE:
                // Intercepts only when the content is longer than the viewport; under
                // LinearLayoutManager, RecyclerView starts a drag along its orientation even when
                // all items fit.
                if (mScrollState != SCROLL_STATE_DRAGGING && Math.abs(main - mDownMain) > mTouchSlop
                        && (canScrollMain(1) || canScrollMain(-1))) {
                    startDrag(main);
                }
                return mScrollState == SCROLL_STATE_DRAGGING;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        float main = isVertical() ? e.getY() : e.getX();
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownMain = main;
                mLastMain = main;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && Math.abs(main - mDownMain) > mTouchSlop) {
                    startDrag(main);
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    scrollMainBy(Math.round(mLastMain - main));
                    mLastMain = main;
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // No fling: lifting the finger goes straight to IDLE; RecyclerView flings by the
                // release velocity and stays SETTLING until it stops.
                setScrollState(SCROLL_STATE_IDLE);
                return true;
            default:
                return true;
        }
    }

    private void startDrag(float main) {
        mLastMain = main;
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        setScrollState(SCROLL_STATE_DRAGGING);
    }

    // ---- items ----

    @SuppressWarnings({"unchecked", "rawtypes"})
    private ViewHolder createHolder(int position) {
        Adapter adapter = mAdapter;
        int type = adapter.getItemViewType(position);
        ViewHolder holder = adapter.onCreateViewHolder(this, type);
        holder.mItemViewType = type;
        holder.mOwner = this;
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void bindHolder(ViewHolder holder, int position, Object payload) {
        holder.mPosition = position;
        List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
        ((Adapter) mAdapter).onBindViewHolder(holder, position, payloads);
    }

    private void addHolderView(ViewHolder holder, int index) {
        View view = holder.itemView;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (!(lp instanceof LayoutParams)) {
            lp = lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
        }
        addView(view, index, lp);
    }

    private void insertItems(int start, int count) {
        List<ViewHolder> created = new ArrayList<>();
        for (int i = start; i < start + count; i++) {
            ViewHolder holder = createHolder(i);
            mHolders.add(i, holder);
            addHolderView(holder, i);
            created.add(holder);
        }
        renumber();
        for (ViewHolder holder : created) {
            bindHolder(holder, holder.mPosition, null);
        }
    }

    private void removeItems(int start, int count) {
        for (int i = start + count - 1; i >= start; i--) {
            ViewHolder holder = mHolders.remove(i);
            holder.mOwner = null;
            holder.mPosition = NO_POSITION;
            removeViewAt(i);
        }
        renumber();
    }

    private void changeItems(int start, int count, Object payload) {
        for (int i = start; i < start + count && i < mHolders.size(); i++) {
            if (mHolders.get(i).mItemViewType != mAdapter.getItemViewType(i)) {
                removeItems(i, 1);
                insertItems(i, 1);
            } else {
                bindHolder(mHolders.get(i), i, payload);
            }
        }
    }

    private void moveItem(int from, int to) {
        ViewHolder holder = mHolders.remove(from);
        removeViewAt(from);
        mHolders.add(to, holder);
        addHolderView(holder, to);
        renumber();
    }

    /** Brings the items in line with the adapter: rebinds what stays, adds or removes the rest. */
    private void resetItems() {
        int count = mAdapter == null ? 0 : mAdapter.getItemCount();
        if (mHolders.size() > count) {
            removeItems(count, mHolders.size() - count);
        }
        int kept = mHolders.size();
        changeItems(0, kept, null);
        if (count > kept) {
            insertItems(kept, count - kept);
        }
    }

    private void renumber() {
        for (int i = 0; i < mHolders.size(); i++) {
            mHolders.get(i).mPosition = i;
        }
    }

    private void itemsChanged() {
        mItemsChanged = true;
        requestLayout();
        invalidate();
    }

    /**
     * Holders are created, removed or rebound at once, inside the adapter's notify call;
     * RecyclerView records the update and applies it on its next layout pass.
     */
    private final class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            resetItems();
            itemsChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            changeItems(positionStart, itemCount, payload);
            itemsChanged();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            insertItems(positionStart, itemCount);
            itemsChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            removeItems(positionStart, itemCount);
            itemsChanged();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            for (int i = 0; i < itemCount; i++) {
                if (fromPosition > toPosition) {
                    moveItem(fromPosition + i, toPosition + i);
                } else {
                    moveItem(fromPosition, toPosition + itemCount - 1);
                }
            }
            itemsChanged();
        }
    }

    // ---- measure and layout: rows of spans along the orientation ----

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainPadding = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossPadding = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int crossAvail = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? -1
                : Math.max(0, MeasureSpec.getSize(crossSpec) - crossPadding);
        int mainAvail = MeasureSpec.getMode(mainSpec) == MeasureSpec.EXACTLY
                ? Math.max(0, MeasureSpec.getSize(mainSpec) - mainPadding) : -1;
        int spanCount = mLayout == null ? 1 : Math.max(1, mLayout.spanCount());

        int total = 0;
        int maxCross = 0;
        int rowStart = 0;
        while (rowStart < mHolders.size()) {
            int span = 0;
            int rowEnd = rowStart;
            int rowLength = 0;
            while (rowEnd < mHolders.size()) {
                int size = spanSize(rowEnd, spanCount);
                if (rowEnd > rowStart && span + size > spanCount) {
                    break;
                }
                View child = mHolders.get(rowEnd).itemView;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                int cellStart = crossAvail < 0 ? 0 : crossAvail * span / spanCount;
                int cellEnd = crossAvail < 0 ? 0 : crossAvail * (span + size) / spanCount;
                measureItem(child, lp, vertical, crossAvail < 0 ? -1 : cellEnd - cellStart, mainAvail);
                int childMain = vertical ? child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                        : child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
                int childCross = vertical ? child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                        : child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
                lp.mMainStart = total;
                lp.mCrossStart = cellStart;
                rowLength = Math.max(rowLength, childMain);
                maxCross = Math.max(maxCross, crossAvail < 0 ? childCross * spanCount / size : childCross);
                span += size;
                rowEnd++;
            }
            total += rowLength;
            rowStart = rowEnd;
        }
        mContentLength = total;
        int mainSize = resolveSize(total + mainPadding, mainSpec);
        int crossSize = resolveSize(maxCross + crossPadding, crossSpec);
        if (vertical) {
            setMeasuredDimension(crossSize, mainSize);
        } else {
            setMeasuredDimension(mainSize, crossSize);
        }
    }

    private int spanSize(int position, int spanCount) {
        return mLayout == null ? 1 : Math.max(1, Math.min(spanCount, mLayout.spanSize(position)));
    }

    private static void measureItem(View child, LayoutParams lp, boolean vertical, int cellCross, int mainAvail) {
        int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
        int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
        int lpCross = vertical ? lp.width : lp.height;
        int lpMain = vertical ? lp.height : lp.width;
        int crossSpec = cellCross < 0
                ? (lpCross >= 0 ? MeasureSpec.makeMeasureSpec(lpCross, MeasureSpec.EXACTLY)
                        : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                : getChildMeasureSpec(MeasureSpec.makeMeasureSpec(cellCross, MeasureSpec.EXACTLY), crossMargins, lpCross);
        int mainSpec;
        if (lpMain >= 0) {
            mainSpec = MeasureSpec.makeMeasureSpec(lpMain, MeasureSpec.EXACTLY);
        } else if (lpMain == ViewGroup.LayoutParams.MATCH_PARENT && mainAvail >= 0) {
            mainSpec = MeasureSpec.makeMeasureSpec(Math.max(0, mainAvail - mainMargins), MeasureSpec.EXACTLY);
        } else {
            mainSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (vertical) {
            child.measure(crossSpec, mainSpec);
        } else {
            child.measure(mainSpec, crossSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        for (ViewHolder holder : mHolders) {
            View child = holder.itemView;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lp.leftMargin + (vertical ? lp.mCrossStart : lp.mMainStart);
            int top = getPaddingTop() + lp.topMargin + (vertical ? lp.mMainStart : lp.mCrossStart);
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
        int scroll = Math.min(mainScroll(), maxMainScroll());
        if (vertical && (getScrollX() != 0 || getScrollY() != scroll)) {
            super.scrollTo(0, scroll);
        } else if (!vertical && (getScrollY() != 0 || getScrollX() != scroll)) {
            super.scrollTo(scroll, 0);
        }
        if (mPendingScrollPosition != NO_POSITION) {
            applyPendingScroll();
        } else if (mItemsChanged) {
            dispatchScrolled(0);
        }
        mItemsChanged = false;
    }

    @Override
    protected int computeVerticalScrollRange() {
        return isVertical() ? mContentLength : super.computeVerticalScrollRange();
    }

    @Override
    protected int computeHorizontalScrollRange() {
        return isVertical() ? super.computeHorizontalScrollRange() : mContentLength;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // An item view without params gets MATCH_PARENT across the orientation, as under
        // GridLayoutManager; LinearLayoutManager gives WRAP_CONTENT both ways.
        return isVertical() ? new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        /** Offsets of the item's cell, along and across the orientation, from the last measure. */
        int mMainStart;
        int mCrossStart;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    // ---- nested API types ----

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            // Accepts the same observer twice, which is then notified twice, and unregistering an
            // unknown observer is ignored; RecyclerView's adapter throws IllegalStateException in
            // both cases.
            mObservers.add(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservers.remove(observer);
        }

        private List<AdapterDataObserver> observers() {
            return new ArrayList<>(mObservers);
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : observers()) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1, null);
        }

        public final void notifyItemChanged(int position, Object payload) {
            notifyItemRangeChanged(position, 1, payload);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, itemCount, null);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeChanged(positionStart, itemCount, payload);
            }
        }

        public final void notifyItemInserted(int position) {
            notifyItemRangeInserted(position, 1);
        }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeInserted(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            notifyItemRangeRemoved(position, 1);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeRemoved(positionStart, itemCount);
            }
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver observer : observers()) {
                observer.onItemRangeMoved(fromPosition, toPosition, 1);
            }
        }
    }

    /** Told of every change an adapter announces. */
    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        }

        public void onItemRangeInserted(int positionStart, int itemCount) {
        }

        public void onItemRangeRemoved(int positionStart, int itemCount) {
        }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;
        RecyclerView mOwner;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        /** The adapter position, or NO_POSITION once the item was removed. */
        public final int getAdapterPosition() {
            return mOwner == null ? NO_POSITION : mPosition;
        }

        public final int getBindingAdapterPosition() {
            return getAdapterPosition();
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    /** Says how items are laid out; the base lays them in one vertical column. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public int getItemCount() {
            Adapter<?> adapter = mRecyclerView == null ? null : mRecyclerView.getAdapter();
            return adapter == null ? 0 : adapter.getItemCount();
        }

        /** The item view at that adapter position, or null. */
        public View findViewByPosition(int position) {
            return mRecyclerView == null ? null : mRecyclerView.findViewByPosition(position);
        }

        /**
         * These hooks are package-private, so a layout manager from another package cannot
         * override them and is laid out as one vertical column; in RecyclerView the layout manager
         * places the children itself.
         */
        int orientation() {
            return VERTICAL;
        }

        int spanCount() {
            return 1;
        }

        int spanSize(int position) {
            return 1;
        }
    }

    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }

    /** Item animations: none run here; the type exists for setItemAnimator. */
    public abstract static class ItemAnimator {
    }
}
