/*
 * Stand-in for androidx.constraintlayout.widget.ConstraintLayout: the constraintlayout AAR is only
 * on Google's Maven, which is not reachable here. A FrameLayout whose LayoutParams accept the
 * constraint attributes (read by name): constraints to the parent place a child as a gravity would
 * (both sides centre it, one side pins it there), a 0dp size between two constraints fills the
 * parent along that axis, and constraints between siblings are not solved.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ConstraintLayout extends FrameLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected FrameLayout.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            // Only targets that read parent or 0 set a side. Bias, ratios, chains and guidelines
            // are never read, though ConstraintLayout applies them.
            boolean top = false, bottom = false, start = false, end = false;
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                String value = attrs.getAttributeValue(i);
                if (name.startsWith("layout_constraint") && name.contains("_to")
                        && ("parent".equals(value) || "0".equals(value))) {
                    String side = name.substring("layout_constraint".length(), name.indexOf("_to"));
                    top |= side.equals("Top");
                    bottom |= side.equals("Bottom");
                    start |= side.equals("Start") || side.equals("Left");
                    end |= side.equals("End") || side.equals("Right");
                }
            }
            boolean vertical = hasSide(attrs, "Top") && hasSide(attrs, "Bottom");
            boolean horizontal = (hasSide(attrs, "Start") || hasSide(attrs, "Left"))
                    && (hasSide(attrs, "End") || hasSide(attrs, "Right"));
            // An explicit layout_gravity wins here, though ConstraintLayout ignores it. Otherwise
            // Top, Bottom and Start constrained to parent give CENTER_VERTICAL|START.
            if (gravity == UNSPECIFIED_GRAVITY) {
                int v = top && bottom ? Gravity.CENTER_VERTICAL : bottom ? Gravity.BOTTOM : Gravity.TOP;
                int h = start && end ? Gravity.CENTER_HORIZONTAL : end ? Gravity.END : Gravity.START;
                gravity = v | h;
            }
            // Sibling constraints count here too. A 0dp width with Start_toEndOf a sibling and
            // End_toEndOf parent fills the full width, not just the space after the sibling.
            if (width == 0 && horizontal) {
                width = MATCH_PARENT;
            }
            if (height == 0 && vertical) {
                height = MATCH_PARENT;
            }
        }

        /** Whether the view has a constraint on that side, to the parent or to a sibling. */
        private static boolean hasSide(AttributeSet attrs, String side) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                if (attrs.getAttributeName(i).startsWith("layout_constraint" + side + "_to")) {
                    return true;
                }
            }
            return false;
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
}
