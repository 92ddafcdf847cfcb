package com.example.innovation_sj.util;

/**
 * The same as CommonTextWatcher: callers only implement afterTextChanged.
 */
public abstract class SimpleTextWatcher extends CommonTextWatcher {
}
