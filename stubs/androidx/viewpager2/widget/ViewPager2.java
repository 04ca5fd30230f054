/*
 * Stand-in for androidx.viewpager2's ViewPager2: AndroidX beyond the few jars on Maven Central is
 * served only by Google's Maven, which is not reachable here. The app reaches it only through the
 * scenekit's page view. A real view holding one page per child view (instead of a RecyclerView
 * adapter), showing only the current one. It keeps the current page and scroll state, tells the
 * registered callbacks onPageSelected (the first page once after the first layout pass, as the
 * real pager does) and onPageScrollStateChanged, and supports fake drags: a negative drag goes
 * to the next page, a positive one to the previous page, when the drag ends.
 */
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager2 extends FrameLayout {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /** How long a page change takes to settle after a fake drag ends. */
    private static final long SETTLE_MS = 300;

    public abstract static class OnPageChangeCallback {
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        public void onPageSelected(int position) {
        }

        public void onPageScrollStateChanged(int state) {
        }
    }

    private final List<OnPageChangeCallback> callbacks = new ArrayList<>();
    private int currentItem;
    private int selectedItem = -1;
    private int scrollState = SCROLL_STATE_IDLE;
    private boolean fakeDragging;
    private float fakeDragOffset;
    private final Runnable settled = () -> setScrollState(SCROLL_STATE_IDLE);

    public ViewPager2(Context context) {
        super(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.add(callback);
    }

    public void unregisterOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.remove(callback);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, count - 1));
        if (item == currentItem && selectedItem == item) {
            return;
        }
        currentItem = item;
        showCurrent();
        dispatchSelected(item);
    }

    public int getScrollState() {
        return scrollState;
    }

    public boolean isFakeDragging() {
        return fakeDragging;
    }

    public boolean beginFakeDrag() {
        if (fakeDragging) {
            return false;
        }
        removeCallbacks(settled);
        fakeDragging = true;
        fakeDragOffset = 0;
        setScrollState(SCROLL_STATE_DRAGGING);
        return true;
    }

    public boolean fakeDragBy(float offsetPxFloat) {
        if (!fakeDragging) {
            return false;
        }
        fakeDragOffset += offsetPxFloat;
        int height = Math.max(1, getHeight());
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrolled(currentItem, Math.min(1f, Math.abs(fakeDragOffset) / height),
                    (int) Math.abs(fakeDragOffset));
        }
        return true;
    }

    public boolean endFakeDrag() {
        if (!fakeDragging) {
            return false;
        }
        fakeDragging = false;
        int target = currentItem;
        if (fakeDragOffset < 0 && currentItem < getChildCount() - 1) {
            target = currentItem + 1;
        } else if (fakeDragOffset > 0 && currentItem > 0) {
            target = currentItem - 1;
        }
        fakeDragOffset = 0;
        if (target == currentItem) {
            setScrollState(SCROLL_STATE_IDLE);
            return true;
        }
        setScrollState(SCROLL_STATE_SETTLING);
        currentItem = target;
        showCurrent();
        dispatchSelected(target);
        postDelayed(settled, SETTLE_MS);
        return true;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
        if (selectedItem == -1 && getChildCount() == 1) {
            // The real pager selects its first page on the first layout after it gets pages.
            post(() -> {
                if (selectedItem == -1 && getChildCount() > 0) {
                    dispatchSelected(currentItem);
                }
            });
        }
    }

    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);
        if (getChildCount() == 0) {
            currentItem = 0;
            selectedItem = -1;
        } else if (currentItem >= getChildCount()) {
            currentItem = getChildCount() - 1;
            showCurrent();
        }
    }

    private void showCurrent() {
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(i == currentItem ? VISIBLE : GONE);
        }
    }

    private void dispatchSelected(int position) {
        selectedItem = position;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageSelected(position);
        }
    }

    private void setScrollState(int state) {
        if (scrollState == state) {
            return;
        }
        scrollState = state;
        for (OnPageChangeCallback callback : new ArrayList<>(callbacks)) {
            callback.onPageScrollStateChanged(state);
        }
    }
}
