/*
 * Probes the JVM: one JUnit test prints String's class loader and the bootstrap class path, and
 * main grows a static list to exhaust the heap.
 */
package com.we.base.article.util.ljx;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import sun.misc.Launcher;

/**
 * 生成一个测试类，进行测试
 *
 */
public class Xttblog extends SuperXttblog {
    private static List<Long> list = new ArrayList<>();
    private static long i = 0;
    @Test
    public void testString() {
        ClassLoader loader = String.class.getClassLoader();
        System.out.println(loader);// 引导类加载器得到的是null

        // sun.misc.Launcher is an internal JDK API, so this test depends on the running JDK still
        // providing it.
        URL[] urls = Launcher.getBootstrapClassPath().getURLs();
        for (URL url : urls) {
            System.out.println(url.toExternalForm());
        }
    }

    @Test
    public void testClassLoder() {
    }

    public static void main(String[] args) {
        while (true) {
            // 不断向列表中添加元素，直到堆内存溢出
            list.add(i++);
            try {
                // The 1 ms pause slows growth so the heap fills over time, with each boxed Long
                // adding one object per element.
                Thread.sleep(1);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


}
