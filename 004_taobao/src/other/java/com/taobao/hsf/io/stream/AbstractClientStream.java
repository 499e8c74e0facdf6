/*
 * Declares a client stream bound to a ConnectionID with a Client attached, but each concrete
 * member throws a RuntimeException naming the class and its class loader. Subclasses may supply
 * only send and the two write-timeout hooks. Construction already fails in the superclass
 * constructor, so none of the heartbeat, answer-handler or write methods can run on a real
 * instance.
 */
package com.taobao.hsf.io.stream;

import com.taobao.hsf.invocation.Invocation;
import com.taobao.hsf.invocation.RPCResult;
import com.taobao.hsf.io.client.Client;
import com.taobao.hsf.io.client.MessageAnswerHandler;
import com.taobao.hsf.protocol.ConnectionID;
import com.taobao.hsf.util.concurrent.ListenableFuture;

public abstract class AbstractClientStream extends AbstractStream implements ClientStream, ClientAware {
	/**
	 * Protected for subclasses; setClient throws instead of storing into it, so nothing shown here
	 * assigns this field.
	 */
	protected Client client;

    /**
     * The implicit super() call runs AbstractStream's constructor first, and that constructor
     * throws. A failed construction therefore reports AbstractStream in its message, and the throw
     * in this body is not reached on that path.
     */
    public AbstractClientStream(ConnectionID connectionID) {
    	// never reach here.
		throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}

    /**
     * Every throwing message concatenates getClassLoader(). For a class from the bootstrap loader
     * that value is null, and the text then reads "was loaded by null".
     */
    @Override
    public ConnectionID connectionID() {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * The heartbeat counters come as get, add and clear methods for plain and for failed beats.
     * Each one throws here, and no count is held anywhere.
     */
    @Override
    public int getContinuousHbTimes() {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void clearContinuousHbTimes() {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void addContinuousHbTimes() {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public int getContinuousHbFailedTimes() {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void addContinuousHbFailedTimes() {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    @Override
    public void clearContinuousHbFailedTimes() {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Part of ClientAware; it throws instead of keeping the client, so the client field stays at
     * its default.
     */
    @Override
	public void setClient(Client client) {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

	/**
	 * Implements the abstract write of ClientStream. The interface's default write for Dubbo
	 * invocations calls this method, so it cannot complete either.
	 */
	@Override
    public ListenableFuture<RPCResult> write(Invocation invocation) {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }

    /**
     * Answer handlers are keyed by request ID, with a timeout given on put, but nothing here
     * stores them: remove, remove-all and put all throw.
     */
    @Override
	public MessageAnswerHandler removeAnswerHandler(long requestID) {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void removeAnswerHandlers() {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}

	@Override
	public void putAnswerHandler(long requestID, MessageAnswerHandler answerHandler, int timeout) {
		// never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
	}

	/**
	 * These three abstract hooks are the only members without a throwing body, and a concrete
	 * subclass must still define them in order to compile.
	 */
	protected abstract void send(Object message);

    protected abstract void cancelWriteTimeout(long requestID);

    protected abstract void startWriteTimeout(long requestID, int timeout);

    /**
     * It overrides AbstractStream's throwing toString with another throw, so only the class named
     * in the message differs.
     */
    @Override
    public String toString() {
        // never reach here.
        throw new RuntimeException(AbstractClientStream.class.getName() + " was loaded by " + AbstractClientStream.class.getClassLoader() + ", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://wiki.example/pandora-boot/wikis/faq for the solution.");
    }
}
