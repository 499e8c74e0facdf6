/*
 * Turns a threshold TPS rule, an optional prefix ending in '@' followed by XML, into a Threshold
 * object tree. parse strips the prefix, parses the XML with the inherited documentBuilder and
 * hands each serviceLevel element under the root to parseNode, which recurses into methodLevel and
 * consumerLevel children. Every level carries a name, a positive rate and optional positive peak
 * and timeWindow values. Validation failures inside parseNode surface as IllegalArgumentException
 * or NullPointerException, and parse wraps them into TPSRuleParseException.
 */
package com.taobao.hsf.edas.tps.component.parser;

import com.taobao.hsf.edas.tps.model.threshold.ConsumerLevel;
import com.taobao.hsf.edas.tps.model.threshold.MethodLevel;
import com.taobao.hsf.edas.tps.model.threshold.ServiceLevel;
import com.taobao.hsf.edas.tps.model.threshold.Threshold;
import com.taobao.hsf.logger.LoggerInit;
import com.taobao.hsf.tps.service.TPSRule;
import com.taobao.hsf.tps.service.TPSRuleParseException;
import com.taobao.hsf.tps.service.TPSRuleParser;
import com.taobao.middleware.logger.Logger;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * For parsing raw threshold tps rule to corresponding hierarchical objects
 *
 */
public class ThresholdTPSRuleParser extends TPSRuleParser{

	private static final Logger LOGGER = LoggerInit.LOGGER;

	/**
	 * Element names of the three levels; parseNode dispatches on these to decide which object to
	 * build and which children to accept.
	 */
	private static final String TAG_SERVICE = "serviceLevel";
	private static final String TAG_METHOD = "methodLevel";
	private static final String TAG_CONSUMER = "consumerLevel";

	/**
	 * Attribute names read from each level element: name and rate are mandatory, timeWindow and
	 * peak are optional, and methodNameWithArgSigs is read only on serviceLevel.
	 */
	private static final String ATTR_NAME = "name";
	private static final String ATTR_RATE = "rate";
	private static final String ATTR_PEAK = "peak";
	private static final String ATTR_TIMEWINDOW = "timeWindow";
	private static final String ATTR_WITHARGSIGS = "methodNameWithArgSigs";

	
	public ThresholdTPSRuleParser(){
		super();
	}
	
	@Override
	public String getRuleName() {
		return "threshold";
	}
	
