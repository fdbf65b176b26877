package elnoren.studio.punchmouse.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import elnoren.studio.punchmouse.R;
import elnoren.studio.punchmouse.settings.PunchSettings;
import elnoren.studio.punchmouse.sprite.MouseSprite;

/** The game screen opened from the main menu's Play button, with helpers to play it by touch. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameScreen {
	org.robolectric.android.controller.ActivityController<MainActivity> menuController;
	MainActivity menu;
	MousePunchActivity game;

	@Before
	public void openGame() {
		PunchSettings.musicOn = true;
		PunchSettings.soundOn = true;
		MousePunchActivity.lastAdTime = 0;
		menuController = Robolectric.buildActivity(MainActivity.class).setup();
		menu = menuController.get();
		withText(menu, "Play").performClick();
		game = Robolectric.buildActivity(MousePunchActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
	}

	static View withText(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		return found.get(0);
	}

	@After
	public void stopSpawning() {
		if (game.levelTimer != null) {
			game.levelTimer.cancel();
		}
	}

	static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** Idles the main looper a frame at a time until the condition holds; false after the limit. */
	static boolean idleUntil(BooleanSupplier condition, long maxMillis) {
		for (long t = 0; t < maxMillis; t += 20) {
			if (condition.getAsBoolean()) {
				return true;
			}
			idle(20);
		}
		return condition.getAsBoolean();
	}

	static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	/** Clicks Start, then stops the spawn timer so that the test places the mice itself. */
	void startGame() {
		click(R.id.main_iv_startGame);
		game.levelTimer.cancel();
		idle(40);
	}

	void click(int id) {
		game.findViewById(id).performClick();
	}

	/** A finger down and up at a point of the 480 by 800 camera. */
	void tap(float x, float y) {
		View view = game.findViewById(R.id.main_rendersurfaceview);
		float sx = view.getWidth() / 480f;
		float sy = view.getHeight() / 800f;
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x * sx, y * sy, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x * sx, y * sy, 0));
	}

	static void waitOnScreen(MouseSprite mouse) {
		idleUntil(() -> mouse.a() > 0 && mouse.a() < 480 && mouse.b() > 0 && mouse.b() < 800, 20000);
	}

	/** Waits for the mouse to walk onto the screen, then taps its centre. */
	void tap(MouseSprite mouse) {
		waitOnScreen(mouse);
		tap(mouse.a(), mouse.b());
		idle(20);
	}

	/** A private field of the game activity. */
	<T> T field(String name) {
		return org.robolectric.util.ReflectionHelpers.getField(game, name);
	}

	MouseSprite lastMouse() {
		return game.mouseList.get(game.mouseList.size() - 1);
	}

	<T> List<T> inScene(Class<T> type) {
		List<T> found = new ArrayList<>();
		for (Object child : game.scene.children) {
			if (type.isInstance(child)) {
				found.add(type.cast(child));
			}
		}
		return found;
	}
}
