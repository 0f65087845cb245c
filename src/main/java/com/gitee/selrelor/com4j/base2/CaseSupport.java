/*
 * Tests and converts identifier spelling between camel case and underscore snake case. The tests
 * use regular expressions, snake-to-camel uses Guava's Splitter, and camel-to-snake uses Guava's
 * CaseFormat. All methods are static and hold no state.
 */
package com.gitee.selrelor.com4j.base2;

import com.google.common.base.CaseFormat;
import com.google.common.base.Splitter;

import java.util.regex.Pattern;

/**
 * 驼峰(camelcase)与蛇形(snakecase)命名的判断和转换
 */
public class CaseSupport {
	/** 首字母大写或小写的驼峰 */
	private static final Pattern CAMELCASE = Pattern.compile("[a-zA-Z][a-zA-Z0-9]*");
	/** 单词_单词, _单词, 单词_ */
	private static final Pattern SNAKECASE = Pattern.compile("_?[a-zA-Z0-9]+(_[a-zA-Z0-9]+)*_?");

	private CaseSupport() {
	}

	/**
	 * Requires a letter followed only by letters or digits, so userName and UserName pass, while
	 * user_name, 1abc and the empty string fail.
	 */
	public static boolean isCamelcase(String name) {
		return CAMELCASE.matcher(name).matches();
	}

	/**
	 * The underscore check is needed because SNAKECASE alone also matches a plain word such as
	 * name. a__b fails because each word between underscores must be non-empty.
	 */
	public static boolean isSnakecase(String name) {
		return name.indexOf('_') >= 0 && SNAKECASE.matcher(name).matches();
	}

	/**
	 * 转为首字母小写的驼峰,保留各单词内的大写字母,如 set_user_name, set_userName 都转为 setUserName
	 */
	public static String toCamelcase(String name) {
		StringBuilder builder = new StringBuilder();
		// Empty pieces from leading, trailing or doubled underscores are dropped, so each word has
		// a first char. For example, _set_userName gives set + UserName = setUserName, and an
		// empty name gives an empty string.
		for (String word : Splitter.on('_').omitEmptyStrings().split(name)) {
			char first = word.charAt(0);
			builder.append(builder.length() == 0 ? Character.toLowerCase(first) : Character.toUpperCase(first))
					.append(word, 1, word.length());
		}
		return builder.toString();
	}

	/**
	 * 驼峰转为小写的蛇形,如 userName, UserName 都转为 user_name
	 */
	public static String toSnakecase(String name) {
		// For example, userName becomes user_name.
		return CaseFormat.LOWER_CAMEL.to(CaseFormat.LOWER_UNDERSCORE, name);
	}
}
