// Stand-in for the Umeng social SDK: shares the content it keeps to a WeChat target, when the
// device has WeChat, and reports the outcome to the listener with code 200 or another code.
package com.umeng.socialize.controller;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;

public class UMSocialService {

	public static final String	TAG				= "UMSocialService";

	private static final String	WECHAT_PACKAGE	= "com.tencent.mm";

	private CircleShareContent	shareMedia;

	public void setShareMedia(final CircleShareContent media) {
		this.shareMedia = media;
	}

	public void directShare(final Context context, final SHARE_MEDIA platform,
			final SocializeListeners.SnsPostListener listener) {
		listener.onStart();
		final Bitmap bitmap = this.shareMedia == null || this.shareMedia.getShareImage() == null
				? null : this.shareMedia.getShareImage().getBitmap();
		final int code;
		if (!UMWXHandler.isAdded(platform) || bitmap == null) {
			code = 400;
		} else if (!hasWeChat(context)) {
			code = 404;
		} else {
			code = 200;
		}
		// Unlike the real SDK, which hands the share over to the WeChat app, this stub sends
		// nothing and only logs the target, code and picture size for the tests to read.
		Log.i(TAG, platform + " " + code + " " + (bitmap == null ? "no image"
				: bitmap.getWidth() + "x" + bitmap.getHeight()));
		listener.onComplete(platform, code, new SocializeEntity());
	}

	private static boolean hasWeChat(final Context context) {
		try {
			context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
			return true;
		} catch (final PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
