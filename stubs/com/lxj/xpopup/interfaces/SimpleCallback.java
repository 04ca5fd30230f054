/*
 * Stand-in for XPopup's SimpleCallback: XPopup is not served by the registries reached here.
 * BasePopupView calls onShow once the popup is on screen and onDismiss once it has been removed.
 */
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public class SimpleCallback {
    public void onShow(BasePopupView popupView) {
    }

    public void onDismiss(BasePopupView popupView) {
    }
}
