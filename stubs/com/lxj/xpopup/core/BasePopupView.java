/*
 * Stand-in for XPopup's BasePopupView: XPopup is not served by the registries reached here
 * (Maven Central, Debian, npm). The popup is a full-screen FrameLayout added over the current
 * activity's decor view. Its content is inflated from getImplLayoutId() the first time it is shown
 * (then onCreate runs once); show adds it and calls onShow, the callback's onShow and
 * doAfterShow; dismiss removes it and calls onDismiss and the callback's onDismiss. A tap outside
 * the content dismisses it when dismissOnTouchOutside is set, the back key when
 * dismissOnBackPressed is set; with isTouchThrough/isClickThrough, taps outside reach the views
 * below.
 */
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private View contentView;
    private boolean created;
    private boolean showing;
    private final Runnable dismissTask = this::dismiss;

    public BasePopupView(Context context) {
        super(context);
    }

    /** The layout inflated as the popup's content; 0 for none. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** The content's width in pixels; 0 keeps the layout's own width. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Builds the content view; by default inflates getImplLayoutId(). */
    protected View createContentView() {
        int id = getImplLayoutId();
        return id == 0 ? null : LayoutInflater.from(getContext()).inflate(id, this, false);
    }

    /** Called once, after the content has been added. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void doAfterShow() {
    }

    protected void onDismiss() {
    }

    /**
     * show() runs onCreate on the first show, then onShow, the callback's onShow and doAfterShow,
     * all at once within this call and with no show animation. XPopup animates the popup in and
     * calls onShow and doAfterShow only after that animation ends.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return this;
        }
        if (!created) {
            contentView = createContentView();
            if (contentView != null) {
                addView(contentView);
            }
            created = true;
            onCreate();
        }
        if (contentView != null) {
            contentView.setLayoutParams(contentParams(contentView));
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x7F000000 : 0);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        showing = true;
        if (popupInfo.isRequestFocus) {
            setFocusableInTouchMode(true);
            requestFocus();
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        doAfterShow();
        return this;
    }

    /**
     * The view is removed at once and onDismiss runs right after. XPopup first plays a dismiss
     * animation and calls onDismiss when it ends.
     */
    public void dismiss() {
        removeCallbacks(dismissTask);
        if (!showing) {
            return;
        }
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.removeView(this);
        }
        // popupInfo.isDestroyOnDismiss is never read here, so the created content stays and a
        // later show() reuses it. XPopup destroys the popup on dismiss when that flag is set.
        showing = false;
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    public void delayDismiss(long delay) {
        removeCallbacks(dismissTask);
        postDelayed(dismissTask, delay);
    }

    public boolean isShow() {
        return showing;
    }

    private static int spec(int size, int max) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(max, View.MeasureSpec.AT_MOST);
    }

    /**
     * Where the content sits: wrapped under atView (above it when there is no room below, and
     * inside the screen), on the left edge, or centred.
     */
    protected FrameLayout.LayoutParams contentParams(View content) {
        ViewGroup.LayoutParams own = content.getLayoutParams();
        int width = getPopupWidth() > 0 ? getPopupWidth()
                : own != null ? own.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = own != null ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        PopupInfo info = popupInfo;
        FrameLayout.LayoutParams lp;
        if (info.atView != null) {
            int[] loc = new int[2];
            info.atView.getLocationInWindow(loc);
            View screen = info.atView.getRootView();
            width = width == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
            height = height == ViewGroup.LayoutParams.MATCH_PARENT ? ViewGroup.LayoutParams.WRAP_CONTENT : height;
            content.measure(spec(width, screen.getWidth()), spec(height, screen.getHeight()));
            int w = content.getMeasuredWidth(), h = content.getMeasuredHeight();
            int below = loc[1] + info.atView.getHeight() + info.offsetY;
            int top = below + h <= screen.getHeight() ? below : loc[1] - h - info.offsetY;
            lp = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.START);
            lp.leftMargin = Math.max(0, Math.min(loc[0] + info.offsetX, screen.getWidth() - w));
            lp.topMargin = Math.max(0, Math.min(top, screen.getHeight() - h));
        } else if (info.popupPosition == PopupPosition.Left) {
            lp = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT,
                    Gravity.START | Gravity.TOP);
        } else if (info.isCenterHorizontal) {
            lp = new FrameLayout.LayoutParams(width, height, Gravity.TOP | Gravity.CENTER_HORIZONTAL);
            lp.topMargin = Math.max(0, info.offsetY);
        } else {
            lp = new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
            content.setTranslationX(info.offsetX);
            content.setTranslationY(info.offsetY);
        }
        return lp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean outside = isOutsideContent(event);
        if (outside && (popupInfo.isTouchThrough || popupInfo.isClickThrough)) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && outside && popupInfo.dismissOnTouchOutside) {
            dismiss();
        }
        return true;
    }

    private boolean isOutsideContent(MotionEvent event) {
        if (contentView == null) {
            return true;
        }
        Rect r = new Rect();
        contentView.getHitRect(r);
        return !r.contains((int) event.getX(), (int) event.getY());
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (showing && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                dismiss();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
