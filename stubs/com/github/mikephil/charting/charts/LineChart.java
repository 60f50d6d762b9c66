// Small stand-in for MPAndroidChart's com.github.mikephil.charting.charts.LineChart: a plain view that
// keeps the data, axes and formatter it is given and draws the line (only what the app uses).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    // This stand-in takes no touch input and draws no grid background: the next settings are accepted only.
    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
    }

    public void setDragDecelerationFrictionCoef(float coef) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) {
            return;
        }
        // Value ranges: the axes' own limits where set, else those of the entries.
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (ILineDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
        if (xAxis.isAxisMinCustom()) xMin = xAxis.getAxisMinimum();
        if (xAxis.isAxisMaxCustom()) xMax = xAxis.getAxisMaximum();
        if (axisLeft.isAxisMinCustom()) yMin = axisLeft.getAxisMinimum();
        if (axisLeft.isAxisMaxCustom()) yMax = axisLeft.getAxisMaximum();
        if (xMin > xMax || yMin > yMax) {
            return;
        }
        // The y range is the bare data range or the custom limits; MPAndroidChart's YAxis adds
        // space above and below by default.
        float xRange = xMax > xMin ? xMax - xMin : 1f;
        float yRange = yMax > yMin ? yMax - yMin : 1f;
        float pad = Utils.convertDpToPixel(8f);
        boolean labelsBottom = xAxis.getPosition() != XAxis.XAxisPosition.TOP;
        float labelSpace = xAxis.isEnabled() ? xAxis.getTextSize() + pad : 0f;
        float left = getPaddingLeft() + pad, right = getWidth() - getPaddingRight() - pad;
        float top = getPaddingTop() + pad + (labelsBottom ? 0f : labelSpace);
        float bottom = getHeight() - getPaddingBottom() - pad - (labelsBottom ? labelSpace : 0f);

        paint.setStyle(Paint.Style.STROKE);
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getAxisLineColor());
            paint.setStrokeWidth(axisLeft.getAxisLineWidth());
            canvas.drawLine(left, top, left, bottom, paint);
        }
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getAxisLineColor());
            paint.setStrokeWidth(xAxis.getAxisLineWidth());
            canvas.drawLine(left, labelsBottom ? bottom : top, right, labelsBottom ? bottom : top, paint);
            // Labels through the axis formatter, labelCount steps across the x range.
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(xAxis.getTextSize());
            paint.setTextAlign(Paint.Align.CENTER);
            // Labels sit at labelCount even steps across the range, where MPAndroidChart picks
            // rounded intervals; no y-axis labels are drawn here, unlike MPAndroidChart.
            int steps = xAxis.getLabelCount();
            for (int i = 0; i <= steps; i++) {
                float value = xMin + xRange * i / steps;
                float x = left + (value - xMin) / xRange * (right - left);
                float y = labelsBottom ? bottom + labelSpace : top - pad;
                canvas.drawText(xAxis.getValueFormatter().getAxisLabel(value, xAxis), x, y, paint);
                if (xAxis.isDrawGridLinesEnabled()) {
                    canvas.drawLine(x, top, x, bottom, paint);
                }
            }
        }

        for (ILineDataSet set : data.getDataSets()) {
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            Path path = new Path();
            float prevX = 0f, prevY = 0f, firstX = 0f;
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                float x = left + (e.getX() - xMin) / xRange * (right - left);
                float y = bottom - (e.getY() - yMin) / yRange * (bottom - top);
                if (i == 0) {
                    path.moveTo(x, y);
                    firstX = x;
                } else if (set.getMode() == LineDataSet.Mode.CUBIC_BEZIER) {
                    float midX = (prevX + x) / 2f;
                    path.cubicTo(midX, prevY, midX, y, x, y);
                } else {
                    path.lineTo(x, y);
                }
                prevX = x;
                prevY = y;
            }
            Drawable fill = set.getFillDrawable();
            if (set.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(path);
                area.lineTo(prevX, bottom);
                area.lineTo(firstX, bottom);
                area.close();
                canvas.save();
                canvas.clipPath(area);
                fill.setBounds((int) left, (int) top, (int) right, (int) bottom);
                fill.draw(canvas);
                canvas.restore();
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(set.getColor());
            paint.setStrokeWidth(set.getLineWidth());
            canvas.drawPath(path, paint);
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < count; i++) {
                    Entry e = set.getEntryForIndex(i);
                    paint.setColor(set.getCircleColor(i));
                    canvas.drawCircle(left + (e.getX() - xMin) / xRange * (right - left),
                            bottom - (e.getY() - yMin) / yRange * (bottom - top), Utils.convertDpToPixel(4f), paint);
                }
            }
        }
    }
}
