/** Stand-in for MagicIndicator's LinePagerIndicator (not served): draws a (rounded) line under the selected title, sliding with the pager. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    /** The line has the width set by setLineWidth, centred under the title (by default it spans the whole title). */
    public static final int MODE_EXACTLY = 1;

    /**
     * Only MODE_EXACTLY changes the width here, and any other mode spans the whole title. The stub
     * numbers MODE_EXACTLY 1, where the library numbers it 2.
     */
    private int mMode;
    /**
     * The height and the width start at 0 in this stub, so no line shows until they are set; the
     * library starts them at 3 dp and 10 dp.
     */
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private float mYOffset;
    private List<Integer> mColors = new ArrayList<>();
    private List<View> mTitleViews = new ArrayList<>();
    private int mPosition;
    private float mPositionOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setMode(int mode) {
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setColors(Integer... colors) {
        mColors = new ArrayList<>();
        for (Integer color : colors) {
            mColors.add(color);
        }
    }

    @Override
    public void onTitleViewsProvided(List<View> titleViews) {
        mTitleViews = titleViews;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        mPosition = position;
        mPositionOffset = 0;
        invalidate();
    }

    private float left(View title) {
        return mMode == MODE_EXACTLY ? (title.getLeft() + title.getRight() - mLineWidth) / 2 : title.getLeft();
    }

    private float right(View title) {
        return mMode == MODE_EXACTLY ? (title.getLeft() + title.getRight() + mLineWidth) / 2 : title.getRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = mTitleViews.size();
        if (count == 0 || mColors.isEmpty()) {
            return;
        }
        View current = mTitleViews.get(Math.min(Math.max(mPosition, 0), count - 1));
        View next = mTitleViews.get(Math.min(Math.max(mPosition + 1, 0), count - 1));
        float l = left(current) + (left(next) - left(current)) * mPositionOffset;
        float r = right(current) + (right(next) - right(current)) * mPositionOffset;
        mLineRect.set(l, getHeight() - mYOffset - mLineHeight, r, getHeight() - mYOffset);
        // The colour jumps by position here. The library blends the current and the next colour by
        // positionOffset.
        mPaint.setColor(mColors.get(Math.max(mPosition, 0) % mColors.size()));
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
