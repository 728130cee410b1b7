/*
 * Collects integer request and error codes together with string event-tracking names, all as
 * public static final constants. Each CODE_n constant equals n, except CODE_10_ALT, which also
 * equals 10. The constants are listed out of numeric order, so a value must be searched for rather
 * than found by position.
 */
package app.constants;

/**
 * 统一请求错误码
 */
public class RequestCodes {

    /**
     * 网络请求错误码
     */
    public static final int CODE_10 = 10;
    /**
     * Shares the value 10 with CODE_10, so a switch cannot use both as case labels, and a received
     * 10 matches either name.
     */
    public static final int CODE_10_ALT = 10;
    public static final int CODE_10002 = 10002;
    public static final int CODE_10003 = 10003;
    public static final int CODE_10004 = 10004;
    public static final int CODE_10005 = 10005;
    public static final int CODE_10095 = 10095;
    public static final int CODE_10006 = 10006;
    public static final int CODE_10007 = 10007;
    public static final int CODE_100010 = 100010;
    public static final int CODE_10011 = 10011;
    public static final int CODE_10015 = 10015;
    public static final int CODE_10017 = 10017;
    public static final int CODE_20017 = 20017;
    public static final int CODE_10018 = 10018;
    public static final int CODE_30000 = 30000;
    public static final int CODE_10020 = 10020;
    public static final int CODE_10021 = 10021;
    public static final int CODE_10022 = 10022;
    public static final int CODE_10023 = 10023;
    public static final int CODE_10024 = 10024;
    public static final int CODE_10025 = 10025;
    public static final int CODE_10026 = 10026;
    public static final int CODE_10027 = 10027;
    public static final int CODE_10030 = 10030;
    public static final int CODE_10040 = 10040;
    public static final int CODE_10031 = 10031;
    public static final int CODE_10032 = 10032;
    public static final int CODE_10034 = 10034;
    public static final int CODE_10033 = 10033;

    /**
     * 事件埋点
     */
    public static final String SEARCH_INPUT = "searchInput";
    /**
     * Event-tracking names are String constants, unlike the int codes around them; as compile-time
     * constants they are inlined into the code that uses them.
     */
    public static final String LOGIN_VISIT = "loginVisit";
    public static final String PHONE_INPUT_CLICK = "phoneInputClick";
    public static final String PHONE_INPUT = "phoneInput";
    public static final String GAIN_CAPTCHA = "gainCaptcha";
    public static final String CAPTCHA_PAGE = "captchaPage";
    public static final String CAPTCHA_INPUT = "captchaInput";
    public static final String AGAIN_CAPTCHA = "againCaptcha";


    /**
     * Three-digit codes, kept apart from the five-digit network error codes above.
     */
    public static final int CODE_111 = 111;
    public static final int CODE_112 = 112;
    public static final int CODE_113 = 113;
    public static final int CODE_114 = 114;
    public static final int CODE_115 = 115;
    public static final int CODE_116 = 116;
    public static final int CODE_233 = 233;
    public static final int CODE_333 = 333;
    public static final int CODE_555 = 555;
    public static final int CODE_666 = 666;
    public static final int CODE_777 = 777;
    public static final int CODE_999 = 999;

    /**
     * Further five-digit codes that continue the 1003x range begun above.
     */
    public static final int CODE_10035 = 10035;
    public static final int CODE_10036 = 10036;
    public static final int CODE_10037 = 10037;
    public static final int CODE_10038 = 10038;
    public static final int CODE_10039 = 10039;

    public static final int CODE_10050 = 10050;
}
