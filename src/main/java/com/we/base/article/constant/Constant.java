/*
 * Supplies the vendor name, vendor key and the OCR and vendor base URLs from system properties
 * with defaults, read once when the interface initialises, plus four endpoint paths.
 */
package com.we.base.article.constant;

public interface Constant {
	String Vendor = System.getProperty("vendor", "article");
	String VendorKey = System.getProperty("vendorKey", "article-key");
	String URL_OCR = System.getProperty("ocr.url", "http://localhost:8090");
	String url = System.getProperty("vendor.url", "http://localhost:8090");
	String OCR_GATEWAY = "/ocr/gateway";
	String VENDOR_EVALUATION = "/vendor/evaluation";
	String VENDOR_USECOUNTER = "/vendor/usecounter";
	String PICTURE_CHECKCOUNTER = "/picture/checkcounter";
}
