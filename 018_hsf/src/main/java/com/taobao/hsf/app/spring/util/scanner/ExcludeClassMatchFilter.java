/*
 * Spring type filter that reports a match for classes to be excluded, by exact class name in the
 * given set or by a '$' in the name.
 */
package com.taobao.hsf.app.spring.util.scanner;

import java.util.Set;

import org.springframework.core.type.ClassMetadata;
import org.springframework.core.type.filter.AbstractClassTestingTypeFilter;

public class ExcludeClassMatchFilter extends AbstractClassTestingTypeFilter {

	private Set<String> excludes;

	public ExcludeClassMatchFilter(Set<String> excludes) {
		this.excludes = excludes;
	}

	@Override
	protected boolean match(ClassMetadata metadata) {
		// 如果有$符号则是内部类
		if (metadata.getClassName().contains("$")) {
			// Checked before the set, so a name such as Outer$Inner matches even when the set is
			// null or empty.
			return true;
		}
		if (null != excludes && !excludes.isEmpty()) {
			return excludes.contains(metadata.getClassName());
		}
		return false;
	}

}
