/*
 * Draws a row of page dots and a highlight dot that follows a ViewPager. As the pager's
 * OnPageChangeListener, it turns the scroll position plus offset into a fractional index, and
 * onDraw places the green dot that many steps along the grey row. setNumOfCircles sets the count
 * and size and triggers both layout and redraw, because the measured size depends on them.
 */
package com.example.innovation_sj.view.viewpager;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import com.example.innovation_sj.R;

/**
 * 页码圆点：一页一个灰点，当前页的绿点随翻页滑动。
 */
public class ViewPageDotView extends View implements ViewPager.OnPageChangeListener {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCount;
    /**
     * Pixels; used until setNumOfCircles is called.
     */
    private int mDiameter = 12;
    /**
     * Fractional page index, e.g. 1.5 when halfway from page 1 to page 2.
     */
    private float mPosition;

    public ViewPageDotView(Context context) {
        super(context);
    }

    public ViewPageDotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** count dots of the given diameter in pixels, one diameter apart. */
    public void setNumOfCircles(int count, int diameter) {
        mCount = count;
        mDiameter = Math.max(1, diameter);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is 2n-1 diameters, e.g. 3 dots of 12px need 60px; zero dots give width 0.
        setMeasuredDimension(resolveSize(Math.max(0, mCount * 2 - 1) * mDiameter, widthMeasureSpec),
                resolveSize(mDiameter, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCount == 0) {
            return;
        }
        float r = mDiameter / 2f;
        // Centre of the first dot, with the row centred in the view; with 12px dots the centres
        // are 24px apart.
        float left = (getWidth() - (mCount * 2 - 1) * mDiameter) / 2f + r;
        float cy = getHeight() / 2f;
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        for (int i = 0; i < mCount; i++) {
            canvas.drawCircle(left + i * 2 * mDiameter, cy, r, mPaint);
        }
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorMainGreen));
        canvas.drawCircle(left + mPosition * 2 * mDiameter, cy, r, mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Updating on every scroll frame makes the green dot slide instead of jump.
        mPosition = position + positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
