/*
 * Fullscreen menu screen whose buttons start MousePunchActivity or MousePrivacyPolicyActivity, or
 * toggle the static PunchSettings.musicOn and soundOn flags along with their icons. onResume
 * redraws both icons from those flags. Every button plays a short click, but only while soundOn
 * holds. A banner ad is requested at creation, and the app cache directory is deleted when the
 * activity is destroyed.
 */
package elnoren.studio.punchmouse.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;

import java.io.File;

import elnoren.studio.punchmouse.R;
import elnoren.studio.punchmouse.settings.PunchSettings;

public class MainActivity extends Activity {

	private ImageButton musicButton,soundButton;
	/**
	 * Deletes the cache directory together with everything under it; a false result or any
	 * exception is ignored.
	 */
	public static void clearCache(Context context) {
	    try {
	        File dir = context.getCacheDir();
	        if (dir!= null && dir.isDirectory()) {
	            deleteRecursive(dir);
	        }
	    } catch (Exception e) { }
	}

	/**
	 * Works depth first, so children are deleted before their directory. The first failure returns
	 * false at once, leaving later siblings and every parent in place. A plain file is simply
	 * deleted.
	 */
	public static boolean deleteRecursive(File dir) {
	    if (dir!= null && dir.isDirectory()) {
	        String[] children = dir.list();
	        for (String child : children) {
	            boolean success = deleteRecursive(new File(dir, child));
	            if (!success) {
	                return false;
	            }
	        }
	    }
	    return dir.delete();
	}
	
	/**
	 * The click plays before the game screen starts, and this activity stays on the back stack.
	 */
	public void Splash_play_onclick(View v)
	{
		playClickSound();
		Intent intent= new Intent(this,MousePunchActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Plays only when soundOn is set; any failure, including a missing asset, is ignored. Each
	 * click's player is released once it has played.
	 */
	public void playClickSound()
	{
		try {
			if(PunchSettings.soundOn)
			{
				MediaPlayer player=new MediaPlayer();
				final AssetFileDescriptor descriptor=getAssets().openFd("mfx/sound/kick1.ogg");
				player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
				descriptor.close();
				// prepare blocks the calling thread until the player is ready.
				player.prepare();			
				player.setOnCompletionListener(new ReleaseOnCompletionListener());
				player.start();
			}
		} catch (Exception e) {
		}
	}
	
	/**
	 * Flips musicOn and its icon; the click that follows still depends only on soundOn.
	 */
	public void main_bt_music_on_off(View v)
	{
		if(PunchSettings.musicOn)
		{
			PunchSettings.musicOn=false;
			musicButton.setImageResource(R.drawable.main_bt_music_off);
		}
		else
		{
			PunchSettings.musicOn=true;
			musicButton.setImageResource(R.drawable.main_bt_music_on);
		}
		playClickSound();
	}
	
	/**
	 * The click plays after the flip, so turning sound on produces a click and turning it off
	 * stays silent.
	 */
	public void main_bt_sound_on_off(View v)
	{
		if(PunchSettings.soundOn)
		{
			PunchSettings.soundOn=false;
			soundButton.setImageResource(R.drawable.main_bt_sound_off);
		}
		else
		{
			PunchSettings.soundOn=true;
			soundButton.setImageResource(R.drawable.main_bt_sound_on);
		}
		playClickSound();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call has to come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);//no title
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);//no status bar
		setContentView(R.layout.activity_splash);
		// onResume reads musicButton and soundButton, so both must be set here.
		musicButton=findViewById(R.id.splash_bt_music_on_off);
		soundButton=findViewById(R.id.splash_bt_sound_on_off);
		AdView adView = findViewById(R.id.adView);
		AdManager.loadBanner(adView);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			clearCache(this.getApplicationContext());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// Refreshing here keeps both icons in line with the static flags each time the screen
		// returns to the foreground.
		if(PunchSettings.musicOn)
		{
			musicButton.setImageResource(R.drawable.main_bt_music_on);
		}
		else
		{
			musicButton.setImageResource(R.drawable.main_bt_music_off);
		}
		
		if(PunchSettings.soundOn)
		{
			soundButton.setImageResource(R.drawable.main_bt_sound_on);
		}
		else
		{
			soundButton.setImageResource(R.drawable.main_bt_sound_off);
		}
	}
	
	/**
	 * Follows the same pattern as Splash_play_onclick, but opens the privacy policy screen.
	 */
	public void privacyclick(View v)
	{
		playClickSound();
		Intent intent=new Intent(this,MousePrivacyPolicyActivity.class);
		startActivity(intent);
	}

}
