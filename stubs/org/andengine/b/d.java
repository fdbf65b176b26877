// Stand-in for the AndEngine 2D engine (obfuscated build), which cannot be had: plain, no rendering.
package org.andengine.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Engine: a frame loop on the main looper that first runs the tasks queued with a(Runnable), then
 * updates the scene and each attached entity by the time since the last frame. Touches on the
 * render view reach the scene in camera coordinates.
 */
public class d implements View.OnTouchListener {
	static final long FRAME_MILLIS = 20;
	public final org.andengine.b.c.b options;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Queue<Runnable> updateThreadTasks = new ConcurrentLinkedQueue<>();
	private final org.andengine.opengl.c.e textureManager = new org.andengine.opengl.c.e();
	private final org.andengine.opengl.d.e vertexBufferObjectManager = new org.andengine.opengl.d.e();
	public final org.andengine.a.d soundManager = new org.andengine.a.d();
	public final org.andengine.a.d musicManager = new org.andengine.a.d();
	public org.andengine.c.c.e scene;
	private boolean running;
	private long lastFrame;
	private final Runnable frame = new Runnable() {
		@Override
		public void run() {
			long now = SystemClock.uptimeMillis();
			onUpdate((now - lastFrame) / 1000f);
			lastFrame = now;
			handler.postDelayed(this, FRAME_MILLIS);
		}
	};

	public d(org.andengine.b.c.b pOptions) {
		options = pOptions;
	}

	public org.andengine.opengl.c.e h() {
		return textureManager;
	}

	public org.andengine.opengl.d.e g() {
		return vertexBufferObjectManager;
	}

	public void a(Runnable pRunnable) {
		updateThreadTasks.add(pRunnable);
	}

	public void a(org.andengine.c.c.e pScene) {
		scene = pScene;
	}

	public void setRenderView(View pRenderView) {
		pRenderView.setOnTouchListener(this);
	}

	public void start() {
		if (!running) {
			running = true;
			lastFrame = SystemClock.uptimeMillis();
			handler.postDelayed(frame, FRAME_MILLIS);
		}
	}

	public void stop() {
		running = false;
		handler.removeCallbacks(frame);
	}

	void onUpdate(float pSecondsElapsed) {
		for (int i = updateThreadTasks.size(); i > 0; i--) {
			updateThreadTasks.poll().run();
		}
		if (scene != null) {
			scene.onUpdate(pSecondsElapsed);
		}
	}

	@Override
	public boolean onTouch(View pView, MotionEvent pEvent) {
		if (scene == null) {
			return false;
		}
		float scaleX = pView.getWidth() > 0 ? options.camera.width / pView.getWidth() : 1;
		float scaleY = pView.getHeight() > 0 ? options.camera.height / pView.getHeight() : 1;
		scene.onTouch(new org.andengine.d.b.a_2(pEvent.getActionMasked(), pEvent.getX() * scaleX, pEvent.getY() * scaleY));
		return true;
	}
}
