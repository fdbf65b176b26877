// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no audio output.
package org.andengine.a.b;

import android.content.Context;

import java.io.IOException;

import org.andengine.a.a;

/** Music factory: music comes from an asset under the base path, which must exist. */
public class b {
	private static String basePath = "";

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	public static a_2 a(org.andengine.a.d pManager, Context pContext, String pPath) throws IOException {
		a.checkAsset(pContext, basePath + pPath);
		return new a_2();
	}
}
