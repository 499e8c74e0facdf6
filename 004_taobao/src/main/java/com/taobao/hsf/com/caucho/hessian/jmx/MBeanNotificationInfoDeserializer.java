/*
 * Offers a Hessian deserializer type in which nothing can succeed. The constructor, getType and
 * readMap each throw a RuntimeException naming the loader of this class and stating that another
 * container's loader must load it. No state is kept, and the order of calls does not matter,
 * because the first call already fails.
 */
package com.taobao.hsf.com.caucho.hessian.jmx;

import com.caucho.hessian.io.AbstractDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;

public class MBeanNotificationInfoDeserializer extends AbstractDeserializer {
	
      /**
       * The constant if (true) makes the throw certain, so no object of this type is ever fully
       * built.
       */
      public MBeanNotificationInfoDeserializer(){
		if (true)
			throw new
				RuntimeException(
						"com.taobao.hsf.com.caucho.hessian.jmx.MBeanNotificationInfoDeserializer was loaded by "
								+
								MBeanNotificationInfoDeserializer.class.getClassLoader()
								+
								", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
				);
	}

	/**
	 * Yields no Class. A type query on this deserializer ends in the load-error exception.
	 */
	@Override
	public Class getType(){
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanNotificationInfoDeserializer was loaded by "
							+
							MBeanNotificationInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

	/**
	 * readMap reads nothing from input and returns nothing, so the caller's stream position is
	 * left as it was.
	 */
	@Override
	public Object readMap(AbstractHessianInput input)
			throws IOException{
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanNotificationInfoDeserializer was loaded by "
							+
							MBeanNotificationInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

}
