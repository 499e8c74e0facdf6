/*
 * AbstractEndpoint adds URL-based settings on top of AbstractPeer (codec lookup, read and connect
 * timeouts, and reset from a URL or Parameters), but each of its members throws a RuntimeException
 * naming its class loader instead of doing that work. Construction fails in AbstractPeer first,
 * because the super(null, null) call reaches that constructor, which throws its own exception. The
 * static getChannelCodec also throws, so it cannot be used even without an instance.
 */
package com.taobao.hsf2dubbo.remoting.transport;

import com.alibaba.dubbo.common.Parameters;
import com.alibaba.dubbo.common.Resetable;
import com.alibaba.dubbo.common.URL;
import com.taobao.hsf2dubbo.remoting.ChannelHandler;
import com.taobao.hsf2dubbo.remoting.Codec2;

public abstract class AbstractEndpoint extends AbstractPeer implements Resetable {

    /**
     * Java requires the super call to come first, so AbstractPeer's constructor runs before this
     * throw and throws its own RuntimeException, carrying AbstractPeer's class name. As a result,
     * normal construction never reaches the message built here.
     */
    public AbstractEndpoint(final URL url, final ChannelHandler handler) { super(null, null); if (true) throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractEndpoint was loaded by " + AbstractEndpoint.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    protected static Codec2 getChannelCodec(final URL url) { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractEndpoint was loaded by " + AbstractEndpoint.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * This reset overload comes from Resetable, and the one below takes Parameters. Both throw
     * before reading their argument, so a null URL or null Parameters gives the same
     * RuntimeException as a real value.
     */
    @Override
    public void reset(final URL url) { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractEndpoint was loaded by " + AbstractEndpoint.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    public void reset(final Parameters parameters) { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractEndpoint was loaded by " + AbstractEndpoint.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    protected Codec2 getCodec() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractEndpoint was loaded by " + AbstractEndpoint.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    /**
     * This method and getConnectTimeout below both throw instead of returning a number, so
     * subclasses get no default timeout from this class, not even zero.
     */
    protected int getTimeout() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractEndpoint was loaded by " + AbstractEndpoint.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

    protected int getConnectTimeout() { throw new RuntimeException("com.taobao.hsf2dubbo.remoting.transport.AbstractEndpoint was loaded by " + AbstractEndpoint.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/pandora-boot/wikis/faq for the solution."); }

}
