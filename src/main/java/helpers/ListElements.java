/*
 * Static helpers for picking a list element counted from the end and for building strings by
 * concatenation. Several methods have identical bodies: concat(int, String), format and join all
 * return the prefix followed by the number. The two three-argument builder methods also match each
 * other. The class holds no state.
 */
package helpers;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 列表取元素与字符串拼接的小工具
 */
public final class ListElements {
    private ListElements() {
    }

    /**
     * 倒数第 n 个元素（n = 1 为最后一个）
     */
    public static Object fromEnd(int n, List list) {
        // n counts from the end: with size 3, n=1 reads index 2 and n=3 reads index 0; n=0 or n
        // above the size throws IndexOutOfBoundsException.
        return list.get(list.size() - n);
    }

    public static Object getElement(int n, List list) {
        return fromEnd(n, list);
    }

    /**
     * 前缀后接数字，例如 ("途经点", 1) -> "途经点1"
     */
    public static String concat(int value, String prefix) {
        // The number is written after the prefix even though it is the first parameter: (1, "a")
        // gives "a1".
        return prefix + value;
    }

    public static String format(int value, String prefix) {
        return prefix + value;
    }

    public static String join(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(String text, String suffix) {
        return text + suffix;
    }

    public static String concat(int value, StringBuilder builder, String suffix) {
        // Appends to the caller's builder, changing it, and returns all its text: a builder
        // holding "x" with (2, "y") returns "x2y".
        return builder.append(value).append(suffix).toString();
    }

    public static String appendIntAndSuffix(int value, StringBuilder builder, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    public static String appendCount(AtomicInteger counter, StringBuilder builder) {
        // getAndIncrement appends the current value and then raises it: a counter at 3 writes "3"
        // and leaves 4, so repeated calls number items in order.
        return builder.append(counter.getAndIncrement()).toString();
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }

    public static StringBuilder builderOf(String first, String second, String third) {
        // The result holds first, second and third in that order, and the builder stays open for
        // more appends.
        return new StringBuilder(first).append(second).append(third);
    }

    public static String finish(StringBuilder builder, String text, String suffix) {
        // Changes the given builder and returns its full contents, including any earlier text.
        return builder.append(text).append(suffix).toString();
    }
}
