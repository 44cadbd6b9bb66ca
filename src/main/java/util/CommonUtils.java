package util;

/**
 * String joins for the thread names of app.thread.
 */
public final class CommonUtils {
    public static String concat(String a, String b) {
        // A null part joins as the text "null", as Java concatenation does.
        return a + b;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
