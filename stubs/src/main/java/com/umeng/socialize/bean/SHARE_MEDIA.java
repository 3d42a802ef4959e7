// Stand-in for the Umeng social SDK: the share targets that MainActivity names.
package com.umeng.socialize.bean;

/**
 * Holds only the two WeChat targets, unlike the SDK's enum, which names many platforms.
 */
public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE
}
