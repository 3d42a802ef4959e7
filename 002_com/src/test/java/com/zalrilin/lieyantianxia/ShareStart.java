/*
 * Runs MainActivity once with WeChat installed and the game named by the game system property,
 * then prints each logged share and the activity's result code, for reading by hand rather than
 * for asserting.
 */
package com.zalrilin.lieyantianxia;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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

		// Without -Dgame the property is null, so no extra is put and nothing is shared.
		final MainActivity activity = MainActivityTest.start(System.getProperty("game")).get();
		for (final ShadowLog.LogItem item : MainActivityTest.shares()) {
			System.out.println(item.tag + ": " + item.msg);
		}
		System.out.println("result code " + shadowOf(activity).getResultCode());
	}
}
