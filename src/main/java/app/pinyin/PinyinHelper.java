package app.pinyin;

import android.icu.text.Transliterator;

/**
 * Pinyin of one character, without tone marks, for the index letters of lists: a Chinese
 * character gives its reading (e.g. 北 -> "bei"), any other character comes back as it is.
 */
public final class PinyinHelper {
    private static Transliterator transliterator;

    private PinyinHelper() {
    }

    public static String getPinyin(char c) {
        if (c < '\u4e00' || c > '\u9fff') {
            return String.valueOf(c);
        }
        if (transliterator == null) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII");
        }
        return transliterator.transliterate(String.valueOf(c));
    }
}
