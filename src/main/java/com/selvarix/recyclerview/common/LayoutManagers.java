/*
 * Hands out factories that build a fresh RecyclerView layout manager from a Context on each call.
 */
package com.selvarix.recyclerview.common;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class LayoutManagers {

    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(Context context);
    }

    public static LayoutManagerFactory linear() {
        return LinearLayoutManager::new;
    }

    /**
     * spanCount is captured once; each create call builds a new vertical GridLayoutManager with
     * that many spans.
     */
    public static LayoutManagerFactory grid(final int spanCount) {
        return context -> new GridLayoutManager(context, spanCount);
    }
}
