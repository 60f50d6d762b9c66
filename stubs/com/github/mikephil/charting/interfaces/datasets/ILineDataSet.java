// Small stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.ILineDataSet
// (only what the app and the stand-in LineChart use).
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;

public interface ILineDataSet {
    int getEntryCount();

    Entry getEntryForIndex(int index);

    int getColor();

    float getLineWidth();

    LineDataSet.Mode getMode();

    boolean isDrawCirclesEnabled();

    int getCircleColor(int index);

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();
}
