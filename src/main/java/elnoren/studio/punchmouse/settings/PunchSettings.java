package elnoren.studio.punchmouse.settings;

import android.content.Context;

/**
 * Music and sound switches shared by every screen. Both start on and live for the whole process,
 * so a change on one screen is seen on the others.
 */
public class PunchSettings {
	public static boolean musicOn = true;
	public static boolean soundOn = true;

	/**
	 * Called when the game screen is created. The switches keep the values the other screens set,
	 * so there is nothing to load.
	 */
	public static void init() {
	}

	/** Called when the boom is used at full charge; no setting changes with it. */
	public static void onBoomUsed(Context context) {
	}
}
