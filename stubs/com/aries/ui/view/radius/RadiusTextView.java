// Stand-in for UIWidget's RadiusTextView (com.aries.ui.view.radius): no registry here serves that library, so this
// is a plain AppCompatTextView with the constructors layouts use; the rounded-corner styling is not reproduced.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

public class RadiusTextView extends AppCompatTextView {
    public RadiusTextView(Context context) {
        super(context);
    }

    public RadiusTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
