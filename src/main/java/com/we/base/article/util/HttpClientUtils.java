/*
 * Posts a map as a URL-encoded UTF-8 form and returns the response body as a UTF-8 string,
 * rethrowing any IOException as UncheckedIOException.
 */
package com.we.base.article.util;

import static java.nio.charset.StandardCharsets.UTF_8;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Map;

import org.apache.http.client.fluent.Form;
import org.apache.http.client.fluent.Request;

public class HttpClientUtils {
	public static String doPost(String url, Map<String, Object> params) {
		Form form = Form.form();
		params.forEach((key, value) -> {
			// Null values are dropped rather than sent as the text null.
			if (value != null) {
				form.add(key, value.toString());
			}
		});
		try {
			return Request.Post(url).bodyForm(form.build(), UTF_8).execute().returnContent().asString(UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
