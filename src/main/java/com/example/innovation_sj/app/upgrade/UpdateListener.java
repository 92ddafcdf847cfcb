/*
 * One method with no arguments and no result; the caller decides when it fires.
 */
package com.example.innovation_sj.app.upgrade;

/**
 * 升级提示dialog中点击“更新”的回调
 */
public interface UpdateListener {
    void onUpdate();
}
