/*
 * Fills the AbstractDeserializer contract with methods that refuse to run. The constructor,
 * getType and readMap all throw a RuntimeException whose text includes this class's loader, so the
 * failure shows where the class was loaded from rather than a data error.
 */
package com.taobao.hsf.com.caucho.hessian.jmx;

import com.caucho.hessian.io.AbstractDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;

public class MBeanInfoDeserializer extends AbstractDeserializer {
	
      /**
       * Always throws, since the guard is the constant true. The loader in the message makes a
       * mismatched classpath visible.
       */
      public MBeanInfoDeserializer(){
		if (true)
			throw new
				RuntimeException(
						"com.taobao.hsf.com.caucho.hessian.jmx.MBeanInfoDeserializer was loaded by "
								+
								MBeanInfoDeserializer.class.getClassLoader()
								+
								", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
				);
	}

	/**
	 * No result type is given back. Any lookup of the type ends in the same exception.
	 */
	@Override
	public Class getType(){
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanInfoDeserializer was loaded by "
							+
							MBeanInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

	/**
	 * Throws before any call on input, so nothing is decoded and the stream is left unchanged.
	 */
	@Override
	public Object readMap(AbstractHessianInput input)
			throws IOException{
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanInfoDeserializer was loaded by "
							+
							MBeanInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

}
