/*
 * Splits text into one Token per char and maps each through a lazily created shared ICU
 * transliterator: Han-Latin gives pinyin with tone marks, Latin-ASCII strips them, and the result
 * is trimmed and upper-cased.
 */
package com.example.innovation_sj.util;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * 汉字转拼音：每个字一个 Token，target 为大写拼音（非汉字原样保留），用 ICU 的 Han-Latin 转换。
 */
public class HanziToPinyin {

    private static HanziToPinyin sInstance;
    private final Transliterator mTransliterator;

    public static class Token {
        public String source;
        public String target;

        Token(String source, String target) {
            this.source = source;
            this.target = target;
        }
    }

    private HanziToPinyin() {
        mTransliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
    }

    /**
     * synchronized so concurrent first calls build only one instance.
     */
    public static synchronized HanziToPinyin getInstance() {
        if (sInstance == null) {
            sInstance = new HanziToPinyin();
        }
        return sInstance;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null) {
            return tokens;
        }
        for (int i = 0; i < input.length(); i++) {
            // Takes one UTF-16 char at a time; non-Han input such as "b" becomes "B", and a space
            // trims to "".
            String c = input.substring(i, i + 1);
            tokens.add(new Token(c, mTransliterator.transliterate(c).trim().toUpperCase()));
        }
        return tokens;
    }
}
