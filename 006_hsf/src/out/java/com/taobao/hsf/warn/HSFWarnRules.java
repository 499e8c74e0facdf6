/*
 * Implements the warn-rule MBean by turning each call into a stat rule registered with StatLog.
 * The five add methods differ only in the calculation (average or count), the comparison (above or
 * below) and the value index they pass to addRule. Only the response-time method uses index 1; the
 * others use 0. addRule parses the numeric strings, builds the condition and a rule over a window
 * in seconds, sets the occurrence frequency, attaches alerts for any recipients given, and
 * registers the rule. The disable methods look up rules at both index 0 and index 1 and disable
 * each one.
 */
package com.taobao.hsf.warn;

import com.taobao.common.stat.rule.AverageRule;
import com.taobao.common.stat.rule.CountRule;
import com.taobao.common.stat.rule.PassiveStatRule;
import com.taobao.common.stat.rule.RuleAction;
import com.taobao.common.stat.rule.RuleCondition;
import com.taobao.common.stat.rule.RuleConditionAbove;
import com.taobao.common.stat.rule.RuleConditionBelow;
import com.taobao.common.stat.rule.RuleKeys;
import com.taobao.common.stat.rule.alert.RuleAlert;
import com.taobao.common.stat.rule.alert.SmsNotifier;
import com.taobao.common.stat.rule.alert.WangWangNotifier;
import com.taobao.logstat.StatLog;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class HSFWarnRules implements HSFWarnRulesMBean
{

	public void addLessThenAverageTimesValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds)
	{
		// AVERAGE with LESSTHEN leads addRule to build an AverageRule with a RuleConditionBelow.
		addRule(appName, serviceName, methodName, getDataTime, CalcDataType.AVERAGE,
				WarnConditionType.LESSTHEN, warnValue, warnTimes, warnMobiles, warnWWIds, 0);
	}

	public void addLessThenCountTimesValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds)
	{
		addRule(appName, serviceName, methodName, getDataTime, CalcDataType.COUNT,
				WarnConditionType.LESSTHEN, warnValue, warnTimes, warnMobiles, warnWWIds, 0);
	}

	public void addMoreThenAverageTimesValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds)
	{
		addRule(appName, serviceName, methodName, getDataTime, CalcDataType.AVERAGE,
				WarnConditionType.MORETHEN, warnValue, warnTimes, warnMobiles, warnWWIds, 0);
	}

	public void addMoreThenCountTimesValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds)
	{
		addRule(appName, serviceName, methodName, getDataTime, CalcDataType.COUNT,
				WarnConditionType.MORETHEN, warnValue, warnTimes, warnMobiles, warnWWIds, 0);
	}

	/**
	 * This is the only add method that registers under value index 1, so its rule is stored apart
	 * from the index-0 rules that share the same app, service and method keys.
	 */
	public void addMoreThenAverageResponseTimeValueRule(String appName, String serviceName,
			String methodName, String getDataTime, String warnValue, String warnTimes,
			String warnMobiles, String warnWWIds)
	{
		addRule(appName, serviceName, methodName, getDataTime, CalcDataType.AVERAGE,
				WarnConditionType.MORETHEN, warnValue, warnTimes, warnMobiles, warnWWIds, 1);
	}

	/**
	 * Both indexes are queried because addRule registers under index 0 or 1. Checking only one
	 * would leave the other's rules active.
	 */
	public void disableServiceMethodWarnRules(String appName, String serviceName, String methodName)
	{
		List<PassiveStatRule> rules = StatLog.getRules(appName, serviceName, methodName, 0);
		for (PassiveStatRule rule : rules) {
			rule.disable();
		}
		rules = StatLog.getRules(appName, serviceName, methodName, 1);
		for (PassiveStatRule rule : rules) {
			rule.disable();
		}
	}

	/**
	 * Same as the method-level version, but it uses the StatLog lookup keyed only by app and
	 * service.
	 */
	public void disableServiceWarnRules(String appName, String serviceName)
	{
		List<PassiveStatRule> rules = StatLog.getRules(appName, serviceName, 0);
		for (PassiveStatRule rule : rules) {
			rule.disable();
		}
		rules = StatLog.getRules(appName, serviceName, 1);
		for (PassiveStatRule rule : rules) {
			rule.disable();
		}
	}

	/**
	 * warnValue must parse as a long, and getDataTime and warnTimes as ints. A null or non-numeric
	 * value throws NumberFormatException before anything is registered.
	 */
	private void addRule(String appName, String serviceName, String methodName, String getDataTime,
			CalcDataType calcDataType, WarnConditionType warnConditionType, String warnValue,
			String warnTimes, String warnMobiles, String warnWWIds,  int  valueIndex)
	{
		RuleCondition condition = null;
		RuleKeys keys = new RuleKeys(appName, serviceName, methodName);
		PassiveStatRule rule = null;
		// For example, MORETHEN with warnValue "500" gives RuleConditionAbove(500). Every other
		// type, meaning LESSTHEN, gives a below-condition.
		if (warnConditionType == WarnConditionType.MORETHEN) {
			condition = new RuleConditionAbove(Long.valueOf(warnValue));
		} else {
			condition = new RuleConditionBelow(Long.valueOf(warnValue));
		}

		if (calcDataType == CalcDataType.AVERAGE) {
			// getDataTime "60" gives a 60-second window for the average or count.
			rule = new AverageRule(keys, condition, Integer.parseInt(getDataTime), TimeUnit.SECONDS);
		} else {
			rule = new CountRule(keys, condition, Integer.parseInt(getDataTime), TimeUnit.SECONDS);
		}

		// Per the interface docs, this is how many times the condition must occur within the
		// window before the rule responds.
		rule.setOccurFreq(Integer.parseInt(warnTimes));

		// A null or empty recipient string skips that channel. Both channels can be added as two
		// separate actions, and with neither the rule carries no alert action.
		if (warnMobiles != null && !"".equals(warnMobiles)) {
			RuleAction action = new RuleAlert(new SmsNotifier(warnMobiles));
			rule.addAction(action);
		}

		if (warnWWIds != null && !"".equals(warnWWIds)) {
			RuleAction action = new RuleAlert(new WangWangNotifier(warnWWIds));
			rule.addAction(action);
		}
		// Registered under the same keys built above, plus the value index chosen by the caller.
		StatLog.addRule(keys,  valueIndex, (PassiveStatRule) rule );
	}
}
