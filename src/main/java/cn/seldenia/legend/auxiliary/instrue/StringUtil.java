/*
 * Unescapes JavaScript escape sequences with Commons Lang.
 */
package cn.seldenia.legend.auxiliary.instrue;

import org.apache.commons.lang.StringEscapeUtils;

public class StringUtil {
    public static String unescapeJavaScript(String str) {
        String unescaped = "";
        try {
            unescaped = StringEscapeUtils.unescapeJavaScript(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An exception or a null or empty result yields str unchanged.
        return (unescaped == null || unescaped.isEmpty()) ? str : unescaped;
    }
}
