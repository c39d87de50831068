/*
 * Two helpers that tolerate null: an equality test and an argument check.
 */
package app.webview.internal;

public abstract class ObjectUtils {

    public static boolean equalsSafe(Object left, Object right) {
        // Two nulls count as equal. A null left value with a non-null right value gives false
        // without calling equals.
        return left == right || (left != null && left.equals(right));
    }

    public static void checkNotNull(String msg, Object o) {
        if (o == null) {
            throw new IllegalArgumentException(msg);
        }
    }
}
