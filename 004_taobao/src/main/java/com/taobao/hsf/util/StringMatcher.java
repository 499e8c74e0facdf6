package com.taobao.hsf.util;

import java.util.regex.Pattern;

/**
 * Matches text against a pattern in which '*' stands for any run of characters and '?' for one
 * character, unless wildcards are ignored.
 */
public class StringMatcher {

    private final Pattern pattern;

    public StringMatcher(String pattern, boolean ignoreCase, boolean ignoreWildCards) {
        StringBuilder regex = new StringBuilder();
        for (char c : pattern.toCharArray()) {
            if (!ignoreWildCards && c == '*') {
                regex.append(".*");
            } else if (!ignoreWildCards && c == '?') {
                regex.append('.');
            } else {
                regex.append(Pattern.quote(String.valueOf(c)));
            }
        }
        this.pattern = Pattern.compile(regex.toString(), ignoreCase ? Pattern.CASE_INSENSITIVE : 0);
    }

    public boolean match(String text) {
        return text != null && pattern.matcher(text).matches();
    }
}
