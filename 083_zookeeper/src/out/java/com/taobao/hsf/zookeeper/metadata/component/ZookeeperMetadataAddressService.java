/*
 * Maps HSF service metadata onto a ZookeeperRegistry. The constructor turns the configured
 * registry address into one zookeeper URL and builds the registry from it. Publishing and
 * unregistering a provider both go through getProviderURL, and metadatas tracks what is currently
 * published. Subscribing wraps the caller's AddressSubscribeListener in a NotifyListener and
 * stores it in consumerListeners, so unregisterConsumer can pass that same instance back to
 * unsubscribe. Provider and consumer URLs both set the interface parameter the same way, as
 * uniqueName_group.
 */
package com.taobao.hsf.zookeeper.metadata.component;

import com.alibaba.dubbo.common.URL;
import com.alibaba.dubbo.common.utils.NetUtils;
import com.taobao.hsf.address.AddressSubscribeListener;
import com.taobao.hsf.address.MetadataAddressService;
import com.taobao.hsf.configuration.service.ConfigurationService;
import com.taobao.hsf.exception.HSFException;
import com.taobao.hsf.model.metadata.ServiceMetadata;
import com.taobao.hsf.util.HSFServiceContainer;
import com.taobao.hsf.util.HSFServiceTargetUtil;
import com.taobao.hsf.zookeeper.registry.ZookeeperRegistry;
import com.taobao.hsf2dubbo.registry.NotifyListener;
import com.taobao.hsf2dubbo.registry.RegistryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class ZookeeperMetadataAddressService implements MetadataAddressService {
    private final static int DEFAULT_PORT=2181;
    private final ConfigurationService configService         = HSFServiceContainer
                                                                .getInstance(ConfigurationService.class);
    private final ZookeeperRegistry  zookeeperRegistry;
    private final Set<ServiceMetadata>               metadatas = new HashSet<ServiceMetadata>();
    private final Map<ServiceMetadata, NotifyListener> consumerListeners = new HashMap<ServiceMetadata, NotifyListener>();
    

    public ZookeeperMetadataAddressService(){
        String address=HSFServiceContainer.getInstance(ConfigurationService.class)
        .getRegistryAddress();
        
        String protocol="zookeeper";
        String host=null;
        int port=0;
        String path=RegistryService.class.getName();
        Map<String,String> parameters=new HashMap<String,String>();
        parameters.put("interface", RegistryService.class.getName());
        // Only the first comma-separated entry becomes host and port, and the rest goes into the
        // backup parameter. For example, "a:2182,b:2181" gives host "a", port 2182 and backup
        // "b:2181". A comma at position 0 is not greater than 0, so that address takes the
        // single-address branch.
        int index=address.indexOf(',');
        if(index>0){
            String oneAddr=address.substring(0,index);
            int index2=oneAddr.indexOf(':');
            if(index2>0){
                host=oneAddr.substring(0,index2);
                port=Integer.parseInt(oneAddr.substring(index2+1));
            }
            else{
                host=oneAddr;
                port=DEFAULT_PORT;
            }
            parameters.put("backup", address.substring(index+1));
        }
        else{
            // A single address with no colon uses the default port, so "zk1" becomes zk1:2181.
            // Anything after the colon must parse as an int, or parseInt throws and construction
            // fails.
            int index2=address.indexOf(':');
            if(index2>0){
                host=address.substring(0,index2);
                port=Integer.parseInt(address.substring(index2+1));
            }
            else{
                host=address;
                port=DEFAULT_PORT;
            }
        }
        // The path and the interface parameter both hold the RegistryService class name.
        URL url=new URL(protocol, host, port, path, parameters);
        
        zookeeperRegistry=new ZookeeperRegistry(url);
    }
    
    @Override
    public void publish(final ServiceMetadata metadata) throws HSFException {
        URL url=getProviderURL(metadata);
        // The metadata is recorded only after register returns, so a register call that throws
        // leaves metadatas unchanged.
        zookeeperRegistry.register(url);
        metadatas.add(metadata);
    }

    /**
     * 反注册服务发布者
     * 
     * @param metadata
     *            发布者服务元数据
     */
    public void unregisterProvider(ServiceMetadata metadata){
        URL url=getProviderURL(metadata);
        zookeeperRegistry.unregister(url);
        metadatas.remove(metadata);
    }
    
    /**
     * 获取发布者URL
     * @param metadata
     * @return
     */
    private URL getProviderURL(final ServiceMetadata metadata){
        String data = HSFServiceTargetUtil.getTarget(configService.getHSFServerPort(), metadata);
        
        URL url=URL.valueOf(data);
        // addParameter returns a new URL instead of changing this one, so the result must be
        // reassigned.
        url=url.addParameter("interface", metadata.getUniqueName()+"_"+metadata.getGroup());
        return url;
    }

    /**
     * 添加一个订阅者
     *
     * @param metadata
     *            订阅者服务元数据
     * @param listener
     *            订阅地址变动监听器
     * @throws HSFException
     */
    public void subscribe(final ServiceMetadata metadata, final AddressSubscribeListener listener)
                                                                                                  throws HSFException{
        URL url=getConsumerURL(metadata);
        NotifyListener notifyListener = new NotifyListener() {
            @Override
            public void notify(List<URL> urls) {
                // Blank full strings are skipped and each remaining URL is reformatted. The
                // listener receives the whole current list on every notification, including an
                // empty list.
                List<String> urlsStr=new ArrayList<String>();
                for(URL serviceUrl:urls){
                   String oneUrl= serviceUrl.toFullString();
                    if(!StringUtils.isBlank(oneUrl)){
                        urlsStr.add(HSFServiceTargetUtil.formatTargetURL(oneUrl));
                    }
                }
                listener.processAddress(metadata, urlsStr);
                
            }
        };
        // The listener is stored before subscribing, so unregisterConsumer can find it even if
        // notifications arrive at once. A later subscribe with equal metadata replaces the stored
        // entry, and only the stored entry can be unsubscribed.
        consumerListeners.put(metadata, notifyListener);
        zookeeperRegistry.subscribe(url, notifyListener);
    }
    /**
     * 
     * 获取所有的服务元数据
     * 
     * @return
     */
    public Set<ServiceMetadata> getMetaDatas(){
        // Returns the live set, so callers see later publish and unregister changes.
        return metadatas;
    }

    /**
     * 反注册一个订阅者
     * 
     * @param metadata
     *            订阅者服务元数据
     */
    public void unregisterConsumer(final ServiceMetadata metadata){
        URL url=getConsumerURL(metadata);
        
        // If the metadata was never subscribed, remove returns null and the registry is not
        // called.
        NotifyListener notifyListener = consumerListeners.remove(metadata);
        if (notifyListener != null) {
            zookeeperRegistry.unsubscribe(url, notifyListener);
        }
    }
    
    /**
     * 获取消费者URL
     * @param metadata
     * @return
     */
    private URL getConsumerURL(final ServiceMetadata metadata){
        String protocol="consumer";        
        Map<String,String> map=new HashMap<String,String>();
        map.put("interface", metadata.getUniqueName()+"_"+metadata.getGroup());
        
        // A consumer URL uses the local host, port 0, and the interface name as its path.
        URL url=new URL(protocol, NetUtils.getLocalHost(), 0, metadata.getInterfaceName(),map);
        return url;
    }
}
