/*
 * Stand-in for EasyWindow's SpringBackDraggable: EasyWindow is not served by the registries
 * reached here (Maven Central, Debian, npm). A move past the touch slop drags the window; on
 * release it springs back to the nearer side edge of its parent.
 */
package com.hjq.window.draggable;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class SpringBackDraggable {
    private float downX;
    private float downY;
    private float startX;
    private float startY;
    private boolean dragging;

    public boolean isDragging() {
        return dragging;
    }

    /** Follows one touch on the window; returns true while the touch is a drag. */
    public boolean onTouch(View window, MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                startX = window.getTranslationX();
                startY = window.getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                int slop = ViewConfiguration.get(window.getContext()).getScaledTouchSlop();
                if (!dragging && Math.hypot(dx, dy) > slop) {
                    dragging = true;
                }
                if (dragging) {
                    View parent = (View) window.getParent();
                    float maxY = parent == null ? Float.MAX_VALUE : parent.getHeight() - window.getHeight();
                    window.setTranslationX(startX + dx);
                    window.setTranslationY(Math.max(0, Math.min(startY + dy, maxY)));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    View parent = (View) window.getParent();
                    if (parent != null) {
                        float center = window.getTranslationX() + window.getWidth() / 2f;
                        float edge = center < parent.getWidth() / 2f ? 0 : parent.getWidth() - window.getWidth();
                        // The window jumps straight to the edge here, whereas EasyWindow's
                        // SpringBackDraggable animates the move back.
                        window.setTranslationX(edge);
                    }
                    dragging = false;
                    return true;
                }
                break;
            default:
                break;
        }
        return dragging;
    }
}
