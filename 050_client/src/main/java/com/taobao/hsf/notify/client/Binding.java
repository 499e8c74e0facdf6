/*
 * Client-side subscription binding that pairs a message exit with a consumer group and delegates
 * all work to an inner notify subscription binding held in one field. The static factories pick an
 * exchange type and pass it to the private constructor, which builds the inner object through the
 * matching inner factory; every getter and setter afterwards reads or writes that inner object
 * directly. Matching also delegates: the client message is unwrapped and handed to the inner
 * binding.
 */
package com.taobao.hsf.notify.client;

import com.taobao.hsf.notify.client.message.Message;
import com.taobao.hsf.notify.client.message.MessageAccessor;

import java.io.Serializable;

/**
 * 订阅关系，连接消息出口和consumer<br> 在订阅关系里可以定义在不同消息出口时不同类型的过滤关系<br>
 */
public class Binding implements Serializable {
    /**
     * A fixed version UID keeps serialized bindings readable across builds as long as the field
     * layout stays the same.
     */
    private static final long serialVersionUID = 73620098234636135L;

    /**
     * The client Message is unwrapped with MessageAccessor.getMessage, so the inner binding
     * applies its own filter (direct key, header expression, pattern or fanout) to the underlying
     * message.
     */
    public boolean match(Message message) {
        return binding.match(MessageAccessor.getMessage(message));
    }

    private Binding(ExchangeType exchangeType, String topic, String key, String group,
                    int waterMark, boolean persistence) {
        this(exchangeType, topic, key, group, waterMark, persistence, CENTER);
    }

    /**
     * Every inner factory receives the same fixed 5 as its sixth argument, so callers cannot
     * choose that value through this class.
     */
    private Binding(ExchangeType exchangeType, String topic, String key, String group,
                    int waterMark, boolean persistence, String dimType) {
        // The switch picks the inner factory by exchange type; the FANOUT branch builds the inner
        // binding without the key argument.
        switch (exchangeType) {
        case DIRECT:
            binding = com.taobao.notify.subscription.Binding.direct(topic, key, group, waterMark,
                                                                    persistence, 5, dimType);
            break;
        case FANOUT:
            binding = com.taobao.notify.subscription.Binding.fanout(topic, group, waterMark,
                                                                    persistence, 5, dimType);
            break;
        case HEADER:
            binding = com.taobao.notify.subscription.Binding.header(topic, key, group, waterMark,
                                                                    persistence, 5, dimType);
            break;
        case PATTERN:
            binding = com.taobao.notify.subscription.Binding.pattern(topic, key, group, waterMark,
                                                                     persistence, 5, dimType);
            break;
        // Any exchange type not listed falls back to a direct binding, so construction always
        // assigns the inner field.
        default:
            binding = com.taobao.notify.subscription.Binding.direct(topic, key, group, waterMark,
                                                                    persistence, 5, dimType);
            break;
        }
    }

    /**
     * Wraps an already built inner binding as is, which valueOf relies on after parsing.
     */
    private Binding(com.taobao.notify.subscription.Binding binding) {
        this.binding = binding;
    }

    /**
     * Package-private access to the inner object itself, so changes made through this wrapper and
     * through the returned object are visible to each other.
     */
    com.taobao.notify.subscription.Binding toBinding() {
        return binding;
    }

    public String getTopic() {
        return binding.getTopic();
    }

    public void setTopic(String topic) {
        binding.setTopic(topic);
    }

    public int getWaterMark() {
        return binding.getWaterMark();
    }

    public void setWaterMark(int waterMark) {
        binding.setWaterMark(waterMark);
    }

    public String getGroup() {
        return binding.getGroup();
    }

    public void setPersistence(boolean persistence) {
        binding.setPersistence(persistence);
    }

    public String getDimType() {
        return binding.getDimType();
    }

    public void setDimType(String dimType) {
        binding.setDimType(dimType);
    }

    public void setAttribute(String name, Object value) {
        binding.setAttribute(name, value);
    }

    public Object removeAttribute(String name) {
        return binding.removeAttribute(name);
    }

    public Object getAttribute(String name) {
        return binding.getAttribute(name);
    }

    public void setGroup(String group) {
        binding.setGroup(group);
    }

    public boolean isPersistence() {
        return binding.isPersistence();
    }

    /**
     * Converts the inner exchange type back to the client enum on each call instead of caching it.
     */
    public ExchangeType getExchangeType() {
        return ExchangeType.getExchangeType(binding.getExchangeType());
    }

    /**
     * Only the stored type changes; the key and filter already held by the inner binding are not
     * rebuilt.
     */
    public void setExchangeType(ExchangeType exchangeType) {
        binding.setExchangeType(ExchangeType.getInnerExchangeType(exchangeType));
    }

    public String getKey() {
        return binding.getKey();
    }

    public void setKey(String key) {
        binding.setKey(key);
    }

    public static Binding direct(String topic, String messageType, String group, int waterMark,
                                 boolean persistence, String dimType) {
        return new Binding(ExchangeType.DIRECT, topic, messageType, group, waterMark, persistence,
            dimType);
    }

    /**
     * Without a dimType argument, the CENTER dimension is used.
     */
    public static Binding direct(String topic, String messageType, String group, int waterMark,
                                 boolean persistence) {
        return new Binding(ExchangeType.DIRECT, topic, messageType, group, waterMark, persistence,
            CENTER);
    }

    /**
     * FANOUT_MESSAGE_TYPE fills the key slot because fanout callers supply no message type.
     */
    public static Binding fanout(String topic, String group, int waterMark, boolean persistence,
                                 String dimType) {
        return new Binding(ExchangeType.FANOUT, topic, FANOUT_MESSAGE_TYPE, group, waterMark,
            persistence, dimType);
    }

    public static Binding fanout(String topic, String group, int waterMark, boolean persistence) {
        return new Binding(ExchangeType.FANOUT, topic, FANOUT_MESSAGE_TYPE, group, waterMark,
            persistence, CENTER);
    }

    /**
     * Parsing is done entirely by the inner Binding.valueOf, and its result is wrapped without
     * further checks.
     */
    public static Binding valueOf(String binding) {
        com.taobao.notify.subscription.Binding inner =
                com.taobao.notify.subscription.Binding.valueOf(binding);
        return new Binding(inner);
    }

    public static Binding pattern(String topic, String pattern, String group, int waterMark,
                                  boolean persistence, String dimType) {
        return new Binding(ExchangeType.PATTERN, topic, pattern, group, waterMark, persistence,
            dimType);
    }

    public static Binding pattern(String topic, String pattern, String group, int waterMark,
                                  boolean persistence) {
        return new Binding(ExchangeType.PATTERN, topic, pattern, group, waterMark, persistence,
            CENTER);
    }

    public static Binding header(String topic, String expression, String group, int waterMark,
                                 boolean persistence) {
        return new Binding(ExchangeType.HEADER, topic, expression, group, waterMark, persistence,
            CENTER);
    }

    public static Binding header(String topic, String expression, String group, int waterMark,
                                 boolean persistence, String dimType) {
        return new Binding(ExchangeType.HEADER, topic, expression, group, waterMark, persistence,
            dimType);
    }

    /**
     * Holds all subscription state; each accessor reads or writes this object.
     */
    private com.taobao.notify.subscription.Binding binding = null;

    public static final String ALL = "all";

    public static final String BUYER = "buyer";

    /**
     * Default dimension type used by every factory overload that takes no dimType.
     */
    public static final String CENTER = "center";

    /**
     * Fixed key passed by both fanout factories in place of a message type.
     */
    private static final String FANOUT_MESSAGE_TYPE = "fanout";
}
