/*
 * Stand-in for EasyWindow's floating window: EasyWindow is not served by the registries reached
 * here (Maven Central, Debian, npm). The window is a small view added over the activity's decor
 * view (not a system window); showAsDropDown places it at the anchor's position plus the offsets,
 * kept inside the screen; a SpringBackDraggable lets the user drag it.
 */
package com.hjq.window;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.hjq.window.draggable.SpringBackDraggable;

@SuppressWarnings("unchecked")
public class EasyWindow<X extends EasyWindow<?>> {
    public interface OnClickListener<V extends View> {
        void onClick(EasyWindow<?> window, V view);
    }

    private final Activity activity;
    private final WindowView windowView;
    private boolean showing;
    private int x;
    private int y;

    public static EasyWindow<?> with(Activity activity) {
        return new EasyWindow<>(activity);
    }

    private EasyWindow(Activity activity) {
        this.activity = activity;
        this.windowView = new WindowView(activity);
    }

    public X setContentView(int layoutId) {
        return setContentView(LayoutInflater.from(activity).inflate(layoutId, windowView, false));
    }

    public X setContentView(View view) {
        windowView.removeAllViews();
        windowView.addView(view);
        return (X) this;
    }

    public X setDraggable(SpringBackDraggable draggable) {
        windowView.draggable = draggable;
        return (X) this;
    }

    /** The window only covers its own area, so touches outside it always reach the activity. */
    public X setOutsideTouchable(boolean touchable) {
        // touchable is ignored here; EasyWindow's own setOutsideTouchable adds or clears a window
        // flag with it.
        return (X) this;
    }

    public X setOnClickListener(int viewId, OnClickListener<? extends View> listener) {
        View view = windowView.findViewById(viewId);
        if (view != null) {
            view.setOnClickListener(v -> ((OnClickListener<View>) listener).onClick(this, v));
        }
        return (X) this;
    }

    /** Shows the window at the anchor's top (Gravity.TOP) or bottom plus the offsets. */
    public void showAsDropDown(View anchor, int gravity, int xOff, int yOff) {
        int[] loc = new int[2];
        anchor.getLocationInWindow(loc);
        int top = (gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP ? loc[1] : loc[1] + anchor.getHeight();
        x = loc[0] + xOff;
        y = top + yOff;
        windowView.place(x, y);
        show();
    }

    public void show() {
        if (showing || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(windowView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        showing = true;
    }

    public void cancel() {
        ViewGroup parent = (ViewGroup) windowView.getParent();
        if (parent != null) {
            parent.removeView(windowView);
        }
        showing = false;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setWindowVisibility(int visibility) {
        windowView.setVisibility(visibility);
    }

    /** The window's root: keeps itself inside its parent and hands touches to the draggable. */
    private static final class WindowView extends FrameLayout {
        SpringBackDraggable draggable;
        private int wantX;
        private int wantY;

        WindowView(Context context) {
            super(context);
        }

        void place(int x, int y) {
            wantX = x;
            wantY = y;
            clampInParent();
        }

        void clampInParent() {
            View parent = (View) getParent();
            if (parent == null || parent.getWidth() == 0) {
                setTranslationX(Math.max(0, wantX));
                setTranslationY(Math.max(0, wantY));
                return;
            }
            setTranslationX(Math.max(0, Math.min(wantX, parent.getWidth() - getWidth())));
            setTranslationY(Math.max(0, Math.min(wantY, parent.getHeight() - getHeight())));
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            if (draggable == null || !draggable.isDragging()) {
                clampInParent();
            }
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            return draggable != null && draggable.onTouch(this, ev);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (draggable != null) {
                draggable.onTouch(this, ev);
                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    wantX = (int) getTranslationX();
                    wantY = (int) getTranslationY();
                }
                return true;
            }
            return super.onTouchEvent(ev);
        }
    }
}
