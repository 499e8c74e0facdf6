package com.taobao.hsf.warn;

/**
 * Management operations for HSF warn rules. Every value is passed as a string and parsed by the
 * implementation, so a non-numeric getDataTime, warnValue or warnTimes fails with
 * NumberFormatException.
 */
public interface HSFWarnRulesMBean {

	/**
	 * COUNT builds a CountRule over the window and AVERAGE builds an AverageRule. The
	 * implementation checks only for AVERAGE, so anything else is treated as a count.
	 */
	public static enum CalcDataType
	{
		COUNT, AVERAGE
	}

	/**
	 * MORETHEN fires when the value is above warnValue, and LESSTHEN fires when it is below. The
	 * implementation checks only for MORETHEN, so any other value becomes a "below" condition.
	 */
	public static enum WarnConditionType
	{
		MORETHEN, LESSTHEN
	}

	/**
	 * 添加HSF请求响应时间平均值大于某个值的规则。
	 * 
	 * @param appName 在本机上启动的应用名称. 通常格式为产品线_应用名. 如:trade_trade
	 * @param serviceName HSF的服务名称. 如CategoryService
	 * @param methodName HSF的方法名称. 如titleflat
	 * @param getDataTime 计算时间区间, 单位为秒
	 * @param warnValue 当在计算时间区间内响应时间高于此值时, 发送报警
	 * @param warnTimes 在计算时间区间内发生几次时响应
	 * @param warnMobiles 报警短信的发送接收人手机号. 多个号码可用逗号连接. 如果为空报警短信不发送
	 * @param warnWWIds 报警旺旺的发送接收人旺旺号. 多个旺旺号可用逗号连接. 如果为空报警旺旺不发送
	 */
	public void addMoreThenAverageResponseTimeValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds);

	/**
	 * 添加HSF请求响应次数大于某个值的规则。
	 * 
	 * @param appName 在本机上启动的应用名称. 通常格式为产品线_应用名. 如:trade_trade
	 * @param serviceName HSF的服务名称. 如CategoryService
	 * @param methodName HSF的方法名称. 如titleflat
	 * @param getDataTime 计算时间区间, 单位为秒
	 * @param warnValue 当在计算时间区间内响应次数高于此值时, 发送报警
	 * @param warnTimes 在计算时间区间内发生几次时响应
	 * @param warnMobiles 报警短信的发送接收人手机号. 多个号码可用逗号连接. 如果为空报警短信不发送
	 * @param warnWWIds 报警旺旺的发送接收人旺旺号. 多个旺旺号可用逗号连接. 如果为空报警旺旺不发送
	 */
	public void addMoreThenCountTimesValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds);

	/**
	 * 添加HSF请求响应次数小于某个值的规则。
	 * 
	 * @param appName 在本机上启动的应用名称. 通常格式为产品线_应用名. 如:trade_trade
	 * @param serviceName HSF的服务名称. 如CategoryService
	 * @param methodName HSF的方法名称. 如titleflat
	 * @param getDataTime 计算时间区间, 单位为秒
	 * @param warnValue 当在计算时间区间内响应次数低于此值时, 发送报警
	 * @param warnTimes 在计算时间区间内发生几次时响应
	 * @param warnMobiles 报警短信的发送接收人手机号. 多个号码可用逗号连接. 如果为空报警短信不发送
	 * @param warnWWIds 报警旺旺的发送接收人旺旺号. 多个旺旺号可用逗号连接. 如果为空报警旺旺不发送
	 */
	public void addLessThenCountTimesValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds);

	/**
	 * 添加HSF请求次数平均值大于某个值的规则。
	 * 
	 * @param appName 在本机上启动的应用名称. 通常格式为产品线_应用名. 如:trade_trade
	 * @param serviceName HSF的服务名称. 如CategoryService
	 * @param methodName HSF的方法名称. 如titleflat
	 * @param getDataTime 计算时间区间, 单位为秒
	 * @param warnValue 当在计算时间区间内平均值高于此值时, 发送报警
	 * @param warnTimes 在计算时间区间内发生几次时响应
	 * @param warnMobiles 报警短信的发送接收人手机号. 多个号码可用逗号连接. 如果为空报警短信不发送
	 * @param warnWWIds 报警旺旺的发送接收人旺旺号. 多个旺旺号可用逗号连接. 如果为空报警旺旺不发送
	 */
	public void addMoreThenAverageTimesValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds);

	/**
	 * 添加HSF请求次数平均值小于某个值的规则。
	 * 
	 * @param appName 在本机上启动的应用名称. 通常格式为产品线_应用名. 如:trade_trade
	 * @param serviceName HSF的服务名称. 如CategoryService
	 * @param methodName HSF的方法名称. 如titleflat
	 * @param getDataTime 计算时间区间, 单位为秒
	 * @param warnValue 当在计算时间区间内平均值低于此值时, 发送报警
	 * @param warnTimes 在计算时间区间内发生几次时响应
	 * @param warnMobiles 报警短信的发送接收人手机号. 多个号码可用逗号连接. 如果为空报警短信不发送
	 * @param warnWWIds 报警旺旺的发送接收人旺旺号. 多个旺旺号可用逗号连接. 如果为空报警旺旺不发送
	 */
	public void addLessThenAverageTimesValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds);

	/**
	 * 关闭某个服务下某个方法的规则。
	 * 
	 * @param appName 在本机上启动的应用名称. 通常格式为产品线_应用名. 如:trade_trade
	 * @param serviceName HSF的服务名称. 如CategoryService
	 * @param methodName HSF的方法名称. 如titleflat
	 */
	public void disableServiceMethodWarnRules(String appName, String serviceName, String methodName);

	/**
	 * 关闭某个HSF服务下的所有方法规则。比如CategoryService, 表示关闭所有该接口下方法的规则。
	 * 
	 * @param appName 在本机上启动的应用名称. 通常格式为产品线_应用名. 如:trade_trade
	 * @param serviceName HSF的服务名称. 如CategoryService
	 */
	public void disableServiceWarnRules(String appName, String serviceName);
}
