package elnoren.studio.punchmouse.activity;

import android.media.MediaPlayer;

/**
 * Releases a click sound's player once it has played.
 */
class ReleaseOnCompletionListener implements MediaPlayer.OnCompletionListener {
	@Override
	public void onCompletion(MediaPlayer player) {
		player.release();
	}
}
