/*
 * Lombok-generated accessors carry an article's title, content and attached file paths.
 */
package com.we.base.article.param;

import java.util.List;

import lombok.Data;

@Data
public class ArticleAddParam {
	private String title;
	private String content;
	private List<ArticleEnclosureAddParam> enclosureAddFormList;
}
