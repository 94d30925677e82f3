/*
 * Spring configuration that scans this package and the file-server package for beans.
 */
package com.we.base.article;

import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;

@Configuration
@ComponentScan({ "com.we.base.article", "com.tfedu.fileserver" })
public class ArticleConfig {
}
