/*
 * Accepts only a string that is exactly 11 digits: a 1, then a digit from 3 to 9, then nine more;
 * null or empty input returns false.
 */
package app.util;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// 验证是否是手机号
public final class PhoneNumberValidator {
    public static boolean isValidPhone(String mobiles) {
        if(TextUtils.isEmpty(mobiles))
            return false;

        Pattern p = Pattern.compile("[1][3456789]\\d{9}");
        Matcher m = p.matcher(mobiles);
        return m.matches();
    }
}
