/*
 * Stand-in for the JSON library's parser Feature: the callers pass none.
 */
package com.alibaba.fastjson.parser;

public enum Feature {
}
