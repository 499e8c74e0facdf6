/*
 * A plain mutable holder of five pool figures, written through setters and read back through
 * getters with no checks, so a reader gets whatever was last set and nothing ties the figures
 * together; for example, a poolSize above maximumPoolSize is kept as given.
 */
package com.taobao.hsf.threadpool;

/**
 * Sizes and counts of one thread pool, taken at one moment.
 */
public class ThreadPoolInfo {

    private int  corePoolSize;
    private int  poolSize;
    private int  maximumPoolSize;
    private int  activeCount;
    /**
     * Stored as long, unlike the int sizes and counts above.
     */
    private long taskCount;

    public int getCorePoolSize() {
        return corePoolSize;
    }

    public void setCorePoolSize(int corePoolSize) {
        this.corePoolSize = corePoolSize;
    }

    public int getPoolSize() {
        return poolSize;
    }

    public void setPoolSize(int poolSize) {
        this.poolSize = poolSize;
    }

    public int getMaximumPoolSize() {
        return maximumPoolSize;
    }

    public void setMaximumPoolSize(int maximumPoolSize) {
        this.maximumPoolSize = maximumPoolSize;
    }

    public int getActiveCount() {
        return activeCount;
    }

    public void setActiveCount(int activeCount) {
        this.activeCount = activeCount;
    }

    public long getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(long taskCount) {
        this.taskCount = taskCount;
    }
}
