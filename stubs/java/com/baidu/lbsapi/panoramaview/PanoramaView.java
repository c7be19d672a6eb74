/*
 * Stand-in for Baidu's panorama SDK, which is not served. The app has a binding for a panorama
 * layout but no screen that shows it, so this is a plain view.
 */
package com.baidu.lbsapi.panoramaview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PanoramaView extends FrameLayout {

    public PanoramaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
