// Stand-in for the maker's core library.
package com.we.core.common.util;

public class ExceptionUtil {
	public static RuntimeException bEx(String message) {
		return new RuntimeException(message);
	}
}
