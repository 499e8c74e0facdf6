/*
 * Declares the export-blocker contract: property keys for the online load threshold, retry time,
 * block judge time and block wait time, plus methods to query active and need-blocked state,
 * deactivate, and block.
 */
package com.taobao.hsf.service;

import com.taobao.hsf.annotation.Scope;
import com.taobao.hsf.annotation.Shared;

@Shared
@Scope(Scope.Option.PROTOTYPE)
public interface ExportBlocker {
    /**
     * 上线阻塞阈值
     */
    String HSF_ONLINE_LOAD_THRESHOLD_KEY = "hsf.online.load.threshold";

    /**
     * 上线阻塞重试时间
     */
    String HSF_ONLINE_RETRY_TIME_KEY = "hsf.online.retry.time";

    /**
     * 上线阻塞判别时间
     */
    String HSF_ONLINE_BLOCK_JUDGE_TIME_KEY = "hsf.online.block.judge.time";

    /**
     * 上线超时等待时间
     */
    String HSF_ONLINE_BLOCK_WAIT_TIME_KEY = "hsf.online.block.wait.time";

    boolean isActive();

    boolean isNeedBlocked();

    void inActive();

    void block();
}
