/*
 * A node in the doubly linked legacy filter chain. `invoke` records the node in the invocation's
 * attributes and hands its successor to its filter. `onResponse` runs the filter's callback and
 * then moves to the predecessor. The marker helpers share two attribute keys with the head and
 * tail nodes, so the head can find the deepest node reached and whether the real handler ran.
 * `toString` draws the chain from this node onward as boxed labels joined by arrows.
 */
package com.taobao.hsf.filter;

import com.taobao.hsf.Invocation;
import com.taobao.hsf.InvocationHandler;
import com.taobao.hsf.RPCResult;
import com.taobao.hsf.util.concurrent.ListenableFuture;

import org.apache.commons.lang.StringUtils;

class RPCFilterNode implements InvocationHandler {

  /**
   * Each node overwrites this key as the request passes through, so after the call it holds the
   * last node that was entered.
   */
  private static final String LAST_CATCH = "_old_last_catch";
  public static final String GET_THROUGH = "_old_get_through";

  protected RPCFilterNode pre;
  protected RPCFilterNode next;
  private RPCFilter filter;

  RPCFilterNode(RPCFilter filter) {
    this.filter = filter;
  }

  @Override
  public ListenableFuture<RPCResult> invoke(Invocation invocation) throws Throwable {
    markNode(invocation);
    // The filter decides whether to continue by calling `invoke` on `next`. If it does not, this
    // node stays the last one marked.
    ListenableFuture<RPCResult> future = this.filter.invoke(this.next, invocation);
    return future;
  }

  public void onResponse(Invocation invocation, RPCResult rpcResult) {
    this.filter.onResponse(invocation, rpcResult);
    // There is no null check on `pre`. The walk ends at the head node, which overrides this method
    // and does not go further back.
    this.pre.onResponse(invocation, rpcResult);
  }

  final void markNode(Invocation invocation) {
    if (invocation != null) {
      invocation.put(LAST_CATCH, this);
    }
  }

  final RPCFilterNode fetchMarkedNode(Invocation invocation) {
    if (invocation != null) {
      return (RPCFilterNode) invocation.remove(LAST_CATCH);
    }
    return null;
  }

  final void reachedTerminal(Invocation invocation) {
    if (invocation != null) {
      invocation.put(GET_THROUGH, Boolean.TRUE);
    }
  }

  final boolean isGetThrough(Invocation invocation) {
    // Returns false when the invocation is null or the flag was never set.
    if (invocation != null && invocation.get(GET_THROUGH) != null) {
      return (Boolean) invocation.get(GET_THROUGH);
    }

    return false;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder(renderNode());
    sb.append(renderRelation());

    return sb.toString();
  }

  /**
   * Recurses into `next`, so printing the head prints the whole chain. The tail's `toString` stops
   * the recursion.
   */
  protected String renderRelation() {
    StringBuilder sb = new StringBuilder();
    sb.append("          |");
    for (int i = 0; i < 60; i++) {
      sb.append(" ");
    }
    sb.append("^").append("\n");
    
    sb.append("          v");
    for (int i = 0; i < 60; i++) {
      sb.append(" ");
    }
    sb.append("|").append("\n");
    
    if (this.next != null) {
      sb.append(this.next.toString());
    }

    return sb.toString();
  }

  protected String renderNode() {
    // The head and tail nodes have no filter, so their own class name becomes the label.
    String label = this.filter == null ? this.getClass().getName() : this.filter.getClass().getName();

    // Pads the label to 80 characters. A longer name is kept whole, which widens the box.
    label = StringUtils.center(label, 80);

    StringBuilder sb = new StringBuilder("+");
    for (int i = 0; i < label.length(); i++) {
      sb.append("-");
    }
    sb.append("+").append("\n");
    
    sb.append("|").append(label).append("|").append("\n");

    sb.append("+");
    for (int i = 0; i < label.length(); i++) {
      sb.append("-");
    }
    sb.append("+").append("\n");
    
    return sb.toString();
  }

}
