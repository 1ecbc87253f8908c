/*
 * Robolectric tests that call BXUnity3dActivity.Pay from a background thread and check the log
 * lines written by the BXPay and UnityPlayer stubs. pay() joins that thread and idles the main
 * looper before any assertion reads ShadowLog. logs() keeps each tag's messages in order, so the
 * assertions also check the order and number of calls.
 */
package com.bx.unity3d;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BXUnity3dActivityTest {

	private BXUnity3dActivity activity = Robolectric.setupActivity(BXUnity3dActivity.class);

	/** Calls Pay from another thread, as the engine does, then runs the main looper. */
	private void pay(String appId, String devPrivate) throws InterruptedException {
		Thread engine = new Thread(() -> activity.Pay("0002", appId, "ch", devPrivate));
		engine.start();
		engine.join();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static List<String> logs(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}

	@Test
	public void payResultReachesScene() throws InterruptedException {
		pay("app1", null);
		// A fresh activity, so the call with an empty appId builds its own SDK and is expected to
		// use the context-only constructor.
		activity = Robolectric.setupActivity(BXUnity3dActivity.class);
		pay("", null);
		String message = "Main Camera/resultMessgae: unpaid;null;0002;null;null;not paid";
		assertEquals(Arrays.asList(message, message), logs("UnityPlayer"));
		assertEquals(Arrays.asList("built with app1, ch", "built with context"), logs("BXPay"));
	}

	@Test
	public void devPrivateParsedAndSdkBuiltOnce() throws InterruptedException {
		pay("app1", "k1:v1;;k2:x;bad;a:b:c;k2:v2");
		pay("app2", ";bad;");
		// Pieces without exactly one colon are dropped and the later k2:v2 replaces k2:x. The app2
		// call is expected to log nothing more to BXPay.
		assertEquals(Arrays.asList("built with app1, ch", "devPrivate {k1=v1, k2=v2}"), logs("BXPay"));
		assertEquals(2, logs("UnityPlayer").size());
	}
}
