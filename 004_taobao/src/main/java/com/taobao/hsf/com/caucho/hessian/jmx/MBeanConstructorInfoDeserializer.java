/*
 * Declares an AbstractDeserializer subclass whose every entry point throws. Building it, querying
 * its type or reading a map each raise a RuntimeException naming the class loader that loaded it,
 * telling the caller that another container's loader must supply the class.
 */
package com.taobao.hsf.com.caucho.hessian.jmx;

import com.caucho.hessian.io.AbstractDeserializer;
import com.caucho.hessian.io.AbstractHessianInput;

import java.io.IOException;

public class MBeanConstructorInfoDeserializer extends AbstractDeserializer {
	
      /**
       * Because if (true) is always met, the exception fires on every construction attempt,
       * including one made through a subclass constructor.
       */
      public MBeanConstructorInfoDeserializer(){
		if (true)
			throw new
				RuntimeException(
						"com.taobao.hsf.com.caucho.hessian.jmx.MBeanConstructorInfoDeserializer was loaded by "
								+
								MBeanConstructorInfoDeserializer.class.getClassLoader()
								+
								", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
				);
	}

	/**
	 * Never returns a Class. Callers that use getType to match deserializers get the exception
	 * rather than null.
	 */
	@Override
	public Class getType(){
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanConstructorInfoDeserializer was loaded by "
							+
							MBeanConstructorInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

	/**
	 * Input is never read, so a Hessian stream handed here keeps its position. The IOException in
	 * the signature cannot arise from this body.
	 */
	@Override
	public Object readMap(AbstractHessianInput input)
			throws IOException{
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.MBeanConstructorInfoDeserializer was loaded by "
							+
							MBeanConstructorInfoDeserializer.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

}
