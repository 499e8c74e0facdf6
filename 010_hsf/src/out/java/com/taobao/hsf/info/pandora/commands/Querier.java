/*
 * Builds plain-text answers to query commands: the remoting layer's runtime info, and a method
 * listing for one provided service, looked up in ApplicationModel by its unique name.
 */
package com.taobao.hsf.info.pandora.commands;

import com.taobao.hsf.model.ApplicationModel;
import com.taobao.hsf.model.ProviderMethodModel;
import com.taobao.hsf.model.ProviderServiceModel;
import com.taobao.hsf.remoting.RemotingRuntimeInfoHolder;

import java.util.List;

public class Querier {
  public static final String BR_STR = "\r\n";

  public static String queryRemotingData() {
    return RemotingRuntimeInfoHolder.getInstance().getInfo();
  }
  
  /**
   * Each method becomes one line such as "foo - [ A,B ]" ending in CRLF. A method without
   * arguments gives "foo - [  ]", and an empty method list gives an empty string.
   */
  public static String queryMethodInfo(String serviceUniqueName) {
    ProviderServiceModel serviceModel = ApplicationModel.instance()
            .getProvidedServiceModel(serviceUniqueName);
    if (serviceModel == null) {
      return "No provider " + serviceUniqueName;
    } else {
      List<ProviderMethodModel> methodModelList = serviceModel.getAllMethods();
      if (methodModelList == null) {
        return "No method is provided by " + serviceUniqueName;
      } else {
        StringBuilder sb = new StringBuilder();
        for (ProviderMethodModel methodModel : methodModelList) {
          sb.append(methodModel.getMethodName());
          sb.append(" - ").append("[ ");
          String[] types = methodModel.getMethodArgTypes();
          // A comma is added only between types, so none follows the last one.
          for(int i = 0; i < types.length; i++) {
            sb.append(types[i]);
            if(i != types.length-1) {
              sb.append(",");
            }
          }
          sb.append(" ]").append(Querier.BR_STR);
        }
        return sb.toString();
      }
    }
  }
}
