/*
 * Holds the WeChat app id and key that MainActivity passes to both share handlers.
 */
package com.zalrilin.lieyantianxia;

public class GlobalConfig {
	public static final String WX_APPID = "YOUR_WX_APPID";
	public static final String WX_APPKEY = "YOUR_WX_APPKEY";
}
