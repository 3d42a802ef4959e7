package com.zalrilin.lieyantianxia;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game's and the phone's part. Run by name, with the game of your choosing:
 * mvn -q test -Dtest=ShareStart -Dgame=烈焰天下
 */
@RunWith(RobolectricTestRunner.class)
public class ShareStart {

	@Test
	public void start() {
		MainActivityTest.installWeChat();

		final Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		intent.putExtra("game", System.getProperty("game"));
		final MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		for (final ShadowLog.LogItem item : ShadowLog.getLogsForTag(UMSocialService.TAG)) {
			System.out.println(item.tag + ": " + item.msg);
		}
		System.out.println("result code " + shadowOf(activity).getResultCode());
	}
}
