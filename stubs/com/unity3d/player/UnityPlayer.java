// Stand-in for the Unity engine's way into the scene: logs what would reach it.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
	public static void UnitySendMessage(String gameObject, String methodName, String message) {
		Log.i("UnityPlayer", gameObject + "/" + methodName + ": " + message);
	}
}
