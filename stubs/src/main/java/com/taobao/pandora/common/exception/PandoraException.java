/*
 * Stand-in for the plug-in container's checked exception: a failure in a plug-in's life cycle.
 */
package com.taobao.pandora.common.exception;

public class PandoraException extends Exception {
}
