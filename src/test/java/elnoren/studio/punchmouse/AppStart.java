/*
 * Drives the app from launch to the main menu under Robolectric with native graphics and writes
 * down what it sees. start builds the splash activity and advances the main looper in 100 ms steps
 * until the splash has started another activity. It then builds that activity from the captured
 * intent. The two print overloads walk each window's view tree depth first, and the menu's decor
 * view is drawn into a bitmap that is saved as a PNG.
 */
package elnoren.studio.punchmouse;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import elnoren.studio.punchmouse.activity.MouseSplashScreenActivity;

/**
 * Starts the app as the launcher does, under Robolectric: `mvn -q test -Dtest=AppStart`. Prints the
 * splash, lets the clock run until the main menu opens, prints the menu and writes
 * target/main-menu.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
	@Test
	public void start() throws Exception {
		Activity splash = Robolectric.buildActivity(MouseSplashScreenActivity.class).setup().get();
		print(splash);
		Intent next = null;
		// Each step idles 100 ms of simulated time, so the loop gives up after 100 steps (10000
		// ms). With the splash's 2000 ms delay, the intent shows up after about 20 steps.
		for (int waited = 0; next == null && waited < 10000; waited += 100) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			next = shadowOf(splash).getNextStartedActivity();
		}
		// The class named by the intent's component is loaded and narrowed to Activity, and it is
		// built with that same intent, so any extras reach it as they would on a device.
		Activity menu = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		System.out.println("splash finished: " + splash.isFinishing());
		print(menu);
		View root = menu.getWindow().getDecorView();
		// The width and height come from the layout pass that setup ran, so the bitmap matches the
		// drawn window.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		File png = new File("target/main-menu.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			// PNG is lossless, so the quality value of 100 has no effect on the output.
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot: " + png.getAbsolutePath());
	}

	private static void print(Activity activity) {
		System.out.println("== " + activity.getClass().getSimpleName());
		print(activity.getWindow().getDecorView(), "  ");
	}

	private static void print(View view, String indent) {
		// A view that is invisible or gone is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		// Views without an id print nothing here. The others show their resource entry name after
		// '#'.
		String id = view.getId() == View.NO_ID ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
		String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
		String image = view instanceof ImageView && view.getContentDescription() != null ? " [" + view.getContentDescription() + "]" : "";
		System.out.println(indent + view.getClass().getSimpleName() + id + text + image);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}
