/*
 * Every constructor and method of TrieTree and its inner TrieNode throws a RuntimeException
 * instead of doing work, so none of them returns normally. Each message is built the same way: the
 * class's binary name, the text " was loaded by ", the class loader, and a note saying which
 * container is expected to load the class. Because the TrieTree constructor throws, no TrieTree
 * can be built. TrieNode is a non-static inner class and needs an enclosing TrieTree, so its
 * members are out of reach through ordinary construction as well.
 */
package com.taobao.hsf.plugins.globalrule.util;

public class TrieTree {
    
    @SuppressWarnings("unused")
    public TrieTree(){
        // If the loader is the bootstrap loader, getClassLoader returns null and
        // StringBuilder.append(Object) writes the word null into the message rather than failing.
        throw new RuntimeException(new StringBuilder().append(TrieTree.class.getName()).append(" was loaded by ").append(TrieTree.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @SuppressWarnings("unused")
    public void addNode(String appName){
        throw new RuntimeException(new StringBuilder().append(TrieTree.class.getName()).append(" was loaded by ").append(TrieTree.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    @SuppressWarnings("unused")
    public boolean find(String content){
        throw new RuntimeException(new StringBuilder().append(TrieTree.class.getName()).append(" was loaded by ").append(TrieTree.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }
    
    @Override
    @SuppressWarnings("unused")
    public String toString(){
        throw new RuntimeException(new StringBuilder().append(TrieTree.class.getName()).append(" was loaded by ").append(TrieTree.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    @Override
    @SuppressWarnings("unused")
    public boolean equals(Object obj){
        throw new RuntimeException(new StringBuilder().append(TrieTree.class.getName()).append(" was loaded by ").append(TrieTree.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
    }

    /**
     * Uses its own class literal in the message, so the name reads
     * com.taobao.hsf.plugins.globalrule.util.TrieTree$TrieNode, the binary name with a dollar
     * sign.
     */
    class TrieNode{
        @Override
        @SuppressWarnings("unused")
        public boolean equals(Object obj){ 
            throw new RuntimeException(new StringBuilder().append(TrieNode.class.getName()).append(" was loaded by ").append(TrieNode.class.getClassLoader()).append(", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.").toString());
        }
    }
}
