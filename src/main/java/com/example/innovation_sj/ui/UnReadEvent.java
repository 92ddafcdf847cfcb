/*
 * Immutable event payload: both values are set once in the constructor and exposed only through
 * getters, so every subscriber reads the same fixed values.
 */
package com.example.innovation_sj.ui;

/**
 * EventBus 事件：是否显示未读消息角标及未读数
 */
public class UnReadEvent {
    private boolean mShowUnRead;
    private int mCount;

    public UnReadEvent(boolean showUnRead, int count) {
        mShowUnRead = showUnRead;
        mCount = count;
    }

    public boolean isShowUnRead() {
        return mShowUnRead;
    }

    public int getCount() {
        return mCount;
    }
}
