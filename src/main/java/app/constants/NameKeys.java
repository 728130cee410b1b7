/*
 * Declares name keys as interface constants and repeats the same names and values in the nested
 * NameKeysHolder class. The holder's INSTANCE is exposed through the interface's holder field.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

public interface NameKeys {

    @NotNull
    String ELEME = "ELEME";
    @NotNull
    String ZERO = "ZERO";
    @NotNull
    String FIRSTORDER = "FIRSTORDER";
    @NotNull
    String YIJIAYOU = "YIJIAYOU";

    @NotNull
    String FEATURE = "FEATURE";

    /**
     * 浏览赚钱
     */
    @NotNull
    String BROWSE_TASK = "browse_task";
    /**
     * This is the interface's only field that is not a compile-time constant, so reading it
     * initializes NameKeys, and through INSTANCE also NameKeysHolder.
     */
    @NotNull
    NameKeys.NameKeysHolder holder = NameKeys.NameKeysHolder.INSTANCE;


    public static final class NameKeysHolder {
        @NotNull
        public static final String ELEME = "ELEME";
        @NotNull
        public static final String ZERO = "ZERO";
        @NotNull
        public static final String FIRSTORDER = "FIRSTORDER";
        @NotNull
        public static final String YIJIAYOU = "YIJIAYOU";

        @NotNull
        public static final String FEATURE = "FEATURE";
        @NotNull
        public static final String BROWSE_TASK = "browse_task";
        public static final NameKeysHolder INSTANCE = new NameKeysHolder();

    }
}
