/** Stand-in for WheelView's WheelView (not served): a ListView of text rows with one selected item; a tap or a scroll that stops selects the row at the centre, and the Holo skin frames it with two lines. */
package com.wx.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;

import com.wx.wheelview.adapter.ArrayWheelAdapter;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends ListView {

    /**
     * Only Holo exists in this stub; the WheelView library also offers the Common and None skins.
     */
    public enum Skin {
        Holo
    }

    public static class WheelViewStyle {
        public int selectedTextSize = 16;
        public int textSize = 14;
        public int textColor = Color.GRAY;
        public int selectedTextColor = Color.BLACK;
        public int holoBorderColor = Color.LTGRAY;
    }

    private ArrayWheelAdapter<T> mAdapter;
    private WheelViewStyle mStyle = new WheelViewStyle();
    private Skin mSkin;
    private List<T> mList = new ArrayList<>();
    private int mSelection;
    private final Paint mBorderPaint = new Paint();

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDivider(null);
        setVerticalScrollBarEnabled(false);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                setSelection(position);
            }
        });
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == SCROLL_STATE_IDLE) {
                    // A stopped scroll is not snapped in this stub: the row under the centre only
                    // becomes the selected, restyled row, whereas the WheelView library scrolls it
                    // exactly into the centre.
                    int centre = pointToPosition(getWidth() / 2, getHeight() / 2);
                    if (centre != INVALID_POSITION && centre != mSelection) {
                        mSelection = centre;
                        refresh();
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /** Row height shared with the adapter (40dp). */
    public static int itemHeight(Context context) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Lets the first and the last row scroll to the centre.
        int pad = Math.max(0, (h - itemHeight(getContext())) / 2);
        setClipToPadding(false);
        setPadding(0, pad, 0, pad);
    }

    public void setStyle(WheelViewStyle style) {
        mStyle = style;
        refresh();
    }

    public void setSkin(Skin skin) {
        mSkin = skin;
        invalidate();
    }

    public void setWheelAdapter(ArrayWheelAdapter<T> adapter) {
        mAdapter = adapter;
        setAdapter(adapter);
        refresh();
    }

    public void setWheelData(List<T> list) {
        mList = list;
        refresh();
    }

    @Override
    public void setSelection(final int position) {
        mSelection = position;
        refresh();
        post(new Runnable() {
            @Override
            public void run() {
                setSelectionFromTop(position, 0);
            }
        });
    }

    public Object getSelectionItem() {
        return mSelection >= 0 && mSelection < mList.size() ? mList.get(mSelection) : null;
    }

    private void refresh() {
        if (mAdapter != null) {
            mAdapter.setData(mList, mStyle, mSelection);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mSkin == Skin.Holo) {
            int h = itemHeight(getContext());
            float top = (getHeight() - h) / 2f;
            mBorderPaint.setColor(mStyle.holoBorderColor);
            canvas.drawLine(0, top, getWidth(), top, mBorderPaint);
            canvas.drawLine(0, top + h, getWidth(), top + h, mBorderPaint);
        }
    }
}
