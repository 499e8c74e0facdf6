/*
 * Stand-in for the service-schema library's ServiceDefinition: the base of the framework's
 * service descriptions.
 */
package com.taobao.jaket.model;

public class ServiceDefinition {
}
