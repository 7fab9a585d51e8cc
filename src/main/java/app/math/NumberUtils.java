/*
 * Bounds an int to the range min to max. When min exceeds max the result is always min; for
 * example, clamp(5, 8, 3) gives 8.
 */
package app.math;

public abstract class NumberUtils {

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
