/*
 * Defines the view-type integers 100 through 119 as interface constants and repeats the same
 * twenty values in ViewTypesHolder, which is reachable through the interface's holder field.
 */
package app.constants;

import org.jetbrains.annotations.NotNull;

/**
 * 当前 App 统一使用的 ViewType
 */

public interface ViewTypes {
    /**
     * Each VIEW_n equals n, so no two names share a value, and a new type must take a number
     * outside 100..119 to stay distinct.
     */
    int VIEW_100 = 100;
    int VIEW_101 = 101;
    int VIEW_102 = 102;
    int VIEW_103 = 103;
    int VIEW_104 = 104;
    int VIEW_105 = 105;
    int VIEW_106 = 106;
    int VIEW_107 = 107;
    int VIEW_108 = 108;
    int VIEW_109 = 109;
    int VIEW_110 = 110;
    int VIEW_111 = 111;
    int VIEW_112 = 112;
    int VIEW_113 = 113;
    int VIEW_114 = 114;
    int VIEW_115 = 115;
    int VIEW_116 = 116;
    int VIEW_117 = 117;
    int VIEW_118 = 118;
    int VIEW_119 = 119;

    /**
     * Reading holder initializes ViewTypesHolder. Reading the int constants does not, because they
     * are compile-time constants inlined where they are used.
     */
    @NotNull
    ViewTypesHolder holder = ViewTypesHolder.INSTANCE;

    public static final class ViewTypesHolder {
        public static final int VIEW_100 = 100;
        public static final int VIEW_101 = 101;
        public static final int VIEW_102 = 102;
        public static final int VIEW_103 = 103;
        public static final int VIEW_104 = 104;
        public static final int VIEW_105 = 105;
        public static final int VIEW_106 = 106;
        public static final int VIEW_107 = 107;
        public static final int VIEW_108 = 108;
        public static final int VIEW_109 = 109;
        public static final int VIEW_110 = 110;
        public static final int VIEW_111 = 111;
        public static final int VIEW_112 = 112;
        public static final int VIEW_113 = 113;
        public static final int VIEW_114 = 114;
        public static final int VIEW_115 = 115;
        public static final int VIEW_116 = 116;
        public static final int VIEW_117 = 117;
        public static final int VIEW_118 = 118;
        public static final int VIEW_119 = 119;
        /**
         * The holder's ints currently equal the interface's, so a change to one table needs the
         * same change in the other to keep them in step.
         */
        public static final ViewTypesHolder INSTANCE = new ViewTypesHolder();
    }
}
