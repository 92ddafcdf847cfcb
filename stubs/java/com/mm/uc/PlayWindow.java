/** Stand-in for the Dahua play SDK's PlayWindow (vendor SDK, not served; nothing is decoded): a black view the player would draw into. */
package com.mm.uc;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayWindow extends FrameLayout {

    public PlayWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void forceLayout(int width, int height) {
        requestLayout();
    }
}
