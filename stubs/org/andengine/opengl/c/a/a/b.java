// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.opengl.c.a.a;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/** Region factory: reads an image asset's size and places it in an atlas, which it must fit. */
public class b {
	private static String basePath = "";

	public static void a(String pBasePath) {
		basePath = pBasePath;
	}

	public static org.andengine.opengl.c.c.d a(a_2 pAtlas, Context pContext, String pPath, int pX, int pY) {
		BitmapFactory.Options size = place(pAtlas, pContext, pPath, pX, pY);
		return new org.andengine.opengl.c.c.d(size.outWidth, size.outHeight);
	}

	public static org.andengine.opengl.c.c.f a(a_2 pAtlas, Context pContext, String pPath, int pX, int pY, int pColumns, int pRows) {
		BitmapFactory.Options size = place(pAtlas, pContext, pPath, pX, pY);
		return new org.andengine.opengl.c.c.f(size.outWidth, size.outHeight, pColumns, pRows);
	}

	private static BitmapFactory.Options place(a_2 pAtlas, Context pContext, String pPath, int pX, int pY) {
		BitmapFactory.Options size = new BitmapFactory.Options();
		size.inJustDecodeBounds = true;
		try (InputStream in = pContext.getAssets().open(basePath + pPath)) {
			BitmapFactory.decodeStream(in, null, size);
		} catch (IOException e) {
			throw new IllegalArgumentException("Missing texture " + basePath + pPath, e);
		}
		if (size.outWidth <= 0 || pX + size.outWidth > pAtlas.width || pY + size.outHeight > pAtlas.height) {
			throw new IllegalArgumentException(basePath + pPath + " does not fit its texture atlas");
		}
		return size;
	}
}
