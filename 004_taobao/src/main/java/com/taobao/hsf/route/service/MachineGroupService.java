package com.taobao.hsf.route.service;

/**
 * Maps a machine to its machine group.
 */
public interface MachineGroupService {

    /**
     * Returns the group that the given host belongs to.
     */
    String getMachineGroup(String host);

    /**
     * Group of the machine this process runs on.
     */
    String getCurrentMachineGroup();
}
