// Stand-in for UIWidget's RadiusLinearLayout (com.aries.ui.view.radius): no registry here serves that library, so this
// is a plain LinearLayout with the constructors layouts use; the rounded-corner styling is not reproduced.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RadiusLinearLayout extends LinearLayout {
    public RadiusLinearLayout(Context context) {
        super(context);
    }

    public RadiusLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
