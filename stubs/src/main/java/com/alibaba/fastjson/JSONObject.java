/*
 * Stand-in for the JSON library's JSONObject: an ordered map of names to values.
 */
package com.alibaba.fastjson;

import java.util.LinkedHashMap;

public class JSONObject extends LinkedHashMap<String, Object> {
}
