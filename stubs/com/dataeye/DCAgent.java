// Stand-in for the DataEye analytics SDK: keeps the debug flag.
package com.dataeye;

public class DCAgent {
	static boolean debugMode;

	public static void setDebugMode(boolean debug) {
		debugMode = debug;
	}
}
