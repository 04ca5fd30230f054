/*
 * Stand-in for XPopup's PopupPosition: XPopup is not served by the registries reached here
 * (Maven Central, Debian, npm). Only the side the app asks for is listed.
 */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left
}
