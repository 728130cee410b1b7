/*
 * Returns the MD5 digest of a string's bytes, in the platform default charset, as lowercase hex.
 * That is 32 characters for the 16 digest bytes.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
    public static String md5(String str) {
        //定义一个字节数组
        byte[] secretBytes = null;
        try {
            // 生成一个MD5摘要计算器
            MessageDigest md = MessageDigest.getInstance("MD5");
            //写入字符串数据
            md.update(str.getBytes());
            //获得摘要数据
            secretBytes = md.digest();
        } catch (NoSuchAlgorithmException e) {
            // Returns an empty string if MD5 is not available.
            System.out.println(e);
            return "";
        }
        //将摘要数据转换为16进制数字
        StringBuilder md5String = new StringBuilder();
        for (byte secretByte : secretBytes) {
            // Masking with 0xff turns a signed byte into 0 to 255. The byte -1 becomes 255, which
            // gives "ff"; 10 gives "0a" after the zero pad.
            int value = secretByte & 0xff;
            //不足两位时前面补0
            if (value < 16)
                md5String.append("0");
            md5String.append(Integer.toHexString(value));
        }
        return md5String.toString();
    }
}
