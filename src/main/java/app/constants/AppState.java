package app.constants;

/**
 * 当前应用缓存的变量
 */

public class AppState {
    public int version;
    public Object data;
    public Object extra;

    /**
     * Always returns the one INSTANCE, which is created when the nested Instance class is first
     * initialized.
     */
    public static AppState getInstance() {
        return AppState.Instance.getInstance();
    }

    public static class Instance {
        public static final AppState INSTANCE = new AppState();

        public static AppState getInstance() {
            return INSTANCE;
        }
    }

    /** Set when a web page handed the user to the Alipay app (BaseWebActivity). */
    private static boolean fromAlipay;

    public static void setFromAlipay(boolean value) {
        fromAlipay = value;
    }

    public static boolean isFromAlipay() {
        return fromAlipay;
    }
}
