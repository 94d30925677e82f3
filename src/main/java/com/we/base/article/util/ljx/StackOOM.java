/*
 * Recurses without end to exhaust the thread stack, printing how deep it got.
 */
package com.we.base.article.util.ljx;

/**
 * 无限递归调用，直到栈溢出
 *
 */
public class StackOOM {
    private static long count = 0;

    public static void main(String[] args) {
        infinitelyMethod(2);
    }

    public static void infinitelyMethod(long count) {
        // The class name is needed because the parameter shadows the static counter, and that
        // counter is what records the depth.
        System.out.println(StackOOM.count++);
        infinitelyMethod(count);
    }
}
