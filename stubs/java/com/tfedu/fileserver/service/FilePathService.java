// Stand-in for the maker's file server library: an empty bean.
package com.tfedu.fileserver.service;

import org.springframework.stereotype.Service;

@Service
public class FilePathService {
}
