// Stand-in for XPopup: com.lxj.xpopup.enums.ImageType.
package com.lxj.xpopup.enums;

/** Format of an image file, as told by its first bytes. */
public enum ImageType {
    GIF, JPEG, PNG, PNG_A, WEBP, WEBP_A, UNKNOWN
}
