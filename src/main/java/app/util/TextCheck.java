/*
 * Text checks. One treats null, blank or the word "null" as empty; the other tests whether a
 * string consists only of whitespace and digits.
 */
package app.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 字符文本有效性检测
 */
public class TextCheck {

    // 检测无效字符正则表达式
    public static final Pattern blankPattern = Pattern.compile("[\\s0-9]*");

    /**
     * 文本是否为空或者无效文本
     */
    public static boolean isEmptyText(String text) {
        if (text == null) {
            return true;
        }

        if ("".equalsIgnoreCase(text.trim())) {
            return true;
        }

        // Surrounding spaces are trimmed and case is ignored, so " NULL " counts as empty.
        if ("null".equalsIgnoreCase(text.trim())) {
            return true;
        }

        return false;
    }

    public static boolean isSpacesOrDigits(String text) {
        // matches() needs the whole string to fit, and the empty string also matches. A null text
        // throws NullPointerException.
        Matcher matcher =  blankPattern.matcher(text);
        return matcher.matches();
    }
}
