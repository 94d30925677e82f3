/*
 * Declares a class with no members of its own.
 */
package com.we.base.article.util.ljx;

public class SuperXttblog {
}
