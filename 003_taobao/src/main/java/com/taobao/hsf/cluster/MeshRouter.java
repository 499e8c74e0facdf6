/*
 * Router subtype with no members of its own, annotated with prototype scope.
 */
package com.taobao.hsf.cluster;

import com.taobao.hsf.annotation.Scope;

@Scope(Scope.Option.PROTOTYPE)
public interface MeshRouter extends Router {
}
