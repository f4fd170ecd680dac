package com.mirazo.customer.threedmap.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The frame that holds the Home map and whatever is drawn over it. */
public class MapOverlayLayout extends FrameLayout {
    public MapOverlayLayout(Context context) {
        super(context);
    }

    public MapOverlayLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
