/*
 * Extends Hessian's AbstractDeserializer but decodes nothing. The constructor, getType and readMap
 * each throw a RuntimeException that names this class's loader, so any path that builds or uses
 * this copy fails at once instead of yielding partial data.
 */
package com.taobao.hsf.com.caucho.hessian.jmx;

import com.caucho.hessian.io.AbstractDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;

public class MBeanAttributeInfoDeserializer extends AbstractDeserializer {
	
      /**
       * The throw is unconditional, so construction never finishes and Hessian never holds an
       * instance to call.
       */
      public MBeanAttributeInfoDeserializer(){
		if (true)
			throw new
				RuntimeException(
						"com.taobao.hsf.com.caucho.hessian.jmx.MBeanAttributeInfoDeserializer was loaded by "
								+
								MBeanAttributeInfoDeserializer.class.getClassLoader()
								+
								", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
				);
	}

	/**
	 * No target class is reported. Asking which type this deserializer yields gives the load-error
	 * exception.
	 */
	@Override
	public Class getType(){
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanAttributeInfoDeserializer was loaded by "
							+
							MBeanAttributeInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

	/**
	 * It throws before touching input, so no bytes are consumed and the stream stays where the
	 * caller left it.
	 */
	@Override
	public Object readMap(AbstractHessianInput input)
			throws IOException{
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanAttributeInfoDeserializer was loaded by "
							+
							MBeanAttributeInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

}
