/*
 * Maps a machine IP, or the current machine, to its machine group name.
 */
package com.taobao.hsf.node;

import com.taobao.hsf.annotation.Shared;

/**
 * 用于机器到IDC的映射
 */
@Shared
public interface MachineGroupService {

    String getMachineGroup(String machineIp);

    String getCurrentMachineGroup();
}
