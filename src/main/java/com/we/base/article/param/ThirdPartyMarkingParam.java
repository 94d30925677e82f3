/*
 * Lombok bean holding an essay's id, grade, type, title and content for marking.
 */
package com.we.base.article.param;

import lombok.Data;

@Data
public class ThirdPartyMarkingParam {
	private Long articleId;
	private Integer grade;
	private Integer articleType;
	private String title;
	private String content;
}
