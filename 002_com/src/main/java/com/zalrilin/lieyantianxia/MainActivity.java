/*
 * Launched with a "game" string extra, the activity picks a bundled picture for that game and
 * shares it straight to WeChat Circle, then returns a result to its caller. onCreate builds the
 * lookup map, calls initShare to register WeChat handlers and store the picture as share content,
 * then calls doShare to post. The share callback sends SUCCESS or FAILED to handler, which sets
 * the result and finishes. Separately, _canKill, set in onPause, makes the next resume finish with
 * RESULT_CANCELED.
 */
package com.zalrilin.lieyantianxia;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

public class MainActivity extends Activity {

	public static final String TAG = "Unity";
	/**
	 * Message codes for handler. Its switch ignores any other value.
	 */
	public static final int SUCCESS = 1000;
	public static final int FAILED = 1001;

	/**
	 * Filled in onCreate before initShare reads it. Maps a game name to the base name of a bundled
	 * JPG.
	 */
	private HashMap<String, String> _gameJPGMap;

	private boolean mInitialed = false;
	/**
	 * initShare stores the share content on this service, and doShare posts that content through
	 * it.
	 */
	private final UMSocialService mController = UMServiceFactory
			.getUMSocialService("com.umeng.share");
	/**
	 * Matches the circle handler registered in initShare.
	 */
	private SHARE_MEDIA mPlatform = SHARE_MEDIA.WEIXIN_CIRCLE;
	
	private boolean _canKill = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reset so that a fresh instance does not close on its first resume.
		_canKill = false;

		initGameJPGMap();

		// A missing or empty extra skips sharing. The activity then closes only on a resume that
		// follows a pause.
		String game = getIntent().getStringExtra("game");
		if (!TextUtils.isEmpty(game)) {
			if (!mInitialed) {
				initShare(game);
			}

			doShare();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// onPause sets _canKill, so a resume after leaving for the share screen closes with
		// RESULT_CANCELED. The first resume after onCreate does not close.
		if (_canKill) {
			setResult(RESULT_CANCELED);
			finish();
		}
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
		_canKill = true;
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void initGameJPGMap() {
		_gameJPGMap = new HashMap<String, String>(4);
		_gameJPGMap.put("龙血沸腾", "lxft");
		_gameJPGMap.put("烈焰天下", "lytx");
		_gameJPGMap.put("散人霸业", "srby");
		_gameJPGMap.put("嗜血攻沙", "sxgs");
	}

	private void initShare(String game) {
		// For example, a name that is not in the map gives "/res/raw/other.jpg". The path is
		// loaded as a classpath resource, not through an Android resource id.
		String fileToShare = String.format(
				"/res/raw/%s.jpg",
				_gameJPGMap.containsKey(game) ? _gameJPGMap.get(game) : "other");

		//social config
		UMWXHandler wxHandler = new UMWXHandler(this, GlobalConfig.WX_APPID,
				GlobalConfig.WX_APPKEY);
		wxHandler.addToSocialSDK();

		UMWXHandler wxCircleHandler = new UMWXHandler(this,
				GlobalConfig.WX_APPID, GlobalConfig.WX_APPKEY);
		wxCircleHandler.setToCircle(true);
		wxCircleHandler.addToSocialSDK();

		//读取本地分享图片
		Bitmap bitmap = null;
		try (InputStream in = this.getClass()
				.getResourceAsStream(fileToShare)) {
			bitmap = BitmapFactory.decodeStream(in);
		} catch (IOException e) {
			// Only close() throws here, after the picture is decoded.
		}
		
		CircleShareContent circleMedia = new CircleShareContent();
		circleMedia.setShareImage(new UMImage(this, bitmap));
		
		mController.setShareMedia(circleMedia);
	}

	private void doShare() {
			    // The post is sent without a share panel. onComplete forwards the outcome to
			    // handler rather than finishing the activity itself.
			    mController.directShare(this, mPlatform,
			            new SocializeListeners.SnsPostListener() {
			
			                @Override
			                public void onStart() {
			                }
			
			
			                @Override
			                public void onComplete(SHARE_MEDIA platform,
			                                int eCode, SocializeEntity entity) {
			                	// Only code 200 counts as success, and the handler then finishes
			                	// with RESULT_OK. Any other code finishes with RESULT_CANCELED.
			                	if (eCode == 200) {
			    					handler.sendEmptyMessage(SUCCESS);
			    				}else{
			    					handler.sendEmptyMessage(FAILED);
			    				}
			                }
			            });
			
	}

	/**
	 * Created during construction on the main thread, so handleMessage and finish run on the UI
	 * thread.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SUCCESS:
				MainActivity.this.setResult(RESULT_OK);
				MainActivity.this.finish();
				break;

			case FAILED:
				MainActivity.this.setResult(RESULT_CANCELED);
				MainActivity.this.finish();
				break;
			}
		}
	};
}
