// Stand-in for shouzhong Scanner's IViewFinder: gives the scanner the frame to scan inside.
package com.shouzhong.scanner;

import android.graphics.Rect;

public interface IViewFinder {
    Rect getFramingRect();
}
