// Stand-in for the Umeng social SDK: makes WeChat, its chat or its Moments, a share target.
package com.umeng.socialize.weixin.controller;

import android.content.Context;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.Set;

public class UMWXHandler {

	private static final Set<SHARE_MEDIA>	added	= EnumSet.noneOf(SHARE_MEDIA.class);

	private boolean							toCircle;

	/**
	 * The app id and key are ignored here, while the real handler registers them with WeChat.
	 */
	public UMWXHandler(final Context context, final String appId, final String appKey) {
	}

	public void setToCircle(final boolean toCircle) {
		this.toCircle = toCircle;
	}

	public void addToSocialSDK() {
		synchronized (added) {
			added.add(this.toCircle ? SHARE_MEDIA.WEIXIN_CIRCLE : SHARE_MEDIA.WEIXIN);
		}
	}

	public static boolean isAdded(final SHARE_MEDIA platform) {
		synchronized (added) {
			return added.contains(platform);
		}
	}
}
