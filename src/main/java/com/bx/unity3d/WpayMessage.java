/*
 * Holds one Pay call's arguments, carried as the handler message's obj.
 */
package com.bx.unity3d;

public class WpayMessage {
	public String payCode;
	public String appId;
	public String channelCode;
	public String devPrivate;
}
