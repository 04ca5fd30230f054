/*
 * Stand-in for DslTabLayout: the library is not served by the registries reached here
 * (Maven Central, Debian, npm). A horizontal row whose children are the tabs. Nothing is selected
 * at first; setCurrentItem or a tap on a child selects that child (setSelected), unselects the
 * others and, when asked to notify, calls the config's onSelectIndexChange.
 */
package com.angcyo.tablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DslTabLayout extends LinearLayout {
    private DslTabLayoutConfig config;
    private int currentIndex = -1;

    public DslTabLayout(Context context) {
        this(context, null);
    }

    public DslTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void configTabLayoutConfig(Function1<DslTabLayoutConfig, Unit> action) {
        if (config == null) {
            config = new DslTabLayoutConfig();
        }
        action.invoke(config);
    }

    public void setCurrentItem(int index, boolean notify, boolean fromUser) {
        if (index == currentIndex || index < 0 || index >= getChildCount()) {
            return;
        }
        int from = currentIndex;
        currentIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == index);
        }
        if (notify && config != null && config.getOnSelectIndexChange() != null) {
            config.getOnSelectIndexChange().invoke(from, Collections.singletonList(index), false, fromUser);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> setCurrentItem(indexOfChild(v), true, true));
    }
}
