// Small stand-in for MPAndroidChart's com.github.mikephil.charting.components.YAxis (only what the app uses).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
