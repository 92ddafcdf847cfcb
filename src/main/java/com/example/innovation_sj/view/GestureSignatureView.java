/*
 * Records finger strokes into a single Path and draws it with a fixed black, round-capped stroke.
 * onTouchEvent extends the path and invalidates, onDraw repaints it, clear empties it, and save
 * renders the same path onto a white bitmap and writes it as a PNG. The touched flag is the only
 * record of whether anything was drawn, and only clear resets it.
 */
package com.example.innovation_sj.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板：手指轨迹画成黑色笔画，save 存为白底 PNG。
 */
public class GestureSignatureView extends View {

    private final Path mPath = new Path();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean mTouched;
    /**
     * Previous touch point, used as the curve's control point on the next move.
     */
    private float mLastX, mLastY;

    public GestureSignatureView(Context context) {
        this(context, null);
    }

    public GestureSignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.BLACK);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(8);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each new finger-down starts a separate stroke in the same path, not joined to
                // the previous one.
                mPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // The curve ends halfway between the previous and current points, with the
                // previous point as control, which smooths the line; e.g. moving from (0,0) to
                // (10,20) ends the curve at (5,10).
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                // The final segment reaches the lift-off point, so a tap with no movement still
                // leaves a round dot and counts as drawn.
                mPath.lineTo(x, y);
                mTouched = true;
                break;
        }
        mLastX = x;
        mLastY = y;
        invalidate();
        // Returning true keeps the rest of the gesture coming after ACTION_DOWN.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(mPath, mPaint);
    }

    public void clear() {
        mPath.reset();
        mTouched = false;
        invalidate();
    }

    /** Whether anything has been drawn since the last clear. */
    public boolean getTouched() {
        return mTouched;
    }

    /** Writes the signature to path as a PNG, creating missing folders. */
    public void save(String path) throws IOException {
        // The size is clamped to at least 1x1 because createBitmap rejects zero sizes, which the
        // view reports before it is laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Filling white first gives the PNG an opaque background instead of black strokes on
        // transparency.
        canvas.drawColor(Color.WHITE);
        canvas.drawPath(mPath, mPaint);
        File file = new File(path);
        if (file.getParentFile() != null && !file.getParentFile().exists() && !file.getParentFile().mkdirs()) {
            throw new IOException("cannot create " + file.getParent());
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot write " + path);
            }
        } finally {
            // The bitmap is released after the stream is closed, whether or not the write
            // succeeded.
            bitmap.recycle();
        }
    }
}
