/*
 * Stand-in for the text-UI library's RenderUtil: draws a tree as indented text lines.
 */
package com.taobao.text.util;

import com.taobao.text.ui.TreeElement;

public class RenderUtil {

    public static String render(TreeElement element) {
        StringBuilder out = new StringBuilder();
        element.render(out, "", "");
        return out.toString();
    }
}
