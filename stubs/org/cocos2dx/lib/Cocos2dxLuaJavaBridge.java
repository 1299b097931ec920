// Stand-in for the Cocos2d-x engine's Lua bridge (the engine is not rebuilt): the game side
// registers its Lua globals as Java functions, and Java calls them by name.
package org.cocos2dx.lib;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class Cocos2dxLuaJavaBridge {
	private static final Map<String, Function<String, String>> globals = new HashMap<String, Function<String, String>>();

	public static void registerLuaGlobalFunction(String name, Function<String, String> function) {
		globals.put(name, function);
	}
	public static String CallLuaGlobalFunctionWithStringReturnString(String name, String value) {
		Function<String, String> function = globals.get(name);
		return function == null ? "" : function.apply(value);
	}
}
