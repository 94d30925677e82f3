// Stand-in for the maker's core library, handing on to Jackson.
package com.we.core.common.util;

import java.util.Map;

import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.SneakyThrows;

public class JsonUtil {
	private static final ObjectMapper MAPPER = new ObjectMapper();

	@SneakyThrows
	public static <V> Map<String, V> fromJsonAsMap(Class<V> valueType, String json) {
		return Util.isEmpty(json) ? null
				: MAPPER.readValue(json, MAPPER.getTypeFactory().constructMapType(Map.class, String.class, valueType));
	}

	@SneakyThrows
	public static String toJson(Object value) {
		return MAPPER.writeValueAsString(value);
	}
}
