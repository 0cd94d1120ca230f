/*
 * Turns a text into three pinyin strings with pinyin4j, one character at a time. Each character's
 * syllable, lower case and without tone, is appended whole to the first string. It is appended
 * with a space before it to the second string, and only its first letter goes to the third.
 */
package com.syrorix.im.pinyin;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.Locale;

/**
 * Pinyin of a name, for sorting and searching: {full pinyin, syllables separated by spaces,
 * first letters}. Characters that are not Chinese are kept in lower case.
 */
public class LTPinyinUtil {

    public static String[] getPinyin(String text) {
        StringBuilder full = new StringBuilder();
        StringBuilder spaced = new StringBuilder();
        StringBuilder initials = new StringBuilder();
        // A null text gives three empty strings.
        if (text != null) {
            HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();
            format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
            format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
            // For "张A" the result is {"zhanga", "zhang a", "za"}, because the Latin letter passes
            // through lower-cased.
            for (char c : text.toCharArray()) {
                String syllable = null;
                try {
                    String[] all = PinyinHelper.toHanyuPinyinStringArray(c, format);
                    if (all != null && all.length > 0) {
                        // A character with several readings takes the first reading that pinyin4j
                        // lists.
                        syllable = all[0];
                    }
                } catch (BadHanyuPinyinOutputFormatCombination ignored) {
                }
                // pinyin4j gives no reading for characters that are not Chinese, so the character
                // itself is kept. Locale.ROOT makes the lower-casing the same on every device
                // language.
                if (syllable == null) {
                    syllable = String.valueOf(c).toLowerCase(Locale.ROOT);
                }
                full.append(syllable);
                if (spaced.length() > 0) {
                    spaced.append(' ');
                }
                spaced.append(syllable);
                // Every syllable has at least one character here, so charAt(0) is always valid.
                initials.append(syllable.charAt(0));
            }
        }
        return new String[]{full.toString(), spaced.toString(), initials.toString()};
    }
}
