/*
 * A single-method contract that lets an implementor say whether it supports mesh.
 */
package com.taobao.hsf.mesh;

public abstract interface SupportMesh
{
  public abstract boolean supportMesh();
}
