/*
 * Lombok bean holding one attachment's path; the tests put file: URIs here.
 */
package com.we.base.article.param;

import lombok.Data;

@Data
public class ArticleEnclosureAddParam {
	private String path;
}
