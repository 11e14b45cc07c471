package app.di;

public final class BooleanConstants {
    public static final Boolean TRUE_VALUE = true;
    public static final Boolean FALSE_VALUE = false;
    /**
     * This is the same Boolean instance as FALSE_VALUE.
     */
    public static final Boolean DEFAULT_VALUE = FALSE_VALUE;
    /** Debug-only features (the debug menu) are on: false in this release build. */
    public static final Boolean debug = FALSE_VALUE;
    /** comScore measurement is started with the app. */
    public static final Boolean LOCK_CNT = TRUE_VALUE;
}
