// Small stand-in for MPAndroidChart's com.github.mikephil.charting.components.Legend (only what the app uses).
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
