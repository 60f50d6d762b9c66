// Stand-in for UIWidget's RadiusEditText (com.aries.ui.view.radius): no registry here serves that library, so this
// is a plain AppCompatEditText with the constructors layouts use; the rounded-corner styling is not reproduced.
package com.aries.ui.view.radius;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

public class RadiusEditText extends AppCompatEditText {
    public RadiusEditText(Context context) {
        super(context);
    }

    public RadiusEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
