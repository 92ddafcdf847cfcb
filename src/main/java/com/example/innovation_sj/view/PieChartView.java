/*
 * Draws a pie from a list of ItemType entries. onDraw sums the non-negative values, then walks the
 * list clockwise from the top, giving each entry its share of 360 degrees and trimming a gap off
 * it. Negative values count as zero, and when the total is not positive a grey disc is drawn
 * instead. The view asks for a 200dp square unless its parent constrains it.
 */
package com.example.innovation_sj.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 饼图：每个 ItemType 一块，角度按 value 占比，块与块之间留 pieCell 度的白缝。
 */
public class PieChartView extends View {

    public static class ItemType {
        public String name;
        public int value;
        public int color;

        public ItemType(String name, int value, int color) {
            this.name = name;
            this.value = value;
            this.color = color;
        }
    }

    private final List<ItemType> mItems = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Degrees, not pixels; applied only when there is more than one slice.
     */
    private int mPieCell;

    public PieChartView(Context context) {
        super(context);
    }

    public void addItemType(ItemType item) {
        mItems.add(item);
        invalidate();
    }

    /** Gap between slices, in degrees. */
    public void setPieCell(int pieCell) {
        mPieCell = pieCell;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 200, getResources().getDisplayMetrics());
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int total = 0;
        for (ItemType item : mItems) {
            total += Math.max(0, item.value);
        }
        // The radius is 40% of the shorter side and the pie is centred in the view, which leaves a
        // margin.
        float radius = Math.min(getWidth(), getHeight()) * 0.4f;
        mRect.set(getWidth() / 2f - radius, getHeight() / 2f - radius, getWidth() / 2f + radius, getHeight() / 2f + radius);
        if (total == 0) {
            mPaint.setColor(Color.parseColor("#EEEEEE"));
            canvas.drawOval(mRect, mPaint);
            return;
        }
        float start = -90;
        // A single slice gets no gap, so it stays a full circle with no slit.
        int gap = mItems.size() > 1 ? mPieCell : 0;
        for (ItemType item : mItems) {
            float sweep = 360f * Math.max(0, item.value) / total;
            mPaint.setColor(item.color);
            // Each slice starts half a gap late and loses a whole gap, so every boundary gets one
            // full gap. Values 1, 1 and 2 with gap 4 give sweeps of 90, 90 and 180, drawn from -88
            // for 86, from 2 for 86 and from 92 for 176 degrees. A slice smaller than the gap is
            // drawn with zero sweep.
            canvas.drawArc(mRect, start + gap / 2f, Math.max(0, sweep - gap), true, mPaint);
            // The start advances by the untrimmed sweep, so slices stay at their true angles.
            start += sweep;
        }
    }
}
