package cn.seldenia.legend.auxiliary.instrue;

import org.apache.commons.lang.StringEscapeUtils;

public class StringUtil {
    public static String unescapeJavaScript(String str) {
        String str2 = "";
        try {
            str2 = StringEscapeUtils.unescapeJavaScript(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Falls back to the input when unescaping throws or yields null or empty.
        return (str2 == null || str2.isEmpty()) ? str : str2;
    }
}
