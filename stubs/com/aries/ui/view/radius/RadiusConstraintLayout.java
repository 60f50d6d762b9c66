// Stand-in for UIWidget's RadiusConstraintLayout (com.aries.ui.view.radius): no registry here serves that library, so this
// is a plain ConstraintLayout with the constructors layouts use; the rounded-corner styling is not reproduced.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import androidx.constraintlayout.widget.ConstraintLayout;

public class RadiusConstraintLayout extends ConstraintLayout {
    public RadiusConstraintLayout(Context context) {
        super(context);
    }

    public RadiusConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
