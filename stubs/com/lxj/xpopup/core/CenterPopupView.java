/*
 * Stand-in for XPopup's CenterPopupView: XPopup is not served by the registries reached here.
 * It inflates getImplLayoutId() into itself (see BasePopupView) and keeps the content centred,
 * shifted by offsetX/offsetY.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams contentParams(View content) {
        ViewGroup.LayoutParams own = content.getLayoutParams();
        int width = getPopupWidth() > 0 ? getPopupWidth()
                : own != null ? own.width : ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = own != null ? own.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        content.setTranslationX(popupInfo.offsetX);
        content.setTranslationY(popupInfo.offsetY);
        return new FrameLayout.LayoutParams(width, height, Gravity.CENTER);
    }
}
