/*
 * Drives MainActivity through Robolectric with a game name in the "game" extra, then checks how
 * the activity finished and what it shared. Shares are read back from the log lines that the
 * UMSocialService stub writes under its tag, each giving the target, the code and the picture
 * size. WeChat is installed before every test, so a test that needs it absent removes it itself.
 */
package com.zalrilin.lieyantianxia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.umeng.socialize.controller.UMSocialService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Before
	public void setUp() {
		installWeChat();
	}

	/** Puts WeChat on the Robolectric device. */
	static void installWeChat() {
		final PackageInfo weChat = new PackageInfo();
		// Only the package name matters here, since the share stub just asks the package manager
		// whether this package exists.
		weChat.packageName = "com.tencent.mm";
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
	}

	static ActivityController<MainActivity> start(final String game) {
		final Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
		if (game != null) {
			intent.putExtra("game", game);
		}
		// setup() carries the activity through to the resumed state, so whatever it does on
		// creation or resume has already happened.
		return Robolectric.buildActivity(MainActivity.class, intent).setup();
	}

	static List<ShadowLog.LogItem> shares() {
		return ShadowLog.getLogsForTag(UMSocialService.TAG);
	}

	@Test
	public void sharesTheGamesPictureToMomentsAndFinishesOk() {
		final MainActivity activity = start("烈焰天下").get();

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		assertEquals("WEIXIN_CIRCLE 200 50x30", shares().get(0).msg);
	}

	@Test
	public void aNameTheMapLacksSharesOtherAndNoNameSharesNothing() {
		assertEquals(Activity.RESULT_OK, shadowOf(start("unknown").get()).getResultCode());
		// A name missing from the map still shares, but with a 32x32 picture instead of the game's
		// 50x30 one.
		assertEquals("WEIXIN_CIRCLE 200 32x32", shares().get(0).msg);

		assertFalse(start(null).get().isFinishing());
		// Only one entry exists in all, because starting without a name shares nothing and leaves
		// the activity running.
		assertEquals(1, shares().size());
	}

	@Test
	public void withoutWeChatOrOnComingBackItFinishesCanceled() {
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
				.removePackage("com.tencent.mm");
		// Without WeChat the stub reports a code other than 200, which the activity answers with
		// RESULT_CANCELED.
		final MainActivity failed = start("龙血沸腾").get();
		assertTrue(failed.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());

		// A pause followed by a resume, as when the user comes back from another app, finishes an
		// activity that was started without a name, with RESULT_CANCELED.
		final MainActivity back = start(null).pause().resume().get();
		assertTrue(back.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(back).getResultCode());
	}
}
