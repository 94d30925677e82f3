// Stand-in for the maker's core library.
package com.we.core.common.util;

import java.util.Collection;
import java.util.Map;

public class Util {
	public static boolean isEmpty(Object value) {
		return value == null || value instanceof CharSequence && ((CharSequence) value).length() == 0
				|| value instanceof Collection && ((Collection<?>) value).isEmpty()
				|| value instanceof Map && ((Map<?, ?>) value).isEmpty();
	}
}
