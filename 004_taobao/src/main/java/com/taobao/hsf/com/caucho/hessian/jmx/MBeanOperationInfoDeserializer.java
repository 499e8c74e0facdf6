/*
 * Stands in the AbstractDeserializer hierarchy without any decoding logic. Creating it, asking its
 * type and reading a map all throw a RuntimeException naming the class loader that supplied this
 * class, so the error points at how the class was loaded, not at the bytes being read.
 */
package com.taobao.hsf.com.caucho.hessian.jmx;

import com.caucho.hessian.io.AbstractDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;

public class MBeanOperationInfoDeserializer extends AbstractDeserializer {
	
      /**
       * The guard is always true, so the throw is unconditional. The message reports the loader
       * through getClassLoader().
       */
      public MBeanOperationInfoDeserializer(){
		if (true)
			throw new
				RuntimeException(
						"com.taobao.hsf.com.caucho.hessian.jmx.MBeanOperationInfoDeserializer was loaded by "
								+
								MBeanOperationInfoDeserializer.class.getClassLoader()
								+
								", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
				);
	}

	/**
	 * There is no type to report. Every call ends in the same exception, never a null result.
	 */
	@Override
	public Class getType(){
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanOperationInfoDeserializer was loaded by "
							+
							MBeanOperationInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

	/**
	 * Throws before input is used, so no part of the stream is consumed and the declared
	 * IOException never comes from here.
	 */
	@Override
	public Object readMap(AbstractHessianInput input)
			throws IOException{
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanOperationInfoDeserializer was loaded by "
							+
							MBeanOperationInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

}