	@Override
	public TPSRule parse(String rawRule) throws TPSRuleParseException {
		
		// A missing input or a missing XML builder yields null rather than an exception, so
		// callers must handle a null rule.
		if(rawRule == null || documentBuilder == null){
			return null;
		}
		// @tps-rule-name 
		// <threshold></threshold>	
		try {
			// Everything up to and including the first '@' is dropped; if there is no '@', indexOf
			// gives -1 and substring(0) keeps the whole string.
			int beginIndex = rawRule.indexOf('@');
			String rule = rawRule.substring(beginIndex + 1);

			InputStream is = new ByteArrayInputStream(rule.getBytes(StandardCharsets.UTF_8));
			Document doc = documentBuilder.parse(is);
			Threshold threshold = new Threshold();

			Element root = doc.getDocumentElement();
			NodeList nodeList = root.getChildNodes();
			
			// Only element children count, so whitespace text and comments between elements are
			// skipped by the node type check.
			for(int i=0; i<nodeList.getLength(); ++i){
				Node node = nodeList.item(i);
				if(Node.ELEMENT_NODE == node.getNodeType()){
					// A single element other than serviceLevel rejects the whole rule with null,
					// discarding any service levels already added.
					if(!TAG_SERVICE.equals(node.getNodeName())){
						LOGGER.warn("[TPSRule Parser] Unsupported node: " + node);
						return null;
					}
					try {
						// parseNode returns Object, so this cast relies on TAG_SERVICE selecting
						// the ServiceLevel branch.
						ServiceLevel sl = (ServiceLevel) parseNode(node, TAG_SERVICE);
						threshold.addServiceLevel(sl);
					} catch (IllegalArgumentException e) {
						throw new TPSRuleParseException("TpsRule", e);
					} catch (NullPointerException e) {
						throw new TPSRuleParseException("TpsRule", e);
					}
				}
			}

			return threshold;
		} catch (NumberFormatException e) {
			LOGGER.warn("[TPSRule Parser] Rate, peak, timeWindow must be int value.", e);
		} catch (Exception e) {
			throw new TPSRuleParseException("TpsRule", "TPS Rule parsed failed!" + e.getMessage(),e);
		}
		return null;
	}
	
	
	/**
	 * Builds one level object from an element and, for methodLevel and serviceLevel, its nested
	 * levels by recursion; tagName, not the element's own name, chooses the branch. Missing name
	 * or rate attributes throw NullPointerException, while empty names, non-positive numbers and
	 * bad flags throw IllegalArgumentException.
	 */
	private Object parseNode(Node node, String tagName) {
		// name, rate are needed, identifying a serviceLevel
		NamedNodeMap attributes = node.getAttributes();
		Node attrNode = attributes.getNamedItem(ATTR_NAME);
		if( attrNode == null ){
			throw new NullPointerException("[TPSRule Parser] Invalid rule: 'name' attribute needed.");
		}else{
			final String name = attrNode.getNodeValue();
			if( name == null || name.length() == 0 ){
				throw new IllegalArgumentException("[TPSRule Parser] Invalid rule: empty name value.");
			}
			
			attrNode = attributes.getNamedItem(ATTR_RATE);
			if( attrNode == null ){
				throw new NullPointerException("[TPSRule Parser] Invalid rule: 'rate' attribute needed.");
			}else{
				// Integer.valueOf throws NumberFormatException for non-integer text such as
				// "10.5"; a parsed value of zero or below is rejected next.
				final int rate = Integer.valueOf(attrNode.getNodeValue());
				if(rate <= 0){
					throw new IllegalArgumentException("[TPSRule Parser] Invalid rule: positive rate value needed.");
				}
				
				// Zero marks an absent timeWindow, since any value actually given must be
				// positive.
				int timeWindow = 0;
				attrNode = attributes.getNamedItem(ATTR_TIMEWINDOW);
				if( attrNode != null ){
					timeWindow = Integer.valueOf(attrNode.getNodeValue());
					if(timeWindow <= 0){
						throw new IllegalArgumentException("[TPSRule Parser] Invalid rule: positive timeWindow value needed.");
					}
				}
				
				// Same convention as timeWindow: 0 means no peak was given. The constructors below
				// take peak before timeWindow.
				int peak = 0;
				attrNode = attributes.getNamedItem(ATTR_PEAK);
				if( attrNode != null ){
					peak = Integer.valueOf(attrNode.getNodeValue());
					if(peak <= 0){
						throw new IllegalArgumentException("[TPSRule Parser] Invalid rule: positive peak value needed.");
					}
				}
				
				// For example, <consumerLevel name="app" rate="50" peak="80"/> becomes
				// ConsumerLevel("app", 50, 80, 0).
				if(TAG_CONSUMER.equals(tagName)){
					ConsumerLevel cl = new ConsumerLevel(name, rate, peak, timeWindow);
					return cl;
				}else if(TAG_METHOD.equals(tagName)){
					MethodLevel ml = new MethodLevel(name, rate, peak, timeWindow);
					NodeList nodeList = node.getChildNodes();
					for( int i=0; i<nodeList.getLength(); ++i ){
						Node childNode = nodeList.item(i);
						// Under a methodLevel only consumerLevel children are parsed; any other
						// element is silently ignored.
						if( Node.ELEMENT_NODE == childNode.getNodeType() && TAG_CONSUMER.equals(childNode.getNodeName()) ){
							ConsumerLevel cl = (ConsumerLevel) parseNode(childNode, TAG_CONSUMER);
							ml.addConsumerLevel(cl);
						}
					}
					return ml;
				}else if(TAG_SERVICE.equals(tagName)){
					ServiceLevel sl = new ServiceLevel(name, rate, peak, timeWindow);
					NodeList nodeList = node.getChildNodes();
					for( int i=0; i<nodeList.getLength(); ++i ){
						Node childNode = nodeList.item(i);
						// A serviceLevel accepts methodLevel and consumerLevel children; other
						// elements are ignored rather than rejected.
						if( Node.ELEMENT_NODE == childNode.getNodeType() ){
							if(TAG_METHOD.equals(childNode.getNodeName())){
								MethodLevel ml = (MethodLevel) parseNode(childNode, TAG_METHOD);
								sl.addMethodLevel(ml);
							}else if(TAG_CONSUMER.equals(childNode.getNodeName())){
								ConsumerLevel cl = (ConsumerLevel) parseNode(childNode, TAG_CONSUMER);
								sl.addConsumerLevel(cl);
							}
						}
					}
					
					// The flag must be exactly "true" or "false"; when it is absent the setter is
					// not called and ServiceLevel keeps its own default.
					attrNode = attributes.getNamedItem(ATTR_WITHARGSIGS);
					if( attrNode != null ){
						String value = attrNode.getNodeValue();
						if("true".equals(value)){
							sl.setMethodNameWithArgSigs(true);
						}else if("false".equals(value)){
							sl.setMethodNameWithArgSigs(false);
						}else{
							throw new IllegalArgumentException("[TPSRule Parser] Unknown value for methodNameWithArgSigs attribution.");
						}
					}
					
					return sl;
				}else{
					// Reached only if a caller passes a tag other than the three level names,
					// which the calls in this class never do.
					throw new IllegalArgumentException("[TPSRule Parser] Unknown node name: "+tagName);
				}
			}
		}
	}


	
}
