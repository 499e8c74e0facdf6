package com.taobao.hsf.thirdcontainer.common.util;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

public class FileUtils {

	/**
	 * The files directly in dir whose names end with suffix, sorted by name; none when dir is not a
	 * directory.
	 */
	public static File[] listFiles(File dir, final String suffix) {
		File[] files = dir.listFiles(new FileFilter() {
			public boolean accept(File file) {
				return file.isFile() && file.getName().endsWith(suffix);
			}
		});
		if (files == null) {
			return new File[0];
		}
		Arrays.sort(files);
		return files;
	}
}
