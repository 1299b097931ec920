// Stand-in for the Cocos2d-x engine's Java side (the engine is not rebuilt): ends the game's process.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
	public static void terminateProcess() {
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}
