/*
 * Consumer-side filter that makes sure each outgoing call carries a cluster name in EagleEye user
 * data. When no value is set yet, it stores the current cluster from the cluster name service,
 * then passes the call on unchanged.
 */
package com.taobao.hsf.cluster.router;

import com.taobao.eagleeye.EagleEye;
import com.taobao.hsf.registry.cs.ClusterNameService;
import com.taobao.hsf.registry.cs.ClusterNameServiceImpl;

import org.apache.dubbo.common.extension.Activate;
import org.apache.dubbo.rpc.Filter;
import org.apache.dubbo.rpc.Invocation;
import org.apache.dubbo.rpc.Invoker;
import org.apache.dubbo.rpc.Result;
import org.apache.dubbo.rpc.RpcException;

@Activate(group = "consumer", order = 40)
public class ClusterClientFilter implements Filter {
    public static String NAME = "cluster-filter";
    private ClusterNameService clusterNameService = ClusterNameServiceImpl.getInstance();

    public Result invoke(Invoker<?> invoker, Invocation invocation) throws RpcException {
        String cluster = EagleEye.getUserData("cluster");
        // An existing value is kept, so a cluster set earlier in the call chain wins over the
        // local one; ClusterRouter reads the same key when it picks a sub-router.
        if (cluster == null) {
            EagleEye.putUserData("cluster", clusterNameService.getCurrentCluster());
        }
        return invoker.invoke(invocation);
    }

    /**
     * Package-private setter that replaces the singleton service assigned when the field is
     * initialised.
     */
    void setClusterNameService(ClusterNameService clusterNameService) {
        this.clusterNameService = clusterNameService;
    }
}
