/*
 * Declares a protocol interceptor tagged @Order(410). It extends
 * AbstractDelegateProtocolInterceptor and also implements GovernanceListener. It overrides export,
 * unexport, refer and unrefer for ServiceMetadata, and it adds protected hooks for switching modes
 * and for undoing and redoing refer and export. It also has the listener's process(String, String)
 * callback. The constructor and every one of these methods throw a RuntimeException naming this
 * class's loader. So the interceptor cannot be built, and no export, refer or switch ever runs
 * through it.
 */
package com.taobao.hsf.mesh;

import com.taobao.hsf.annotation.Order;
import com.taobao.hsf.governance.GovernanceListener;
import com.taobao.hsf.invocation.InvocationHandler;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.protocol.AbstractDelegateProtocolInterceptor;
import com.taobao.hsf.protocol.ServiceURL;

import java.util.List;

@Order(410)
public class MeshSwitchModeProtocolInterceptor extends AbstractDelegateProtocolInterceptor
        implements GovernanceListener {
  /**
   * The message joins getClassLoader() into its text to show which loader picked up this class.
   * Any subclass fails too, because its constructor must call this one.
   */
  public MeshSwitchModeProtocolInterceptor() {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchModeProtocolInterceptor was loaded by " +
            MeshSwitchModeProtocolInterceptor.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * This takes a ServiceMetadata and an InvocationHandler and would return a ServiceURL list. It
   * throws before using either argument, so nothing is exported and no URL list comes back.
   */
  @Override
  public List<ServiceURL> export(ServiceMetadata serviceMetadata,
                                 InvocationHandler serviceInvocationHandler) {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchModeProtocolInterceptor was loaded by " +
            MeshSwitchModeProtocolInterceptor.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * unexport throws before it reads the metadata, so it undoes nothing.
   */
  @Override
  public void unexport(ServiceMetadata serviceMetadata) {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchModeProtocolInterceptor was loaded by " +
            MeshSwitchModeProtocolInterceptor.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * refer would return an InvocationHandler for the metadata, but it throws, so a caller never
   * gets a handler to invoke through.
   */
  @Override
  public InvocationHandler refer(ServiceMetadata serviceMetadata) {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchModeProtocolInterceptor was loaded by " +
            MeshSwitchModeProtocolInterceptor.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * unrefer takes the same ServiceMetadata type as refer and fails in the same way.
   */
  @Override
  public void unrefer(ServiceMetadata serviceMetadata) {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchModeProtocolInterceptor was loaded by " +
            MeshSwitchModeProtocolInterceptor.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * The boolean argument picks the target mode, but the method throws before it reads that
   * argument. A subclass could override this hook, yet it still cannot be built, because the base
   * constructor throws.
   */
  protected void doSwitch(boolean mesh) {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchModeProtocolInterceptor was loaded by " +
            MeshSwitchModeProtocolInterceptor.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * This protected hook and doReReferAndReExport below are declared with no arguments, and both
   * throw, so neither undoes nor redoes any refer or export.
   */
  protected void doUnReferAndUnExport() {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchModeProtocolInterceptor was loaded by " +
            MeshSwitchModeProtocolInterceptor.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  protected void doReReferAndReExport() {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchModeProtocolInterceptor was loaded by " +
            MeshSwitchModeProtocolInterceptor.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }

  /**
   * This is the GovernanceListener callback with two unnamed String arguments. It throws for any
   * input, including null, before it looks at either one.
   */
  @Override
  public void process(String s, String s1) {
    throw new RuntimeException(
        "com.taobao.hsf.mesh.MeshSwitchModeProtocolInterceptor was loaded by " +
            MeshSwitchModeProtocolInterceptor.class.getClassLoader() + ", it should be loaded by " +
            "Pandora Container" +
            ". Can not load this fake sdk class. please refer to " +
            "http://docs.example/pandora-boot/wikis/faq" + " for the solution.");
  }
}
