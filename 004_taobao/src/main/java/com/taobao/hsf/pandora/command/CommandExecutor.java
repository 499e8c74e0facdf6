package com.taobao.hsf.pandora.command;

/**
 * 命令执行器接口<br>
 *
 * 这里是一个标记接口，不具体定义方法。那么Executor类中所提供的函数将被认为是execute函数：<br>
 * 1、只能提供一个public的函数 (例如public String execute())<br>
 * 2、如果方法有参数，必须使用CommandParameter对参数进行标记(例如:public String execute(@CommandParameter("count") int count))
 **/
public interface CommandExecutor {

}
