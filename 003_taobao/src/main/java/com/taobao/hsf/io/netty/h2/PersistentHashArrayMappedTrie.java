/*
 * Every method here, and the Leaf constructor, throws a RuntimeException. Its message names the
 * class loader that loaded the enclosing class and says the class should be loaded by a container
 * instead, so neither the trie nor its nodes can do any work when this class is the one on the
 * classpath. The top-level trie has lookup, size and insert methods, and its insert returns a trie
 * rather than void. The nested Node interface adds hash and shift arguments to the same
 * operations, and three node classes implement it. No state is kept or shared and no call order
 * matters, since every call fails the same way.
 */
package com.taobao.hsf.io.netty.h2;

final class PersistentHashArrayMappedTrie<K, V> {
  /**
   * Like every member here, this builds its message at call time from
   * PersistentHashArrayMappedTrie.class.getClassLoader(), so the text shows which loader supplied
   * this class; a null bootstrap loader would appear as "null" through string concatenation.
   */
  public int size() {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie was loaded by " + PersistentHashArrayMappedTrie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
  }

  public V get(K key) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie was loaded by " + PersistentHashArrayMappedTrie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
  }

  /**
   * The signature returns a trie, which would let callers chain inserts on the result, but the
   * body never returns: it throws before key or value are read, so null arguments change nothing.
   */
  public PersistentHashArrayMappedTrie<K, V> put(K key, V value) {
    throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie was loaded by " + PersistentHashArrayMappedTrie.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
  }

  /**
   * Node mirrors the trie's size, get and put with extra hash and shift int parameters, which none
   * of the shown implementations read because each throws first; the top-level trie methods never
   * reach a Node either.
   */
  interface Node<K, V> {
    int size();

    V get(K key, int hash, int shift);

    Node<K, V> put(K key, V value, int hash, int shift);
  }

  /**
   * CollisionLeaf gets Java's implicit no-argument constructor, which does not throw, so instances
   * can be created, but each of its four methods then fails with a message naming
   * PersistentHashArrayMappedTrie$CollisionLeaf.
   */
  static final class CollisionLeaf<K, V> implements Node<K, V> {
    @Override
    public int size() {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$CollisionLeaf was loaded by " + CollisionLeaf.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public V get(K key, int hash, int shift) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$CollisionLeaf was loaded by " + CollisionLeaf.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public Node<K, V> put(K key, V value, int hash, int shift) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$CollisionLeaf was loaded by " + CollisionLeaf.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    /**
     * Because toString throws, even string concatenation or logging of a CollisionLeaf fails, not
     * just the trie operations.
     */
    @Override
    public String toString() {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$CollisionLeaf was loaded by " + CollisionLeaf.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }
  }

  /**
   * CompressedIndex follows the same pattern as CollisionLeaf: an implicit constructor that
   * succeeds and four methods that each throw, with the binary name
   * PersistentHashArrayMappedTrie$CompressedIndex in the message.
   */
  static final class CompressedIndex<K, V> implements Node<K, V> {
    @Override
    public int size() {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$CompressedIndex was loaded by " + CompressedIndex.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public V get(K key, int hash, int shift) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$CompressedIndex was loaded by " + CompressedIndex.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public Node<K, V> put(K key, V value, int hash, int shift) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$CompressedIndex was loaded by " + CompressedIndex.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public String toString() {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$CompressedIndex was loaded by " + CompressedIndex.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }
  }

  static final class Leaf<K, V> implements Node<K, V> {

    /**
     * This is Leaf's only constructor, so unlike the other two node classes Leaf cannot be
     * instantiated at all, and its methods below cannot be reached through a constructed instance.
     */
    public Leaf(K key, V value) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$Leaf was loaded by " + Leaf.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public int size() {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$Leaf was loaded by " + Leaf.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public V get(K key, int hash, int shift) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$Leaf was loaded by " + Leaf.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public Node<K, V> put(K key, V value, int hash, int shift) {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$Leaf was loaded by " + Leaf.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }

    @Override
    public String toString() {
      throw new RuntimeException("com.taobao.hsf.io.netty.h2.PersistentHashArrayMappedTrie$Leaf was loaded by " + Leaf.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/faq for the solution.");
    }
  }
}
