/*
 * Spring type filter that matches a class only when its fully qualified name is in the given set.
 */
package com.taobao.hsf.app.spring.util.scanner;

import java.util.Set;

import org.springframework.core.type.ClassMetadata;
import org.springframework.core.type.filter.AbstractClassTestingTypeFilter;

public class IncludeClassMatchFilter extends AbstractClassTestingTypeFilter {

	private Set<String> includes;

	public IncludeClassMatchFilter(Set<String> includes) {
		this.includes = includes;
	}

	@Override
	protected boolean match(ClassMetadata metadata) {
		if (null != includes && !includes.isEmpty()) {
			return includes.contains(metadata.getClassName());
		}
		// A null or empty set means no restriction, so every class matches.
		return true;
	}

}
