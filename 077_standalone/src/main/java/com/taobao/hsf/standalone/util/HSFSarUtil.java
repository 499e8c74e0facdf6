/*
 * Collects file URLs for every .jar and .jar.plugin file found in the subfolders named by
 * jarFolders under a SAR directory. listSarJar checks that the directory exists, asks addJar for
 * each subfolder in turn, and joins the results in jarFolders order. Subfolders that do not exist
 * are skipped.
 */
package com.taobao.hsf.standalone.util;

import java.io.File;
import java.io.FilenameFilter;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * SAR目录和jar包的相关工具类
 * 
 *
 */
public class HSFSarUtil {

    private static final String libPath = "lib";
    /**
     * Public and mutable, so changing it changes which subfolders listSarJar scans; by default
     * only lib is scanned.
     */
    public static String[] jarFolders = new String[]{libPath};

    public static URL[] listSarJar(String sarPath) {
        if (sarPath == null) {
            throw new IllegalArgumentException("sarPath[" + sarPath + "] can't be null");
        }
        File sarDir = new File(sarPath);
        // A path that does not exist fails both checks and is rejected, just as a plain file is.
        if (!sarDir.exists() | !sarDir.isDirectory()) {
            throw new IllegalArgumentException("sarPath[" + sarPath + "] must be a folder");
        }
        // Stays null when no listed subfolder exists, so callers can get null; an existing but
        // jar-free subfolder instead yields an empty array.
        URL[] allUrls = null;
        for (String jarFolder : jarFolders) {
            URL[] urls = addJar(sarPath, jarFolder);
            if (urls == null) {
                continue;
            }
            if (allUrls == null) {
                allUrls = urls;
            } else {
                // Grows by copying, e.g. 2 URLs then 3 gives a new 5-element array with the
                // earlier folder's URLs first.
                URL[] tempAllUrls = allUrls;
                allUrls = new URL[tempAllUrls.length + urls.length];
                System.arraycopy(tempAllUrls, 0, allUrls, 0, tempAllUrls.length);
                System.arraycopy(urls, 0, allUrls, tempAllUrls.length, urls.length);
            }
        }
        return allUrls;
    }

    private static URL[] addJar(String hsfJarRootPath, String jarFolder) {
        File folder = new File(hsfJarRootPath + File.separator + jarFolder);
        // Null, rather than an empty array, tells listSarJar to skip this folder entirely.
        if (!folder.exists() | !folder.isDirectory()) {
            return null;
        }

        // 过滤出所有jar和jar.plugin
        File[] jarList = folder.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir, String name) {
                if (name.endsWith(".jar") | name.endsWith(".jar.plugin")) {
                    return true;
                }
                return false;
            }
        });

        // 加入到扩展jar列表
        URL[] urls = new URL[jarList.length];
        for (int i = 0; i < jarList.length; i++) {
            try {
                // If building the URL fails, the stack trace is printed and that slot stays null,
                // so the returned array can hold null entries.
                URL jarUrl = new URL("file:" + jarList[i].getAbsoluteFile());
                urls[i] = jarUrl;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        }

        return urls;
    }
}
