// Stand-in for XPopup's com.lxj.xpopup.enums.PopupPosition: where a popup is placed on screen.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Right
}
