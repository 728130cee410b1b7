/*
 * Maps type 2 to StatusCodes.CODE_1002 and type 3 to CODE_1003; every other type, including 0 or a
 * negative value, gets CODE_1001.
 */
package app.constants;

public final class CodeMapper {

    public static int toCode(int type) {
        switch (type) {
            case 2:
                return StatusCodes.CODE_1002;
            case 3:
                return StatusCodes.CODE_1003;
            default:
                return StatusCodes.CODE_1001;
        }
    }
}
