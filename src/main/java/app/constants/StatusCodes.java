/*
 * Seven status codes, 1000 to 1006; CodeMapper picks 1001, 1002 or 1003 from them.
 */
package app.constants;

/**
 * 全局统一状态码
 */
public interface StatusCodes {
    int CODE_1000 = 1000;
    int CODE_1001 = 1001;
    int CODE_1002 = 1002;
    int CODE_1003 = 1003;
    int CODE_1004 = 1004;
    int CODE_1005 = 1005;
    int CODE_1006 = 1006;
}
