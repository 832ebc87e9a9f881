// Stand-in for XPopup: com.lxj.xpopup.enums.PopupPosition.
package com.lxj.xpopup.enums;

/** Side of the anchor view a popup opens on. */
public enum PopupPosition {
    Bottom
}
