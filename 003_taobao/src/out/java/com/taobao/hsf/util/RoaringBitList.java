/*
 * A package-private generic list that implements BitListInterf, but its constructor and every List
 * and BitListInterf method throw a RuntimeException. Each message is built fresh from this class's
 * loader and asks for loading by a named container. The single constructor throws before
 * returning, so new never hands out an instance and no argument passed to any method is ever read.
 */
package com.taobao.hsf.util;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

/**
 * Placeholder stub; every member throws because the real implementation is supplied by the Pandora container.
 */
class RoaringBitList<E> implements BitListInterf<E> {

    /**
     * The list argument is not read, so a null, empty or filled list ends in the same exception,
     * and because this is the only constructor, a subclass cannot avoid it.
     */
    public RoaringBitList(List<E> list)
    {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
    @Override
    public List<E> getUnmodifiableList() {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * index is not range-checked, so negative or too-large values meet the same RuntimeException,
     * not an IndexOutOfBoundsException.
     */
    @Override
    public void addIndex(int index) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Neither bitList, typed as BitList rather than BitListInterf, nor allValues is read, and no
     * result list is built.
     */
    @Override
    public BitListInterf<E> intersect(BitList<E> bitList, List<E> allValues) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No count is kept or computed, so there is no zero for an empty list.
     */
    @Override
    public int size() {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * isEmpty throws on its own rather than calling size, so the two fail separately and with the
     * same message.
     */
    @Override
    public boolean isEmpty() {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * o is never compared, so null and non-null arguments both lead to the exception.
     */
    @Override
    public boolean contains(Object o) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The iterator is not created through RoaringBitListIterator, so this method throws before
     * that class is ever involved.
     */
    @Override
    public Iterator<E> iterator() {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public Object[] toArray() {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * a is not filled or read, and no new array is allocated whatever its length.
     */
    @Override
    public <T> T[] toArray(T[] a) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Both add overloads throw, so whether a call resolves to add(E) or add(int, E) does not
     * change the outcome.
     */
    @Override
    public boolean add(E e) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * A call with an Integer argument could resolve to remove(Object) or remove(int), but since
     * both throw the result is the same.
     */
    @Override
    public boolean remove(Object o) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * An empty collection still leads to the exception, not to the true that
     * Collection.containsAll would return.
     */
    @Override
    public boolean containsAll(Collection<?> c) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * c is not iterated, so even an empty or null collection ends in the exception rather than
     * returning false.
     */
    @Override
    public boolean addAll(Collection<? extends E> c) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> c) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public boolean removeAll(Collection<?> c) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No elements are kept or dropped, so the list is not changed before the throw.
     */
    @Override
    public boolean retainAll(Collection<?> c) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Nothing is cleared, and repeated calls throw each time.
     */
    @Override
    public void clear() {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * index is not checked against any size, so the message is the same as for every other member.
     */
    @Override
    public E get(int index) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * element is never stored and no previous value is returned.
     */
    @Override
    public E set(int index, E element) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void add(int index, E element) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public E remove(int index) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * No search is run, so there is no -1 for a missing element.
     */
    @Override
    public int indexOf(Object o) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int lastIndexOf(Object o) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public ListIterator<E> listIterator() {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * index is not bounds-checked before the throw.
     */
    @Override
    public ListIterator<E> listIterator(int index) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * fromIndex greater than toIndex still gives this RuntimeException, not the
     * IllegalArgumentException List.subList documents.
     */
    @Override
    public List<E> subList(int fromIndex, int toIndex) {
        throw new RuntimeException("com.taobao.hsf.util.RoaringBitList was loaded by " + RoaringBitList.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://git.internal.example/middleware-container/pandora-boot/wikis/faq for the solution.");
    }
}
