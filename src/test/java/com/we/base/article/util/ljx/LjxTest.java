/*
 * Runs two classes of this package with standard output redirected into a buffer, checking a stack
 * overflow and the printed class-loader lines.
 */
package com.we.base.article.util.ljx;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LjxTest {
	/**
	 * Kept so restore can put the real stream back after each test.
	 */
	private final PrintStream out = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void capture() {
		System.setOut(new PrintStream(printed));
	}

	@After
	public void restore() {
		System.setOut(out);
	}

	@Test(expected = StackOverflowError.class)
	public void stackOOMRecursesUntilTheStackOverflows() {
		StackOOM.main(new String[0]);
	}

	@Test
	public void testStringPrintsTheBootstrapLoaderAndClassPath() {
		new Xttblog().testString();
		String text = printed.toString();
		assertTrue(text, text.startsWith("null\n"));
		assertTrue(text, text.contains("jrt:/java.base\n"));
	}
}
