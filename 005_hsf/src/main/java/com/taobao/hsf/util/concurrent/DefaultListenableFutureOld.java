/*
 * Implements a settable Guava future that keeps its own listeners on a lock-free stack and runs
 * them on the thread that claims the privilege flag. A get caller claims the flag before it waits
 * and drains the listeners once the result is in. ListenerList.run claims it after completion,
 * when Guava calls it on the executor after submitListener has registered it. A get that is
 * interrupted or times out before completion gives the flag back under sync, so the executor path
 * can still run the listeners. After draining, the stack is sealed with TOMBSTONE, and later
 * listeners run at once on the thread that adds them.
 */
package com.taobao.hsf.util.concurrent;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class DefaultListenableFutureOld<V> extends AbstractFuture<V> implements SettableFuture<V> {
    private final Executor executor;
    /**
     * Whoever turns this from false to true drains the listener list. Only get clears it again,
     * when it gave up waiting before completion.
     */
    private final AtomicBoolean privilege = new AtomicBoolean(false);
    /**
     * Guards submitListener so the list is registered with the superclass at most once.
     */
    private final AtomicBoolean submit = new AtomicBoolean(false);
    /**
     * When true, the first addListener registers the list with the executor. When false, the list
     * is registered only after a get is interrupted or times out before completion.
     */
    private final boolean submitWhenAdd;
    private final ListenerList listenerList = new ListenerList();
    /**
     * Lock that makes get's check-and-release of the flag atomic with the claim in
     * ListenerList.run.
     */
    private final Object sync = new Object();

    public DefaultListenableFutureOld(Executor executor) {
        this(executor, true);
    }

    public DefaultListenableFutureOld(Executor executor, boolean submitWhenAdd) {
        this.executor = executor;
        this.submitWhenAdd = submitWhenAdd;
    }

    public V get() throws InterruptedException, ExecutionException {
        // Only the first caller, whether a get or run, sees true, and only that caller drains the
        // listeners below.
        boolean flag = privilege.compareAndSet(false, true);

        V v = null;
        try {
            v = super.get();
        } catch (InterruptedException e) {
            boolean done = false;
            // A get that holds the flag keeps it if the future finished meanwhile and releases it
            // otherwise. Because run claims the flag under the same lock, either this thread
            // drains the list or run can win it afterward.
            synchronized (sync) {
                if (flag) {
                    if (isDone()) {
                        done = true;
                    } else {
                        privilege.compareAndSet(true, false);
                    }
                }
            }
            if (done) {
                listenerList.execute();
            } else {
                // The list has not been given to the executor yet, so it is registered now, and
                // the completion can run it.
                if (!submitWhenAdd) {
                    submitListener();
                }
            }

            throw e;
        } catch (ExecutionException e) {
            // The future is complete here, so the flag holder drains the listeners before
            // rethrowing.
            if (flag) {
                listenerList.execute();
            }
            throw e;
        } catch (CancellationException e) {
            if (flag) {
                listenerList.execute();
            }
            throw e;
        }

        if (flag) {
            listenerList.execute();
        }
        return v;
    }

    public V get(long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {
        boolean flag = privilege.compareAndSet(false, true);

        V v = null;
        try {
            v = super.get(timeout, unit);
        } catch (InterruptedException e) {
            boolean done = false;
            synchronized (sync) {
                if (flag) {
                    if (isDone()) {
                        done = true;
                    } else {
                        privilege.compareAndSet(true, false);
                    }
                }
            }
            if (done) {
                listenerList.execute();
            } else {
                if (!submitWhenAdd) {
                    submitListener();
                }
            }

            throw e;
        } catch (ExecutionException e) {
            if (flag) {
                listenerList.execute();
            }
            throw e;
        } catch (CancellationException e) {
            if (flag) {
                listenerList.execute();
            }
            throw e;
        } catch (TimeoutException e) {
            // A timeout may leave the future still pending, so the flag is handed back unless
            // isDone has turned true, exactly as in the interrupted case.
            boolean done = false;
            synchronized (sync) {
                if (flag) {
                    if (isDone()) {
                        done = true;
                    } else {
                        privilege.compareAndSet(true, false);
                    }
                }
            }
            if (done) {
                listenerList.execute();
            } else {
                if (!submitWhenAdd) {
                    submitListener();
                }
            }

            throw e;
        }

        if (flag) {
            listenerList.execute();
        }
        return v;
    }

    @Override
    public void addListener(Runnable listener) {
        listenerList.add(listener);
        // Each add tries to register the list, but submitListener lets only the first reach
        // super.addListener.
        if (submitWhenAdd) {
            submitListener();
        }
    }

    private void submitListener() {
        // The plain read skips the CAS once submission has already happened, and the CAS lets
        // exactly one thread register the list.
        if (!submit.get()) {
            if (submit.compareAndSet(false, true)) {
                // Guava calls ListenerList.run on the executor once the future completes.
                super.addListener(listenerList, executor);
            }
        }
    }

    @Override
    public boolean set(V value) {
        boolean result = super.set(value);
        // super.set returns false when the future is already completed or cancelled, and that case
        // becomes an exception here.
        if (!result) {
            throw new IllegalStateException("weird! failed to set result");
        }
        return result;
    }

    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }

    /**
     * Gives compare-and-set access to ListenerList.runnables, the head of the listener stack.
     */
    private static final AtomicReferenceFieldUpdater<DefaultListenableFutureOld.ListenerList, ListenerNode> LISTENER_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(DefaultListenableFutureOld.ListenerList.class, ListenerNode.class, "runnables");
    /**
     * Sentinel head marking a drained list. Once it is installed, add runs new listeners inline
     * instead of pushing them.
     */
    private static final ListenerNode TOMBSTONE = new ListenerNode(null);


    class ListenerList implements Runnable {

        volatile ListenerNode runnables;

        public ListenerList() {
        }

        /**
         * Add the runnable to the list of listeners to execute.  If
         * all the listeners have already been executed, the runnable is
         * run immediately on the calling thread.
         *
         * <p>This method is thread-safe, but callers should be wary that the order
         * that their listeners are executed is dependent on the thread they happen
         * to be executed on.
         */
        public void add(Runnable runnable) {
            ListenerNode oldHead = runnables;
            if (oldHead != TOMBSTONE) {
                ListenerNode newNode = new ListenerNode(runnable);
                do {
                    // next is re-linked on each retry, so the node points at the same head it is
                    // swapped against.
                    newNode.next = oldHead;
                    if (LISTENER_UPDATER.compareAndSet(this, oldHead, newNode)) {
                        return;
                    }
                    oldHead = runnables;  // re-read
                } while (oldHead != TOMBSTONE);
            }
            // If we get here then the list can no longer be modified (which means that
            // the listeners have already been executed) and so we should execute the runnable
            // immediately.
            execute(runnable);
        }

        /**
         * Executes the listeners only if this call wins the right to run them.
         */
        public void run() {
            boolean win;
            synchronized (sync) {
                // Claimed under sync so it cannot interleave with a get that is deciding whether
                // to release the flag.
                win = privilege.compareAndSet(false, true);
            }
            if (win) {
                execute();
            }
        }

        /**
         * Execute all the listeners in the order they were added.
         */
        public void execute() {
            // reverse the list
            ListenerNode list = clearListeners();
            // The stack holds the newest listener first. After adds A, B and C it holds C, B, A,
            // and this loop turns that into A, B, C.
            ListenerNode reversedList = null;
            while (list != null) {
                ListenerNode tmp = list;
                list = list.next;
                tmp.next = reversedList;
                reversedList = tmp;
            }

            while (reversedList != null) {
                // Because execute(Runnable) swallows every Throwable, one failing listener does
                // not stop the rest.
                execute(reversedList.runnable);
                reversedList = reversedList.next;
            }
        }

        /**
         * Runs the listener on the current thread, ignoring any failure.
         */
        private void execute(Runnable runnable) {
            try {
                runnable.run();
            } catch (Throwable t) {
            }
        }

        /**
         * Atomically clears the linked list.
         * <p/>
         * <p>After this method returns all newly added listeners will be
         * executed immediately.
         */
        private ListenerNode clearListeners() {
            ListenerNode head;
            // An already sealed list yields null, so a second execute runs nothing.
            if (runnables == TOMBSTONE) {
                return null;
            }

            // Retries if a concurrent add changes the head between the read and the swap, so no
            // pushed node is lost.
            do {
                head = runnables;
            } while (!LISTENER_UPDATER.compareAndSet(this, head, TOMBSTONE));
            return head;
        }
    }

    /**
     * Stack cell whose next is written before the node is published by compare-and-set. After
     * that, only the reversal in execute changes it.
     */
    private static final class ListenerNode {
        final Runnable runnable;

        ListenerNode next;

        ListenerNode(Runnable runnable) {
            this.runnable = runnable;
        }
    }

}
