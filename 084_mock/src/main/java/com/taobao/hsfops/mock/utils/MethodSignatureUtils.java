/*
 * Builds mock-rule method signatures from a name and type names, and splits a signature back into
 * its name and parameter types. Parsing splits only on commas outside angle brackets, so a generic
 * type with several arguments stays one type.
 */
package com.taobao.hsfops.mock.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A method signature as mock rules write it: name(type1,type2), each type a class name, e.g.
 * "sum([I)" or "find(java.util.List<java.lang.String>,int)".
 */
public class MethodSignatureUtils {

    /**
     * A null or empty type array gives "name()".
     */
    public static String convertMethod2SignatureStr(String methodName, String[] paramTypes) {
        StringBuilder builder = new StringBuilder(methodName).append('(');
        for (int i = 0; paramTypes != null && i < paramTypes.length; i++) {
            builder.append(i == 0 ? "" : ",").append(paramTypes[i]);
        }
        return builder.append(')').toString();
    }

    /**
     * Everything before the first '(', trimmed, or the whole trimmed text when there is none.
     */
    public static String findMethodName(String methodSignature) {
        int open = methodSignature.indexOf('(');
        return (open < 0 ? methodSignature : methodSignature.substring(0, open)).trim();
    }

    /**
     * The parameter types; erased drops each type's generic arguments ("java.util.List<X>" gives
     * "java.util.List").
     */
    public static String[] findParameterTypes(String methodSignature, boolean erased) {
        int open = methodSignature.indexOf('(');
        int close = methodSignature.lastIndexOf(')');
        List<String> types = new ArrayList<String>();
        // Both a missing '(' and a ')' that comes before it mean there is no parameter list.
        if (open < 0 || close < open) {
            return new String[0];
        }
        StringBuilder type = new StringBuilder();
        int depth = 0;
        for (char c : methodSignature.substring(open + 1, close).toCharArray()) {
            if (c == ',' && depth == 0) {
                types.add(type.toString().trim());
                type.setLength(0);
                continue;
            }
            depth += c == '<' ? 1 : c == '>' ? -1 : 0;
            // When erased, only characters at depth 0 other than '>' are kept, so nested arguments
            // such as "Map<K,List<V>>" vanish whole and leave "Map".
            if (!erased || (depth == 0 && c != '>')) {
                type.append(c);
            }
        }
        // "()" gives no types, but "(,)" gives two empty ones, because the last piece is kept
        // whenever a comma came before it.
        if (type.toString().trim().length() > 0 || !types.isEmpty()) {
            types.add(type.toString().trim());
        }
        return types.toArray(new String[0]);
    }
}
