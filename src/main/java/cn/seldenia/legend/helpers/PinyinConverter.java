/*
 * Turns a name into a Latin-letter form. It first strips everything except letters and ideographs
 * in the range 4e00–9fa5. If the result has no ideographs it returns the stripped text, and if it
 * is all ideographs it converts it to pinyin. Otherwise it returns the input unchanged.
 */
package cn.seldenia.legend.helpers;

import net.sourceforge.pinyin4j.PinyinHelper;

public class PinyinConverter {

    public static String onConverter(String name) {
        if (name == null || name.isEmpty())
            return "";
        String temp = onDeleteEx(name);
        // A name made only of digits or punctuation, such as "123", strips to empty and is
        // returned as given.
        if (temp.isEmpty()) {
            return name;
        }
        // Any text with no character in the ideograph range passes, so "Li Lei!" returns "LiLei",
        // and Cyrillic letters would pass too.
        if (checkIfEnglishOnly(temp)) {
            return temp;
        }
        if (checkIfChineseOnly(temp)) {
            try {
                return converterPinyin(temp);
            } catch (Exception e) {
                e.printStackTrace();
                return name;
            }
        }
        // Mixed text such as "张a" reaches here and comes back unchanged.
        return name;
    }

    private static String onDeleteEx(String name) {
        StringBuilder stringBuffer = new StringBuilder();
        char[] nameChar = name.toCharArray();
        for (char temp : nameChar) {
            if (Character.isLetter(temp) || checkIfChineseOnly(String.valueOf(temp))) {
                stringBuffer.append(temp);
            }
        }
        return stringBuffer.toString();
    }

    private static String converterPinyin(String chinese) {
        StringBuilder pinyin = new StringBuilder();
        char[] nameChar = chinese.toCharArray();
        String[] pinyinArray;
        for (char temp : nameChar) {
            // Only the first reading is kept for characters that have several, and characters with
            // no result are dropped.
            pinyinArray = PinyinHelper.toHanyuPinyinStringArray(temp);
            if (pinyinArray != null && pinyinArray.length > 0) {
                pinyin.append(pinyinArray[0]);
            }
        }
        return pinyin.toString();
    }

    public static boolean checkIfEnglishOnly(String string) {
        String regex = ".*[\\u4e00-\\u9fa5]+.*";
        return !string.matches(regex);
    }

    private static boolean checkIfChineseOnly(String string) {
        String regex = "^[\\u4e00-\\u9fa5]+$";
        return string.matches(regex);
    }
}
