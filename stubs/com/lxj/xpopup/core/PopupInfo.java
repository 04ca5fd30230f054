/*
 * Stand-in for XPopup's popup options: XPopup is not served by the registries reached here.
 * XPopup.Builder fills one of these and hands it to the popup it shows. Options that only change
 * device chrome (navigation bar, status bar, blur, keyboard, drag) are kept but have no effect.
 */
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean hasBlurBg;
    public boolean isDestroyOnDismiss;
    public boolean moveUpToKeyboard = true;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean enableDrag = true;
    public boolean isViewMode;
    public boolean hasStatusBar = true;
    public boolean isRequestFocus = true;
    public boolean isTouchThrough;
    public boolean isClickThrough;
    public boolean isLightNavigationBar;
    public int navigationBarColor;
    public boolean isCenterHorizontal;
    public View atView;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public SimpleCallback xPopupCallback;
}
