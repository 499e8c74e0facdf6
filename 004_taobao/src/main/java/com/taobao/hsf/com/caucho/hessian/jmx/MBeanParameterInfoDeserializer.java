/*
 * Holds a deserializer type whose only behaviour is failure. Its constructor, getType and readMap
 * throw a RuntimeException whose text names this class's loader and says the class must be loaded
 * by another container. The class has no fields and no return path.
 */
package com.taobao.hsf.com.caucho.hessian.jmx;

import com.caucho.hessian.io.AbstractDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;

public class MBeanParameterInfoDeserializer extends AbstractDeserializer {
	
      /**
       * If (true) is always met, so every construction attempt throws before an instance is
       * usable.
       */
      public MBeanParameterInfoDeserializer(){
		if (true)
			throw new
				RuntimeException(
						"com.taobao.hsf.com.caucho.hessian.jmx.MBeanParameterInfoDeserializer was loaded by "
								+
								MBeanParameterInfoDeserializer.class.getClassLoader()
								+
								", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
				);
	}

	/**
	 * Returns no Class, so code that picks deserializers by type receives the exception.
	 */
	@Override
	public Class getType(){
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanParameterInfoDeserializer was loaded by "
							+
							MBeanParameterInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

	/**
	 * Leaves input untouched, so no map entries are read or skipped before the exception.
	 */
	@Override
	public Object readMap(AbstractHessianInput input)
			throws IOException{
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanParameterInfoDeserializer was loaded by "
							+
							MBeanParameterInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

}
