/*
 * Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh), which is not served. The app only
 * lays its result list out inside one and sets no refresh or load-more listener, so it is a plain
 * container here.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SmartRefreshLayout extends FrameLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
