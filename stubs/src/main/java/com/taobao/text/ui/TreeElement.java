/*
 * Stand-in for the text-UI library's TreeElement: a labelled node of a text tree.
 */
package com.taobao.text.ui;

import java.util.ArrayList;
import java.util.List;

public class TreeElement {

    private final String label;
    private final List<TreeElement> children = new ArrayList<TreeElement>();

    public TreeElement(String label) {
        this.label = label;
    }

    public TreeElement addChild(TreeElement child) {
        children.add(child);
        return this;
    }

    /** Appends this node's line and its subtree, each line after the given prefixes. */
    public void render(StringBuilder out, String prefix, String childPrefix) {
        out.append(prefix).append(label).append('\n');
        for (int i = 0; i < children.size(); i++) {
            boolean last = i == children.size() - 1;
            children.get(i).render(out, childPrefix + (last ? "`-" : "+-"), childPrefix + (last ? "  " : "| "));
        }
    }
}
