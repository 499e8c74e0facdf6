/*
 * Provides a Hessian serializer factory type that supplies no serializers. Its constructor and
 * both lookup methods throw a RuntimeException whose message names the class loader that loaded
 * this class and says the class must come from another container's loader.
 */
package com.taobao.hsf.com.caucho.hessian.jmx;

import com.caucho.hessian.io.AbstractSerializerFactory;
import com.caucho.hessian.io.Deserializer;
import com.caucho.hessian.io.HessianProtocolException;
import com.caucho.hessian.io.Serializer;

public class JMXSerializerFactory extends AbstractSerializerFactory {
	
      /**
       * The if (true) guard always holds, so no instance is ever completed. Printing
       * getClassLoader() shows which loader picked up this copy.
       */
      public JMXSerializerFactory(){
		if (true)
			throw new
				RuntimeException(
						"com.taobao.hsf.com.caucho.hessian.jmx.JMXSerializerFactory was loaded by "
								+
								JMXSerializerFactory.class.getClassLoader()
								+
								", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
				);
	}

	/**
	 * Returns no serializer for any class, null included, because it throws before reading cl. The
	 * declared HessianProtocolException is therefore never raised here.
	 */
	@Override
	public Serializer getSerializer(Class cl) throws HessianProtocolException{
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.JMXSerializerFactory was loaded by "
							+
							JMXSerializerFactory.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

	/**
	 * It fails the same way as getSerializer, so a caller sees one uniform load error whichever
	 * direction it asks for.
	 */
	@Override
	public Deserializer getDeserializer(Class cl) throws HessianProtocolException{
		throw new
			RuntimeException(
					"com.taobao.hsf.com.caucho.hessian.jmx.JMXSerializerFactory was loaded by "
							+
							JMXSerializerFactory.class.getClassLoader()
							+
							", it should be loaded by Pandora Container. Can not load this fake sdk class. please refer to http://docs.example/faq for the solution."
			);
	}

}
