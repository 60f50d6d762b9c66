// Small stand-in for MPAndroidChart's com.github.mikephil.charting.components.Description (only what the app uses).
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
