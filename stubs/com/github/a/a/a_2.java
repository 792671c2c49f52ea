// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper.Pinyin, not served by a registry) under
// the obfuscated name its caller uses; the pinyin comes from ICU's Han-Latin transliteration.
package com.github.a.a;

import android.icu.text.Transliterator;

public class a_2 {
    private static Transliterator transliterator;

    /** toPinyin(char): upper-case pinyin without tones for a Chinese character, else the character. */
    public static synchronized String a(char c) {
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) {
            return String.valueOf(c);
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Any-Upper");
        }
        return transliterator.transliterate(String.valueOf(c));
    }
}
