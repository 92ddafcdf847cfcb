/*
 * Draws a vertical picker of adapter texts around a fixed centre band and turns touches into a new
 * current index. setCurrentItem normalises every index it is given, wrapping it when mCyclic is
 * set and clamping it otherwise. onDraw lays the rows out from mCurrentItem plus the live drag
 * offset mScrollOffset. onTouchEvent grows that offset while the finger moves, then on release
 * turns it, or the tapped row, into whole steps, resets the offset to 0 and commits through
 * setCurrentItem. A scroll-started callback goes out on every press, even one that turns out to be
 * a tap.
 */
package com.example.innovation_sj.view.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮：竖直排列 adapter 的文字，中间一行为当前项。拖动后停在最近的一项，点击上下行直接选中该行；
 * 每次拖动或点击结束都会通知 MyOnWheelScrollListener。
 */
public class MyWheelView extends View {

    private AbstractWheelTextAdapter mAdapter;
    /**
     * Number of rows the view asks to be tall enough for; onDraw also draws one extra row beyond
     * each edge.
     */
    private int mVisibleItems = 5;
    private int mCurrentItem;
    /** Cyclic wheels wrap from the last item to the first. */
    protected boolean mCyclic;
    private final List<MyOnWheelScrollListener> mScrollingListeners = new ArrayList<>();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint();
    /**
     * Fixed 40dp row height; every offset, step and measured height is counted in multiples of it.
     */
    private final int mItemHeight;
    private final int mTouchSlop;
    /**
     * mScrollOffset is the pixels dragged since the last commit, positive when dragged downward;
     * it is 0 whenever no drag is in progress.
     */
    private float mDownY, mLastY, mScrollOffset;
    /**
     * Becomes true once the finger leaves the touch slop around the down point and stays true for
     * the rest of the gesture; on release it decides between drag and tap.
     */
    private boolean mDragged;

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(Color.parseColor("#DDDDDD"));
        mLinePaint.setStrokeWidth(2);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(AbstractWheelTextAdapter adapter) {
        mAdapter = adapter;
        // Drops any half-finished drag, and re-normalises the kept index against the new adapter's
        // count.
        mScrollOffset = 0;
        setCurrentItem(mCurrentItem);
    }

    public void setVisibleItems(int count) {
        mVisibleItems = count;
        // The measured height depends on the row count, so layout has to run again.
        requestLayout();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    public void setCurrentItem(int index) {
        int count = count();
        // With no items the index is pinned to 0.
        if (count == 0) {
            index = 0;
        } else if (mCyclic) {
            // Java's % keeps the sign, so adding count makes the result non-negative: index -1
            // with 5 items gives (-1 + 5) % 5 = 4.
            index = ((index % count) + count) % count;
        } else {
            // Clamps into 0..count-1, so 7 with 5 items becomes 4 and -2 becomes 0.
            index = Math.max(0, Math.min(count - 1, index));
        }
        mCurrentItem = index;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void addScrollingListener(MyOnWheelScrollListener listener) {
        mScrollingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Prefers a height that fits all visible rows, for example 5 rows of 40dp gives 200dp,
        // within what the parent's spec allows.
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mItemHeight * mVisibleItems, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float centerY = getHeight() / 2f;
        // The two lines frame the centre row, half a row above and half a row below the middle.
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mLinePaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mLinePaint);
        if (count == 0) {
            return;
        }
        // With 5 visible rows this is 3, so k runs from -3 to 3 and rows sliding in from either
        // edge during a drag are already drawn.
        int half = mVisibleItems / 2 + 1;
        // Counts the whole rows the drag has passed. With a row height of 40 and an offset of 50
        // it is 1, so k = 0 draws item current-1 at centerY + 10, just below the middle.
        int shift = Math.round(mScrollOffset / mItemHeight);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        for (int k = -half; k <= half; k++) {
            int index = mCurrentItem - shift + k;
            if (mCyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            float y = centerY + (k - shift) * mItemHeight + mScrollOffset;
            CharSequence text = mAdapter.getItemText(index);
            if (text == null) {
                continue;
            }
            // The row within half a row of the middle is drawn dark and the others grey.
            boolean centred = Math.abs(y - centerY) < mItemHeight / 2f;
            mTextPaint.setColor(centred ? Color.parseColor("#333333") : Color.parseColor("#AAAAAA"));
            // Subtracting the midpoint of ascent and descent centres the glyphs vertically on y.
            canvas.drawText(text.toString(), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the events to other views while the wheel is disabled or empty.
        if (!isEnabled() || count() == 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = mLastY = event.getY();
                mDragged = false;
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                for (MyOnWheelScrollListener l : mScrollingListeners) {
                    l.onScrollingStarted(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                mDragged |= Math.abs(event.getY() - mDownY) > mTouchSlop;
                mScrollOffset += event.getY() - mLastY;
                mLastY = event.getY();
                if (!mCyclic) {
                    // Stops the first item from being dragged below the centre and the last from
                    // being dragged above it: current 0 of 5 items with a row height of 40 allows
                    // offsets from -160 to 0.
                    mScrollOffset = Math.max((mCurrentItem - count() + 1) * mItemHeight,
                            Math.min(mCurrentItem * mItemHeight, mScrollOffset));
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A drag rounds its offset to whole rows, so an offset of -90 with a row height of
                // 40 gives -2 and moves to current+2. A tap counts rows from the middle instead:
                // 45px below the centre gives -1, so the row below becomes current.
                int steps = mDragged ? Math.round(mScrollOffset / mItemHeight)
                        : -Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                // Reset before committing, so the next draw shows the new item centred rather than
                // shifted a second time.
                mScrollOffset = 0;
                setCurrentItem(mCurrentItem - steps);
                for (MyOnWheelScrollListener l : mScrollingListeners) {
                    l.onScrollingFinished(this);
                }
                break;
        }
        return true;
    }
}
