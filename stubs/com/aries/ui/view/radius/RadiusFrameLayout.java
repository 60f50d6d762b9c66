// Stand-in for UIWidget's RadiusFrameLayout (com.aries.ui.view.radius): no registry here serves that library, so this
// is a plain FrameLayout with the constructors layouts use; the rounded-corner styling is not reproduced.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class RadiusFrameLayout extends FrameLayout {
    public RadiusFrameLayout(Context context) {
        super(context);
    }

    public RadiusFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
