/*
 * Sends article data to external vendor HTTP services for OCR of attached images, essay evaluation
 * and usage counters. Each method builds a parameter map that carries the vendor and vendorKey
 * credentials from Constant, posts it through HttpClientUtils.doPost, and parses the JSON reply
 * into a map. It then acts only when that map's "success" flag is true. OCR results are written
 * back into the caller's ArticleAddParam, while the other methods return values taken from the
 * reply.
 */
package com.we.base.article.service;

import com.tfedu.fileserver.config.Config;
import com.tfedu.fileserver.service.FilePathService;
import com.we.base.article.constant.Constant;
import com.we.base.article.param.ArticleAddParam;
import com.we.base.article.param.ArticleEnclosureAddParam;
import com.we.base.article.param.ThirdPartyMarkingParam;
import com.we.base.article.util.HttpClientUtils;
import com.we.core.common.util.ExceptionUtil;
import com.we.core.common.util.JsonUtil;
import com.we.core.common.util.Util;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ThirdPartyService {
	@Autowired
	private FilePathService filePathService;
	
	@Autowired
    private Config config;
	/**
	 * @Title: resultDiscernOCR
	 * @Description:（对试卷OCR后的内容进行处理）
	 * @param param
	 * @return void
	 */
	public void resultDiscernOCR(ArticleAddParam param) {
		try {
			// With no attachments, no request is sent and the title and content of param stay as
			// they were.
			if (!Util.isEmpty(param.getEnclosureAddFormList())) {
				// One map is reused for every attachment, so the vendor fields are put once and
				// only "url" is replaced on each pass.
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("vendor", Constant.Vendor);
				map.put("vendorKey", Constant.VendorKey);
				// Gathers content from every successful attachment in list order with no
				// separator; replies of "A" then "B" give "AB".
				StringBuffer buf = new StringBuffer();
				for (ArticleEnclosureAddParam articleEnclosureAddForm : param.getEnclosureAddFormList()) {
					map.put("url", articleEnclosureAddForm.getPath());
					String result = HttpClientUtils.doPost(Constant.URL_OCR + Constant.OCR_GATEWAY, map);
					Map<String, Object> response = JsonUtil.fromJsonAsMap(Object.class, result);
					if (!Util.isEmpty(response)) {
						Boolean success = (Boolean) response.get("success");
						if (success) {
							String title = (String) response.get("title");
							// A later non-empty title overwrites an earlier one, so the last
							// successful attachment that has a title decides it.
							if (!Util.isEmpty(title)) {
								param.setTitle(title);
							}
							String content = (String) response.get("content");
							if (content != null) {
								buf.append(content);
							}
						}
					}
				}
				// Content is replaced only when at least one successful reply carried text;
				// otherwise the caller's existing content is kept.
				if (!Util.isEmpty(buf)) {
					String content = buf.toString();
					param.setContent(content);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * @Title: resultMarking
	 * @Description: 试卷阅卷评估
	 * @param param
	 * @return String
	 */
	public String resultMarking(ThirdPartyMarkingParam param) {
		String result = "";
		try {
			if (!Util.isEmpty(param)) {
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("vendorKey", Constant.VendorKey);
				map.put("vendor", Constant.Vendor);
				map.put("articleId", param.getArticleId());
				map.put("grade", param.getGrade());
				map.put("articleType", param.getArticleType());
				map.put("title", param.getTitle());
				map.put("content", param.getContent());
				// result first holds the raw reply body. It is replaced by the JSON of
				// "evaluation" only when success is true, so a failed evaluation returns the raw
				// body unchanged.
				result = HttpClientUtils.doPost(Constant.url + Constant.VENDOR_EVALUATION, map);
				Map<String, Object> response = JsonUtil.fromJsonAsMap(Object.class, result);
				if (!Util.isEmpty(response)) {
					Boolean success = (Boolean) response.get("success");
					if (success) {
						result = JsonUtil.toJson(response.get("evaluation"));
					}
				}
				return result;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * @Title: resultUsecounter
	 * @Description: 查询评估系统使用次数
	 * @return int
	 */
	public int resultUsecounter() {
		String result = "";
		int counter = 0;
		Map<String, Object> map = new HashMap<String, Object>();
		map.put("vendorKey", Constant.VendorKey);
		map.put("vendor", Constant.Vendor);
		result = HttpClientUtils.doPost(Constant.url + Constant.VENDOR_USECOUNTER, map);
		Map<String, Object> response = JsonUtil.fromJsonAsMap(Object.class, result);
		if(!Util.isEmpty(response)){
			Boolean success = (Boolean) response.get("success");
			// A false success raises a business exception rather than returning 0. A result of 0
			// comes back only when the parsed reply is empty.
			if (success) {
				// The cast needs the parsed "vendorUseCounter" value to be an Integer.
				counter = (int) response.get("vendorUseCounter");
				return counter;
			}else{
				throw ExceptionUtil.bEx("查询失败！");
			}
		}
		return counter;
	}
	
	/**
	 * @Title: pictureCheckCounter
	 * @Description: 获取试卷解析限额和使用情况
	 * @return Object
	 */
	public Object pictureCheckCounter(){
		String result = "";
		Map<String, Object> map = new HashMap<String, Object>();
		Map<String, Object> result_map = new HashMap<>();
		map.put("vendorKey", Constant.VendorKey);
		map.put("vendor", Constant.Vendor);
		result = HttpClientUtils.doPost(Constant.URL_OCR + Constant.PICTURE_CHECKCOUNTER, map);
		Map<String, Object> response = JsonUtil.fromJsonAsMap(Object.class, result);
		if(!Util.isEmpty(response)){
			Boolean success = (Boolean) response.get("success");
			if (success) {
				// Only limitCount and useCount are copied out of the reply; all other reply fields
				// are dropped.
				result_map.put("limitCount", response.get("limitCount"));
				result_map.put("useCount", response.get("useCount"));
				return result_map;
			}else{
				throw ExceptionUtil.bEx("查询失败！");
			}
		}
		// An empty map is returned when the parsed reply is empty.
		return result_map;
	}
}
