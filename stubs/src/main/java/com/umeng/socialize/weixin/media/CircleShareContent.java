// Stand-in for the Umeng social SDK: content shared to WeChat Moments.
package com.umeng.socialize.weixin.media;

import com.umeng.socialize.media.UMImage;

public class CircleShareContent {

	private UMImage	shareImage;

	public void setShareImage(final UMImage image) {
		this.shareImage = image;
	}

	public UMImage getShareImage() {
		return this.shareImage;
	}
}
