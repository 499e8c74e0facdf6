package com.taobao.hsf.tps.model;

/**
 * One element of a StatList.
 */
public class StatNode {
}
