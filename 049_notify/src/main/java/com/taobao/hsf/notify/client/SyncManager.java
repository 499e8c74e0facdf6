package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * When a connection exists, sends block until the server answers. setPublishTopics replaces the
 * whole topic list and drops topics added earlier through addPublishTopic, so call it before any
 * addPublishTopic.
 */
public interface SyncManager {
	/**
	 * 如果有连接，同步阻塞结果数据服务器，直到有结果。<br>
	 * @param message 要发布的消息
	 * 
	 * @return 发送结果
	 */
    public SendResult sendMessage(final Message message);

	/**
	 * 如果有连接，同步阻塞结果数据服务器，直到有结果。
	 * @param message 要发布的消息
	 * @param onExceptionCallBack 当发送出现异常时，该callback会被调用。
	 * @return 发送结果
	 */
	public SendResult sendMessage(final Message message, SendMessageCallback onExceptionCallBack);

	/**
	 * 批量订阅
	 *
	 * @param subscribeMessages
	 */
	public void setSubscribeMessages(Map<String, Map<String, SubscriptMsgDetailInfo>> subscribeMessages);

	/**
	 * 批量订阅
	 */
	public void subscribeMessages(Map<String, Map<String, SubscriptMsgDetailInfo>> subscribeMessages);

	/**
	 * 对哪个topic的消息感兴趣
	 */
	public void subscribeMessage(String topic, String tag, boolean isPersistence, int unFinishedMsgLimitCount);

	/**
	 * Call the setMessageTP* pool setters before this method, as their own docs require.
	 */
	public void setMessageListener(MessageListener messageListener);

	/**
	 * Call the check pool setters before this method, as their own docs require. These are
	 * setCheckmessageTPCorePoolSize, setCheckmessageTPMaxPoolSize, setCheckmessageTPKeepAliveTime
	 * and setCheckMessageTPMaxQueueSize, and their casing differs.
	 */
	public void setCheckMessageListener(CheckMessageListener checkMessageListener);

	/**
	 * <p>
	 * 设置该 topic list
	 * </p>
	 * 
	 * @param topics
	 */
	public void setPublishTopics(List<String> topics);

	/**
	 * 每次重置该topics
	 * 
	 * @param topics
	 */
	public void resetPublishTopics(Collection<String> topics);

	/**
	 * 每次动态增加一个topic到publish list
	 * <p>
	 * 当然，因为在通过set方法的时候，会重新覆盖这个list，所以使用set方法需要注意这个问题
	 * </p>
	 * 
	 * @param topic
	 */
	public void addPublishTopic(String topic);

    /**
     * 注册消息回调的线程池，core最小线程数
     * （在setMessageListener之前调用，下同）
     * 
     * @param corePoolSize
     */
    public void setMessageTPCorePoolSize(int corePoolSize);

    /**
     * 注册消息回调的线程池，max最大线程数
     * 
     * @param maxPoolSize
     */
    public void setMessageTPMaxPoolSize(int maxPoolSize);

    /**
     * 注册消息回调的线程池，keepAliveTime
     * 
     * @param keepAliveTime
     */
    public void setMessageTPKeepAliveTime(long keepAliveTime);

    /**
     * 注册消息回调的线程池，workqueue的最大元素数量
     * 
     * @param maxQueueSize
     */
    public void setMessageTPMaxQueueSize(int maxQueueSize);

    /**
     * 注册事务反查回调函数的线程池，core最小线程数
     * （在setCheckMessageListener之前调用，下同）
     * 
     * @param corePoolSize
     */
    public void setCheckmessageTPCorePoolSize(int corePoolSize);

    /**
     * 注册事务反查回调函数的线程池，max最大线程数
     * 
     * @param maxPoolSize
     */
    public void setCheckmessageTPMaxPoolSize(int maxPoolSize);

    /**
     * 注册事务反查回调函数的线程池，keepAliveTime
     * 
     * @param keepAliveTime
     */
    public void setCheckmessageTPKeepAliveTime(long keepAliveTime);

    /**
     * 注册事务反查回调函数的线程池，workqueue的最大元素数量
     * 
     * @param maxQueueSize
     */
    public void setCheckMessageTPMaxQueueSize(int maxQueueSize);

	/**
	 * <p>
	 * 获得连接数
	 * </p>
	 * 
	 * @return
	 */
	public int getConnectionCount();

	/**
	 * <p>
	 * 与配置文件中配置的连接数
	 * </p>
	 * 
	 * @param connectionCount
	 */
	public void setConnectionCount(int connectionCount);

	/**
	 * 设置需要压缩Message大小
	 * 
	 * @param messageCompressSize
	 *            单位为字节
	 */
	public void setMessageCompressSize(int messageCompressSize);

	/**
	 * 设置Message大小的最大值
	 * 
	 * @param maxStringMessageSize
	 *            单位为字节
	 */
	public void setMaxStringMessageSize(int maxStringMessageSize);

	/**
	 * Both sizes are in bytes, the same unit their setters take.
	 */
	public int getMessageCompressSize();

	public int getMaxStringMessageSize();

}
