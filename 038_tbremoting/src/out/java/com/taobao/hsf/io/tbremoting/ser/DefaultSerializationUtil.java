/*
 * Converts a single object to and from bytes according to a numeric protocol code. Code 1 selects
 * Hessian, codes 2 and 3 select Java serialization, code 4 selects Hessian 2, and any other code
 * is rejected with IllegalArgumentException. Both directions capture the thread's context class
 * loader on entry and pass it to ClassLoaderUtil.switchContextLoader in a finally block, whether
 * they succeed or throw. The Java reading path is also public on its own, for callers that read
 * several objects in a row from one stream.
 */
package com.taobao.hsf.io.tbremoting.ser;

import com.alibaba.com.caucho.hessian.io.Hessian2Input;
import com.alibaba.com.caucho.hessian.io.Hessian2Output;
import com.caucho.hessian.io.HessianInput;
import com.taobao.hsf.io.serialize.CustomedObjectInputStream;
import com.taobao.hsf.util.ClassLoaderUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

public class DefaultSerializationUtil {

    public static void serialize(Object msg, byte protocol, OutputStream bout) throws IOException {
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        try {
            switch (protocol) {
                // hessian (code : 1)
                case 1: {
                    HessianUtil.createHessianOutput(bout).writeObject(msg);
                    break;
                }
                // java (code : 2,classloader code 3)
                case 2:
                case 3: {
                    ObjectOutputStream javaOutput = new ObjectOutputStream(bout);
                    try {
                        javaOutput.writeObject(msg);
                        javaOutput.flush();
                    } finally {
                        // Closing the object stream also closes bout, so nothing more can be
                        // written to bout after a Java-protocol message.
                        javaOutput.close();
                    }
                    break;
                }
                // hessian2(code : 4)
                case 4: {
                    Hessian2Output h2out = Hessian2Util.createHessian2Output(bout);
                    h2out.writeObject(msg);
                    // Flushing pushes the bytes Hessian 2 has buffered into bout; without it the
                    // tail of the message could stay inside the writer.
                    h2out.flush();
                    return;
                }
                default:
                    throw new IllegalArgumentException("Unrecognized serialization protocol " +  protocol);
            }
        } finally {
            ClassLoaderUtil.switchContextLoader(old);
        }
    }

    public static Object deserialize(InputStream is, byte protocol) throws IOException {
        ClassLoader old = Thread.currentThread().getContextClassLoader();
        try {
            switch (protocol) {
                // hessian (code : 1)
                case 1: {
                    try {
                        HessianInput hin = HessianUtil.createHessianInput(is);
                        return hin.readObject();
                    } catch (IOException ioe) {
                        // Appends the location HessianInput was loaded from to the message and
                        // keeps the original stack trace, which shows which Hessian copy on the
                        // class path did the decoding.
                        IOException newIoe = new IOException(ioe.getMessage() + ", " +
                                HessianInput.class.getResource("HessianInput.class"));
                        newIoe.setStackTrace(ioe.getStackTrace());
                        throw newIoe;
                    }
                }
                // java (code : 2,classloader code 3)
                case 2:
                case 3: {
                    // Passes the context class loader captured on entry as the loader for
                    // resolving classes in the stream.
                    return deserializeWithJava(is, old);
                }
                // hessian2(code : 4)
                case 4: {
                    Hessian2Input h2in = Hessian2Util.createHessian2Input(is);
                    return h2in.readObject();
                }
                default:
                    throw new IllegalArgumentException("Unrecognized serialization protocol " +  protocol);
            }
        } finally {
            ClassLoaderUtil.switchContextLoader(old);
        }
    }

    public static Object deserializeWithJava(InputStream is, ClassLoader classLoader) throws IOException {
        CustomedObjectInputStream javaInput = new CustomedObjectInputStream(is, classLoader);
        try {
            return javaInput.readObject();
        } catch (ClassNotFoundException ex) {
            // A missing class is reported as IOException, so callers only have to handle one
            // checked exception type.
            throw new IOException("ClassNotFoundException:" + ex.getMessage(), ex.getCause());
        } finally {
            javaInput.close();
        }
    }
}
