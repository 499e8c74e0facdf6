/*
 * Implements Future<Object> around a response object, but every member throws a RuntimeException
 * built from the class name and its class loader. Because the constructor throws first, no
 * instance is ever created and its argument is never kept. The Future methods below are therefore
 * unreachable through normal construction.
 */
package com.taobao.hsf.tbremoting.invoke;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class RemotingResponseFuture implements Future<Object>{

   /**
    * The class declares no fields, so the response has nowhere to be held even if construction
    * went on.
    */
   public RemotingResponseFuture(Object response) {
       throw new RuntimeException(RemotingResponseFuture.class.getName() + " was loaded by " + RemotingResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * cancel, isCancelled and isDone all throw instead of reporting state, so a caller that polls
    * isDone cannot use it to wait.
    */
   @Override
   public boolean cancel(boolean mayInterruptIfRunning) {
       throw new RuntimeException(RemotingResponseFuture.class.getName() + " was loaded by " + RemotingResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   @Override
   public boolean isCancelled() {
       throw new RuntimeException(RemotingResponseFuture.class.getName() + " was loaded by " + RemotingResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   @Override
   public boolean isDone() {
       throw new RuntimeException(RemotingResponseFuture.class.getName() + " was loaded by " + RemotingResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * A caller that catches only the declared InterruptedException still sees the RuntimeException
    * propagate out.
    */
   @Override
   public Object get() throws InterruptedException {
       throw new RuntimeException(RemotingResponseFuture.class.getName() + " was loaded by " + RemotingResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }

   /**
    * Declares the full checked set from the Future interface, but the exception thrown is
    * unchecked. Catch blocks written for ExecutionException or TimeoutException therefore never
    * receive it.
    */
   @Override
   public Object get(long timeout, TimeUnit unit) throws InterruptedException,
           ExecutionException, TimeoutException {
       throw new RuntimeException(RemotingResponseFuture.class.getName() + " was loaded by " + RemotingResponseFuture.class.getClassLoader() + ", it should be loaded by Pandora Container. " + "Can not load this fake sdk class. please refer to http://gitlab.example/middleware-container/pandora-boot/wikis/faq for the solution.");
   }
}
