/*
 * Exercises the ThirdPartyService bean against the in-process ThirdPartyServer on port 8090, the
 * default base URL in Constant. The server's counters are static and shared by every test, so
 * counts are compared with a value read first rather than with zero.
 */
package com.we.base.article.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

import com.we.base.article.ArticleConfig;
import com.we.base.article.param.ArticleAddParam;
import com.we.base.article.param.ArticleEnclosureAddParam;
import com.we.base.article.param.ThirdPartyMarkingParam;

import lombok.SneakyThrows;
import thirdparty.ThirdPartyServer;

public class ThirdPartyServiceTest {
	private static ThirdPartyService service;

	@BeforeClass
	@SneakyThrows
	public static void start() {
		// Started once for the class; if the port is taken, create throws and every test fails.
		ThirdPartyServer.start(8090);
		service = new AnnotationConfigApplicationContext(ArticleConfig.class).getBean(ThirdPartyService.class);
	}

	@SneakyThrows
	private ArticleAddParam article(String... pages) {
		ArticleAddParam param = new ArticleAddParam();
		param.setEnclosureAddFormList(new ArrayList<>());
		for (String page : pages) {
			ArticleEnclosureAddParam enclosure = new ArticleEnclosureAddParam();
			// A null page becomes file:/missing, which names no file, so the server's read fails
			// and OCR reports no success.
			enclosure.setPath(page == null ? "file:/missing" : Files.writeString(Files.createTempFile(null, null), page).toUri().toString());
			param.getEnclosureAddFormList().add(enclosure);
		}
		return param;
	}

	@Test
	public void resultDiscernOCRSetsTheLastTitleAndJoinsTheContents() {
		ArticleAddParam param = article("One\nA", "Two\nB");
		service.resultDiscernOCR(param);
		// The server splits each page at its first newline, so the expected title Two comes from
		// the last page and the content AB joins both remainders.
		assertEquals("Two", param.getTitle());
		assertEquals("AB", param.getContent());
	}

	@Test
	public void resultMarkingReturnsTheEvaluationOfThePostedEssay() {
		ThirdPartyMarkingParam essay = new ThirdPartyMarkingParam();
		essay.setArticleId(7L);
		essay.setGrade(3);
		essay.setArticleType(1);
		essay.setTitle("春天");
		essay.setContent("春天来了。");
		// Values are strings because they travel as form fields, keys are sorted by the server's
		// TreeMap, and content is reduced to its length, 5 characters.
		assertEquals("{\"articleId\":\"7\",\"articleType\":\"1\",\"grade\":\"3\",\"length\":5,\"title\":\"春天\"}",
				service.resultMarking(essay));
	}

	@Test
	public void resultUsecounterRisesWithEachEvaluation() {
		int before = service.resultUsecounter();
		service.resultMarking(new ThirdPartyMarkingParam());
		assertEquals(before + 1, service.resultUsecounter());
	}

	@Test
	public void pictureCheckCounterReportsThePagesRead() {
		int before = (Integer) ((Map<?, ?>) service.pictureCheckCounter()).get("useCount");
		service.resultDiscernOCR(article("Page"));
		assertEquals(Map.of("limitCount", 100, "useCount", before + 1), service.pictureCheckCounter());
	}

	@Test
	public void failuresLeaveTheParamsAndResultsEmpty() {
		ArticleAddParam param = article((String) null);
		param.setTitle("title");
		service.resultDiscernOCR(param);
		assertEquals("title", param.getTitle());
		assertNull(param.getContent());
		assertEquals("", service.resultMarking(null));
	}
}
