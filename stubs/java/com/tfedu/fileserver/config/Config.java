// Stand-in for the maker's file server library: an empty bean.
package com.tfedu.fileserver.config;

import org.springframework.stereotype.Component;

@Component
public class Config {
}
