/*
 * Defines an AbstractDeserializer subclass that cannot produce any object. Constructing it,
 * calling getType and calling readMap each throw a RuntimeException naming the loader of this
 * class and stating it must come from another container's loader, so a wrongly loaded copy fails
 * loudly at first use.
 */
package com.taobao.hsf.com.caucho.hessian.jmx;

import com.caucho.hessian.io.AbstractDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;

public class ObjectInstanceDeserializer extends AbstractDeserializer {
	
      /**
       * The constant guard makes the exception fire on every construction.
       */
      public ObjectInstanceDeserializer(){
		if (true)
			throw new
				RuntimeException(
						"com.taobao.hsf.com.caucho.hessian.jmx.ObjectInstanceDeserializer was loaded by "
								+
								ObjectInstanceDeserializer.class.getClassLoader()
								+
								", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
				);
	}

	/**
	 * Gives no type back; the load-error exception replaces any result.
	 */
	@Override
	public Class getType(){
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.ObjectInstanceDeserializer was loaded by "
							+
							ObjectInstanceDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

	/**
	 * Performs no read on input, so the stream keeps its position when the exception propagates.
	 */
	@Override
	public Object readMap(AbstractHessianInput input)
			throws IOException{
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.ObjectInstanceDeserializer was loaded by "
							+
							ObjectInstanceDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

}
