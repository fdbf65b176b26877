/*
 * Runs a tap-to-punch game on AndEngine inside an Android activity. l() loads the sprite sheets
 * and sounds and d() builds the scene. The start button then calls startGame, which loads the
 * stored best score, places a Phoma and starts a 600 ms Timer running PunchSpawnTimerTask. Every
 * mouse-like sprite created by the spawn methods passes through trackMouse into mouseList, which
 * the boom button later sweeps. Score changes go through addScore, which posts message codes to
 * scoreHandler and writes a new best score to a private file. The Android views and sound toggles
 * work alongside the GL scene, and onDestroy releases most of the loaded textures.
 */
package elnoren.studio.punchmouse.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import elnoren.studio.punchmouse.R;
import elnoren.studio.punchmouse.settings.PunchSettings;
import elnoren.studio.punchmouse.sprite.Blood;
import elnoren.studio.punchmouse.sprite.DeadMouse;
import elnoren.studio.punchmouse.sprite.CenteredSprite;
import elnoren.studio.punchmouse.sprite.MouseSprite;
import elnoren.studio.punchmouse.sprite.Phoma;
import elnoren.studio.punchmouse.sprite.PunchEffect;
import elnoren.studio.punchmouse.sprite.TouchEffect;

import org.andengine.c.c_2;
import org.andengine.opengl.c.a.a.a_2;

public class MousePunchActivity extends org.andengine.e.a.h implements org.andengine.c.c.b, org.andengine.c.c.c {
	/**
	 * Public and static, so it is shared by every instance and visible to other classes; nothing
	 * in this class reads or writes it.
	 */
	public static long lastAdTime = 0;
	// ===========================================================
	// Fields
	// ===========================================================
	org.andengine.c.c.e scene;
	private org.andengine.b.a.a_2 camera;
	a_2 backgroundTexture;
	int bestScore = 0;
	TextView levelText;
	TextView scoreText;
	ProgressBar boomProgress;
	Dialog failDialog;
	Timer levelTimer;
	ImageButton menuButton;	
	ImageButton resumeButton;
	
	private Typeface typeface;
	private Context context;
	ImageView startButtonImage;
	private a_2 minusTexture;
	org.andengine.opengl.c.c.f mouseRegion;
	DeadMouse deadMouse;
	CenteredSprite extraSprite;
	float mouseRotation;
	org.andengine.a.c.a_2 popSound;
	org.andengine.a.c.a_2 mouseSound1;
	org.andengine.a.c.a_2 mouseSound2;
	org.andengine.a.c.a_2 mouseSound3;
	org.andengine.a.c.a_2 mouseSound4;
	org.andengine.a.c.a_2 kickSound;
	org.andengine.a.c.a_2 boomSound;
	org.andengine.a.c.a_2 crackSound;
	org.andengine.a.c.a_2 phomaSound;
	org.andengine.a.c.a_2 missSound;
	org.andengine.a.c.a_2 newRankSound;
	TouchEffect touchEffect;
	org.andengine.opengl.c.c.f bloodRegion;
	private a_2 bloodTexture;
	org.andengine.opengl.c.c.f minusRegion;
	/**
	 * Start offset handed to every buildPath call and sprite constructor, so all spawned movers
	 * share one origin.
	 */
	private float spawnOffsetX = 200f;
	private float spawnOffsetY = -200f;
	/**
	 * Bounds for spawnPhoma: X is drawn from 100 up to 329 and Y from 700 up to 719, because
	 * nextInt excludes its upper bound.
	 */
	private int spawnMaxX = 330;
	private int spawnMaxY = 720;
	private int spawnMinX = 100;
	private int spawnMinY = 700;
	/**
	 * Delay and repeat period in milliseconds for the level timer; startLevelTimer sets it back to
	 * 600 each time it runs.
	 */
	private int levelPeriod = 600;
	PunchEffect explosion;
	private ImageView buyBoomButton;
	/**
	 * Duration of each of the 20 explosion frames, so one explosion plays for 20 × 50 = 1000 ms.
	 */
	private long frameDuration = 50L;
	/**
	 * Reused as the frame duration for touch effects in spawnTouchEffect.
	 */
	int moveDuration = 50;
	int hits = 0;
	private ImageButton musicButton;
	private ImageButton soundButton;
	static Blood blood;

	private org.andengine.a.b.a_2 music;
    public static Phoma phoma;
    ImageView newScoreIcon;
	
	/**
	 * Checked by addScore before it records a new best score; startGame sets it back to false.
	 */
	Boolean bestRecorded = false;
	Boolean scoreSaved = false;

	
	
	/**
	 * Live count of tracked mice; BuyBoomOnclick lowers it by removedCount, resetMice zeroes it,
	 * and the touch handler compares it to the stageLimit thresholds.
	 */
	int mouseCount = 0;
	int removedCount = 0;
	
	/**
	 * Set at declaration, so showEndButtons finds it non-null unless it is cleared elsewhere.
	 */
	Handler uiHandler = new PunchHandler(this); 

	int stageDuration1 = 10;
	int stageDuration2 = 8;
	int stageDuration3 = 6;
	int stageDuration4 = 5;
	int stageDuration5 = 4;
	int stageDuration6 = 3;
	int nhimDuration = 20;
	
	/**
	 * Arrays hold 6 slots, but l() fills only indices 1 to 5, so slot 0 of every texture and
	 * region array stays null.
	 */
	private a_2[] mouseTextures = new  a_2[6];
	private a_2[] diedTextures = new  a_2[6];
	private a_2[] touchTextures = new  a_2[6];
	
	private a_2 phomaTexture;
    private a_2 plus10Texture;
    private a_2 plus5Texture;
    private a_2 nhimTexture;
	private a_2 mu4Texture;
	private a_2 mu3Texture;
	
	private org.andengine.opengl.c.c.f[] diedMouseRegions =  new org.andengine.opengl.c.c.f[6];

	org.andengine.opengl.c.c.f plus10Region;
	org.andengine.opengl.c.c.f plus5Region;
	private org.andengine.opengl.c.c.f nhimRegion;

	private org.andengine.opengl.c.c.f phomaRegion;
	
	/**
	 * mouseCount thresholds used by the touch handler to pick touch effect sheets 1 to 5; from 400
	 * up, a random sheet is chosen.
	 */
	int stageLimit1 = 50;
	int stageLimit2 = 100;
	int stageLimit3 = 150;
	int stageLimit4 = 250;
	int stageLimit5 = 400;
	private int hammerLimit = 500;
	
	private org.andengine.opengl.c.c.f[] mouseRegions =  new org.andengine.opengl.c.c.f[6];

	int score = 0;
	
	int durationSpread = 5;
    int counter = 0;
	
	private MouseSprite mouseEntity;
	private MouseSprite bombMouse;
    private MouseSprite nhimEntity;
	
	private org.andengine.opengl.c.c.f[] touchRegions =  new org.andengine.opengl.c.c.f[6];
    public static org.andengine.opengl.c.c.f boomRegion;
    private org.andengine.opengl.c.c.f mu4Region;
    private org.andengine.opengl.c.c.f mu3Region;
    private a_2 boomTexture;

	/**
	 * Private app file holding the best score as decimal text; loadBestScore reads it and
	 * saveBestScore overwrites it.
	 */
	String bestScoreFile = "DapChuotBestScore.txt";
	int layerMouse;
	/**
	 * Z-order values for the scene's children; layerBase and layerFront are fixed here, and the
	 * rest are set in the constructor.
	 */
	int layerBase = 4;
	int layerAlt;
	int layerTop;
	int layerFront = 5;
	int layerNhim;
	int layerEffect;
	/**
	 * Receives message code 4 on every score change and 5 when a new best score is reached; its
	 * handling lives in GameMessageHandler.
	 */
	Handler scoreHandler = new GameMessageHandler(this);
	
    // ===========================================================
	// Constructors
	// ===========================================================

	public MousePunchActivity() {
		// Z-indices, assigned in this order
		layerMouse = layerNhim + 1;
		// These assignments read fields that are still 0 when used, so the results depend on their
		// order: layerMouse becomes 1, layerAlt -1, layerTop 6, layerNhim 7 and layerEffect 2.
		layerAlt = layerTop - 1;
		layerTop = 6;
		layerNhim = layerTop + 1;
		layerEffect = layerMouse + 1;
	}

	// ===========================================================
	// Methods
	// ===========================================================

// Hiển thị panel khi gameover
	final void showEndButtons()
	{
		// When the handler exists, the work is posted as AdTimerTask; the direct branch only shows
		// the fail dialog's two buttons, and only once onCreateDialog has created both.
		if (this.uiHandler != null)
		{
			this.uiHandler.post(new AdTimerTask(this));
		}
		else
		{
			try
			{
				if (menuButton != null && this.resumeButton != null)
				{
					menuButton.setVisibility(View.VISIBLE);
					this.resumeButton.setVisibility(View.VISIBLE);
				}
			}
			catch (Exception e)
			{
			}
		}
		
	}
	
	/**
	 * Any exception during the sweep is swallowed, so callers such as onDestroy never see a
	 * failure.
	 */
	public static void clearCache(Context context) {
	    try {
	        File dir = context.getCacheDir();
	        if (dir != null && dir.isDirectory()) {
	            deleteRecursive(dir);
	        }
	    } catch (Exception e) { }
	}
	
	/**
	 * Works depth-first: it deletes the children before the directory itself, because a non-empty
	 * directory cannot be deleted. It returns false at the first child that fails and leaves the
	 * rest in place; for a plain file it just returns the result of delete().
	 */
	public static boolean deleteRecursive(File dir) {
	    if (dir != null && dir.isDirectory()) {
	        for (String child : dir.list()) {
	            boolean success = deleteRecursive(new File(dir, child));
	            if (!success) {
	                return false;
	            }
	        }
	    }
	    return dir.delete();
	}
// Hàm xử lý nút Boom
	public void BuyBoomOnclick(View view) {
		// This acts only at a full charge of 100. Only mice that are not busy are removed, each
		// with its own boom effect and sound. mouseCount then drops by the number removed, for
		// example 12 with 3 removed becomes 9.
		try {
			// Uses the in-memory boomCharge rather than the progress bar's value. The bar is set
			// to 0 at once, and rechargeBoom starts the background task that refills it.
			if (boomCharge >= 100) {
				PunchSettings.onBoomUsed(getBaseContext());
				boomProgress.setProgress(0);
				rechargeBoom();
				
				// mouseIterator is the one trackMouse or resetMice created last, so this walks on from
				// wherever that iterator stands and leaves it exhausted. Removing through the iterator
				// keeps it valid while the list shrinks. If nothing has been tracked yet it is
				// null, and the outer catch absorbs the exception.
				while (mouseIterator.hasNext()) {
					try {
						MouseSprite mouse = mouseIterator.next();
						if (!mouse.isBusy()) {
							spawnExplosion(mouse.u(), mouse.v());
							removeMouse(mouse);
							mouseIterator.remove();
							playSoundIfOn(boomSound);
							removedCount++;

						}
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
				// Subtracted once after the sweep, so removedCount serves only as a per-sweep
				// tally and is reset to 0 right away.
				mouseCount = mouseCount - removedCount;
				removedCount = 0;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

// Khởi tạo trò chơi
	public void StartGameOnclick(View view) {
		// startGame runs before the start image is hidden and the music call is made, so the scene
		// already has a Phoma and a running timer when the view changes.
		startGame();
		startButtonImage.setVisibility(View.GONE);
		if (PunchSettings.musicOn) {
			music.d();
			music.a(false);
		}
	}


	public void hideHud()
	{
		levelText.setVisibility(View.GONE);
		musicButton.setVisibility(View.GONE);
		soundButton.setVisibility(View.GONE);
		boomProgress.setVisibility(View.GONE);
		buyBoomButton.setVisibility(View.GONE);
	}
	
	/**
	 * Each call replaces the explosion field, which keeps only the latest effect; earlier ones
	 * stay attached to the scene. The animation shows sheet frames 5 to 24 of boomRegion, and the
	 * scene refresh is queued afterwards as SceneRefreshTask.
	 */
	public void spawnExplosion(float x, float y) {
		try {

			explosion = new PunchEffect(this, scene, x, y, boomRegion, w());
			explosion.a(new long[] { this.frameDuration, this.frameDuration,
					this.frameDuration, this.frameDuration, this.frameDuration,
					this.frameDuration, this.frameDuration, this.frameDuration,
					this.frameDuration, this.frameDuration, this.frameDuration,
					this.frameDuration, this.frameDuration, this.frameDuration,
					this.frameDuration, this.frameDuration, this.frameDuration,
					this.frameDuration, this.frameDuration, this.frameDuration },
					new int[] { 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17,
							18, 19, 20, 21, 22, 23, 24, });

			scene.b((c_2) explosion);

			a(new SceneRefreshTask(this));

			 
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	
	
	/**
	 * Writes to the static blood field, so the most recent effect from any instance replaces the
	 * previous one. The region comes from the caller, unlike spawnBlood, which always uses
	 * bloodRegion.
	 */
	public void spawnEffect(final float x, final float y, org.andengine.opengl.c.c.f region) {
		try {
			blood = new Blood(this, scene, x, y, region, w());
			blood.d(0.8f);
			blood.a(100L);
			blood.scheduleCheck();
			blood.d(layerEffect);
			scene.b((c_2) blood);

			a(new SceneRefreshTaskB(this));

			

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Index selects one of the touch sheets loaded in l(); callers pass 1 to 5 because slot 0 was
	 * never filled. LevelCompleteListener is attached so the effect's end can be handled.
	 */
	public void spawnTouchEffect(final int Index, final float x, final float y) {
		try {
			touchEffect = new TouchEffect(this,  scene,  x,  y,  touchRegions[Index],   w());
			touchEffect.a((long) moveDuration);
			touchEffect.d(layerEffect);
			touchEffect.a(new LevelCompleteListener(this));
			this.scene.b((c_2) touchEffect);

			a(new SceneRefreshTaskC(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Follows the same order as the other movers: animate, register as a touch area, build the
	 * path from phoma, set Z to layerTop, attach, then track. buildPath runs after the touch-area
	 * registration and before the sprite joins the scene.
	 */
	public void spawnBombMouse(int xindex, int duration) {
		try {

			bombMouse = new AreaSweepSprite(this, this,  scene, 0, 0, true, true, boomSound, spawnOffsetX, spawnOffsetY, 64, 64, boomRegion, w());
			bombMouse.a(new long[] { 100L, 100L, 100L }, new int[] { 0, 1, 2 });
			bombMouse.c(mouseRotation);
			scene.a((org.andengine.c.c.d) bombMouse);
			bombMouse.buildPath(phoma, xindex, spawnOffsetX, spawnOffsetY,duration);
			bombMouse.d(layerTop);
			scene.b((c_2) bombMouse);

			trackMouse(bombMouse);
			a(new SceneRefreshTaskD(this));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * A layer of 0 gives the corpse a 750 ms burst and puts it on layerFront (5); any other layer
	 * gives 100 ms and layerMouse. Index 0 maps to region 2 because diedMouseRegions[0] was never
	 * loaded.
	 */
	public void spawnDeadMouse(final int index, final int layer, final float scale, final float x, final float y) {
		try {
			int burstTime = 100;
			if (layer == 0) {
				burstTime = 750;
			} else {
				burstTime = 100;
			}

			int regionIndex = index;
			if (index == 0) {
				regionIndex = 2;
			}

			deadMouse = new DeadMouse(this,  scene, x, y, 128f, 128f, burstTime, diedMouseRegions[regionIndex],  w());
			deadMouse.e(layer);
			deadMouse.a(50L);
			deadMouse.d(scale);
			if (layer == 0) {
				deadMouse.d(layerFront);
			} else {
				deadMouse.d(layerMouse);
			}
			scene.b((c_2) deadMouse);

			a(new AutoSaveTask(this));
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Indices 0 to 5 create a ButtonPunchSprite from mouseRegions[Index], but only when isNhim is
	 * false; with isNhim true nothing is spawned. Index 6 becomes mouse type 2 on the mu4 sheet
	 * with Index 4, and 7 becomes type 1 on the mu3 sheet with Index 3. Any other index above 5
	 * keeps type 0 and the previous mouseRegion. Only the first branch is inside a try, so
	 * exceptions from the second propagate to the caller.
	 */
	public void spawnMouseWithSound(int Index, Boolean isNhim, int xindex, int duration, org.andengine.a.c.a_2 sound) {
		if (Index <= 5) {
			try {
				if (isNhim == false) {
					mouseEntity = new ButtonPunchSprite(this,  this,  scene,  Index,  0,  true,  false,  sound, spawnOffsetX, spawnOffsetY, 64, 64,  mouseRegions[Index],  w());
					mouseEntity.a(new long[] { 100L, 100L, 100L }, new int[] { 0, 1, 2 });
					mouseEntity.c(mouseRotation);
					scene.a((org.andengine.c.c.d) mouseEntity);
					mouseEntity.buildPath(phoma, xindex, spawnOffsetX, spawnOffsetY,duration);
					mouseEntity.d(layerTop);
					scene.b((c_2) mouseEntity);
					
					trackMouse(mouseEntity);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		else {

			int mouseType = 0;
			if (Index == 6) {
				mouseType = 2;
				mouseRegion = mu4Region;
				Index = 4;
			} else if (Index == 7) {
				mouseType = 1;
				mouseRegion = mu3Region;
				Index = 3;
			}
			
			mouseEntity = new MultiStageSprite(this, this,  scene,  Index, mouseType,  true,  false,  sound, spawnOffsetX, spawnOffsetY, 64, 64,  mouseRegion,  w());
			mouseEntity.a(new long[] { 100L, 100L, 100L }, new int[] { 0, 1, 2 });
			mouseEntity.c(mouseRotation);
			scene.a((org.andengine.c.c.d) mouseEntity);
			mouseEntity.buildPath(phoma, xindex, spawnOffsetX, spawnOffsetY,duration);
			scene.b((c_2) mouseEntity);
			mouseEntity.d(this.layerTop);
			
			trackMouse(mouseEntity);
			a(new ResumeSaveTask(this));
		}
	}
	
	/**
	 * A false plus subtracts extraPoints. Message 4 is always sent, even for a change of 0, so
	 * startGame can use addScore(true, 0) just to refresh the display.
	 */
	public void addScore(Boolean plus,int extraPoints) {
		if (plus) {
			score = score + extraPoints;
		} else {
			score = score - extraPoints;
		}

		scoreHandler.sendMessage(scoreHandler.obtainMessage(4));
		// Fires only when this change crossed the stored best, and never while bestScore is 0. For
		// example, with best 100, going from 95 to 105 with 10 points gives a difference of 5 ≤ 10
		// and triggers; the next +10 to 115 gives 15 > 10 and does not.
		if (bestScore != 0 && score > bestScore && score - bestScore <= extraPoints && bestRecorded == false) {
			saveBestScore(bestScoreFile, score);
			playSoundIfOn(this.newRankSound);
			scoreHandler.sendMessage(scoreHandler.obtainMessage(5));
		}

	}

	/**
	 * Joins all lines before parsing, so the file must hold one integer with no separators. A
	 * missing file leaves bestScore unchanged, and a parse or read failure is caught by the
	 * Throwable clause.
	 */
	public void loadBestScore(String fileName){
		InputStream inputStream = null;

		try {
			inputStream = openFileInput(fileName);
			if ( inputStream != null ) {
				InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
				BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
				String receiveString = "";
				StringBuilder stringBuilder = new StringBuilder();

				while ( (receiveString = bufferedReader.readLine()) != null ) {
					stringBuilder.append(receiveString);
				}

				inputStream.close();

				bestScore = Integer.valueOf(stringBuilder.toString());
			}
		}
		catch (FileNotFoundException e) {
		} catch (Throwable t) {
			t.toString();
		}

	}
	
	/**
	 * MODE_PRIVATE replaces the file's contents, and try-with-resources closes the writer; write
	 * failures are swallowed, so the best score may quietly stay unsaved.
	 */
	public void saveBestScore(String fileName, int currentScore) {
		try (OutputStreamWriter outputStreamWriter = new OutputStreamWriter(openFileOutput(
				fileName, Context.MODE_PRIVATE))) {
				outputStreamWriter.write(String.valueOf(currentScore));
				}
				catch (Exception e) {

				} 

	}

	/**
	 * The removal itself is packaged as EntitySwapTask; this method only wraps the hand-off and
	 * logs failures.
	 */
	public void removeMouse(final MouseSprite m) {
		try {
			a(new EntitySwapTask(this, m));
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * From API 11 up, executeOnExecutor with THREAD_POOL_EXECUTOR lets SaveProgressTask run
	 * alongside other AsyncTasks instead of waiting in the default serial queue.
	 */
	public void rechargeBoom() {
		if( Build.VERSION.SDK_INT >= 11 ) {
			new SaveProgressTask(this)
					.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			new SaveProgressTask(this).execute();
		}
	}

	public void spawnBlood(float x, float y) {
		try {
			// This local variable hides the static blood field, so spawnBlood leaves the field
			// alone. BubbleSpawnCallback receives the same sprite and position.
			Blood blood = new Blood(this,  scene, x, y, bloodRegion,  w());
			blood.a(50L, new BubbleSpawnCallback(this, blood, x, y));
			scene.b((c_2) blood);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The iterator is recreated after every add because an ArrayList iterator fails with
	 * ConcurrentModificationException once the list changes structurally, and BuyBoomOnclick
	 * relies on this field.
	 */
	public void trackMouse(MouseSprite mouse) {
		mouse.a(new MouseHitUpdater(this, mouse));
		mouseList.add(mouse);
		mouseIterator = mouseList.iterator();
	}
	

	
	public void removePhoma(final Phoma phoma) {
		try {
			a(new EntityRemoveTask(this, phoma));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void onTouchEffectEnd(TouchEffect touchEffect) {
	}
	
	/**
	 * The single gate for sound effects: every effect in this class plays through here, so it
	 * checks the shared PunchSettings.soundOn flag. A sound left null by a failed load in l()
	 * would throw here.
	 */
	public void playSoundIfOn(org.andengine.a.c.a_2 sound) {
		if (PunchSettings.soundOn) {
			sound.d();
		}
	}
	
	

	/**
	 * Scene-wide touch handler: it shifts the effect by 70 pixels toward the upper left and picks
	 * the sheet from mouseCount. For example, 120 mice falls in the <150 band and uses sheet 3. It
	 * returns false.
	 */
	@Override
	public boolean a(final org.andengine.c.c.e pScene, final org.andengine.d.b.a_2 pSceneTouchEvent) {
		try {
			if (mouseCount < stageLimit1) {
				spawnTouchEffect(1, pSceneTouchEvent.b() - 70, pSceneTouchEvent.c() - 70);
			} else if (mouseCount < stageLimit2) {
				spawnTouchEffect(2, pSceneTouchEvent.b() - 70, pSceneTouchEvent.c() - 70);
			} else if (mouseCount < stageLimit3) {
				spawnTouchEffect(3, pSceneTouchEvent.b() - 70, pSceneTouchEvent.c() - 70);
			} else if (mouseCount < stageLimit4) {
				spawnTouchEffect(4, pSceneTouchEvent.b() - 70, pSceneTouchEvent.c() - 70);
			} else if (mouseCount < stageLimit5) {
				spawnTouchEffect(5, pSceneTouchEvent.b() - 70, pSceneTouchEvent.c() - 70);
			} else {
				spawnTouchEffect(new Random().nextInt(5)+1, pSceneTouchEvent.b() - 70, pSceneTouchEvent.c() - 70);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}

		return false;
	}

	/**
	 * Returns true for every touch on a registered area, whatever the area or local position.
	 */
	@Override
	public boolean a(org.andengine.d.b.a_2 pSceneTouchEvent, org.andengine.c.c.d pTouchArea, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return true;
	}
	
	/**
	 * Mirrors hideHud for the same five views, adding slide-in animations; it relies on context,
	 * which onCreate sets before any call.
	 */
	public void showHud() {

			levelText.setVisibility(View.VISIBLE);
			levelText.setAnimation(AnimationUtils.loadAnimation(context,
					R.anim.slide_in_top));
			musicButton.setVisibility(View.VISIBLE);
			musicButton.setAnimation(AnimationUtils.loadAnimation(context,
					R.anim.slide_in_top));
			soundButton.setVisibility(View.VISIBLE);
			soundButton.setAnimation(AnimationUtils.loadAnimation(context,
					R.anim.slide_in_top));
			
			boomProgress.setVisibility(View.VISIBLE);
			boomProgress.setAnimation(AnimationUtils.loadAnimation(context,
					R.anim.slide_in_left));
			buyBoomButton.setVisibility(View.VISIBLE);
			buyBoomButton.setAnimation(AnimationUtils.loadAnimation(context,
					R.anim.slide_in_left));
	}

	/**
	 * Unlike the other movers it is 32×32, has no sound, and takes a single 100 ms frame duration
	 * instead of a frame list; it sits on layerNhim, which the constructor sets to 7.
	 */
	public void spawnNhim(int xindex, int duration) {
		try {
			nhimEntity = new ClickableMouse(this, this,  scene, 0, 0, false, false, null, spawnOffsetX, spawnOffsetY, 32, 32, nhimRegion, w());

			nhimEntity.a(100L);
			nhimEntity.c(mouseRotation);
			scene.a((org.andengine.c.c.d) nhimEntity);
			nhimEntity.buildPath(phoma, xindex, spawnOffsetX, spawnOffsetY,duration);
			nhimEntity.d(layerNhim);
			scene.b((c_2) nhimEntity);

			trackMouse(nhimEntity);
			a(new StopSaveTask(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * loadBestScore runs before the score is reset and addScore is called, so the new-best check
	 * compares against the stored value. The old Phoma is removed before a new one is placed, and
	 * the boom is restored to full charge on both the bar and boomCharge.
	 */
	public void startGame() {
		bestRecorded = false;
		loadBestScore(bestScoreFile);
		score = 0;
		removePhoma(phoma);
		spawnPhoma();
		startLevelTimer();
		addScore(true, 0);
		boomProgress.setProgress(100);
		boomCharge = 100;
		System.gc();
	}
	
	/**
	 * Replaces the iterator as well, so a boom right after the reset walks an empty list instead
	 * of throwing.
	 */
	public void resetMice() {
		mouseCount = 0;
		mouseList.clear();
		mouseIterator = mouseList.iterator();
	}

	
    /**
     * Fixed 480×800 portrait camera; every spawn coordinate in this class is in these scene units.
     */
    @Override
    public org.andengine.b.c.b i() {
       this.camera = new org.andengine.b.a.a_2(0f, 0f, 480f, 800f);
        org.andengine.b.c.b engineOptions = new org.andengine.b.c.b(true, org.andengine.b.c.e.PORTRAIT_FIXED, new org.andengine.b.c.a.b(), this.camera);
        engineOptions.c().a(true);
        engineOptions.d().a(true);
        engineOptions.d().b(true);


      
        return engineOptions;
    }

    @Override
    protected int j() {
        return R.layout.activity_main;
    }
    
    int levelIndex = 0;

	
	/**
	 * Coordinates are drawn from the shared random field. The resulting Phoma is also stored in
	 * the static phoma field that buildPath calls receive.
	 */
	public void spawnPhoma() {
        spawnX = random.nextInt(spawnMaxX - spawnMinX) + spawnMinX;
        spawnY = random.nextInt(spawnMaxY - spawnMinY) + spawnMinY;

		phoma = new Phoma(spawnX, spawnY, phomaSound,phomaRegion, w());
		phoma.a(new GameEndChecker(this));
		phoma.e(0);
		phoma.d(0);
		scene.b((c_2) phoma);
	}

	private int spawnX;
	private int spawnY;

	/**
	 * Loads assets under gfx/ and mfx/. For each sheet it creates a texture, cuts it into a tile
	 * grid (for example 6×1 for the mouse sheets and 5×5 for the boom), registers it and then
	 * calls i() on it.
	 */
	@Override
	protected void l() {
		org.andengine.opengl.c.a.a.b.a("gfx/");
		org.andengine.a.c.b.a("mfx/");
		org.andengine.a.b.b.a("mfx/");
		 	
		for(int i = 1; i < 6; i++) {
		 mouseTextures[i] = new a_2(J.h(), 512, 128, org.andengine.opengl.c.f.f);
		 mouseRegions[i] = org.andengine.opengl.c.a.a.b.a(mouseTextures[i], this, "mouse/mouse"+i+".png", 0, 0, 6, 1);
		 J.h().a(mouseTextures[i]);
		 mouseTextures[i].i();
		}
		
		 phomaTexture = new a_2(x(), 512, 128, org.andengine.opengl.c.f.f);
		 phomaRegion = org.andengine.opengl.c.a.a.b.a(phomaTexture, this, "other/phoma.png",	0, 0, 4, 1);
	     J.h().a(phomaTexture);
		 phomaTexture.i();
		 
		 // The touch sheets differ in size and grid (5×2, 5×5, 5×5, 5×6, 5×6), so each index has
		 // its own case; indices outside 1 to 5 never reach the switch.
		 for(int i = 1; i < 6; i++) {
			 
			 switch (i) {
			case 1:
				touchTextures[i] = new a_2(J.h(), 640, 256, org.andengine.opengl.c.f.f);
				touchRegions[i] = org.andengine.opengl.c.a.a.b.a(touchTextures[i], this, "other/touch" + i + ".png", 0, 0, 5, 2);
				break;
			case 2:
				touchTextures[i] = new a_2(J.h(), 512, 512, org.andengine.opengl.c.f.f);
				touchRegions[i] = org.andengine.opengl.c.a.a.b.a(touchTextures[i], this, "other/touch" + i + ".png", 0, 0, 5, 5);
				break;
				
			case 3:
				touchTextures[i] = new a_2(J.h(), 512, 512, org.andengine.opengl.c.f.f);
				touchRegions[i] = org.andengine.opengl.c.a.a.b.a(touchTextures[i], this, "other/touch" + i + ".png", 0, 0, 5, 5);
				break;
				
			case 4:
				touchTextures[i] = new a_2(J.h(), 640, 768, org.andengine.opengl.c.f.f);
				touchRegions[i] = org.andengine.opengl.c.a.a.b.a(touchTextures[i], this, "other/touch" + i + ".png", 0, 0, 5, 6);
				break;
			case 5:
				touchTextures[i] = new a_2(J.h(), 400, 480, org.andengine.opengl.c.f.f);
				touchRegions[i] = org.andengine.opengl.c.a.a.b.a(touchTextures[i], this, "other/touch" + i + ".png", 0, 0, 5, 6);
				break;
			}
			
			J.h().a(touchTextures[i]);
			touchTextures[i].i();
		 }
		 
		     nhimTexture = new a_2(x(), 256, 128, org.andengine.opengl.c.f.f);
			 nhimRegion = org.andengine.opengl.c.a.a.b.a(nhimTexture, this, "mouse/nhim.png",	0, 0, 2, 1);
		     J.h().a(nhimTexture);
			 nhimTexture.i();
			 
			 bloodTexture = new a_2(x(), 512, 384, org.andengine.opengl.c.f.f);
			 bloodRegion = org.andengine.opengl.c.a.a.b.a(bloodTexture, this, "other/blood.png",	0, 0, 4, 3);
		     J.h().a(bloodTexture);
			 bloodTexture.i();
		 
			 for(int i = 1; i < 6; i++) {
			 diedTextures[i] = new a_2(x(), 400, 400, org.andengine.opengl.c.f.f);
			 diedMouseRegions[i] = org.andengine.opengl.c.a.a.b.a(diedTextures[i], this, "mouse/mouse_died_"+i+".png", 0, 0, 4, 4);
			 J.h().a(diedTextures[i]);
			 diedTextures[i].i();
		     }
		  
			 boomTexture = new a_2(x(), 640, 640, org.andengine.opengl.c.f.f);
			 boomRegion = org.andengine.opengl.c.a.a.b.a(boomTexture, this, "mouse/mouse_boom.png", 0, 0, 5, 5);
		     J.h().a(boomTexture);
			 boomTexture.i();
			 
			 mu4Texture = new a_2(x(), 480, 384, org.andengine.opengl.c.f.f);
			 mu4Region = org.andengine.opengl.c.a.a.b.a(mu4Texture, this, "mouse/mouse_mu4.png", 0, 0, 6, 3);
		     J.h().a(mu4Texture);
			 mu4Texture.i();
			 
			 mu3Texture = new a_2(x(), 480, 384, org.andengine.opengl.c.f.f);
			 mu3Region = org.andengine.opengl.c.a.a.b.a(mu3Texture, this, "mouse/mouse_mu3.png", 0, 0, 6, 3);
		     J.h().a(mu3Texture);
			 mu3Texture.i();
		 
		     plus10Texture = new a_2(x(), 640, 128, org.andengine.opengl.c.f.f);
			 plus10Region = org.andengine.opengl.c.a.a.b.a(plus10Texture, this, "other/plus10.png",	0, 0, 5, 1);
		     J.h().a(plus10Texture);
			 plus10Texture.i();
			 
			 plus5Texture = new a_2(x(), 640, 128, org.andengine.opengl.c.f.f);
			 plus5Region = org.andengine.opengl.c.a.a.b.a(plus5Texture, this, "other/plus5.png",	0, 0, 5, 1);
		     J.h().a(plus5Texture);
			 plus5Texture.i();
			 
		     minusTexture = new a_2(x(), 640, 128, org.andengine.opengl.c.f.f);
			 minusRegion = org.andengine.opengl.c.a.a.b.a(minusTexture, this, "other/minus20.png",	0, 0, 5, 1);
		     J.h().a(minusTexture);
			 minusTexture.i();
	
			 
        // All sounds and the music share one try block, so an IOException leaves the failing asset
        // and every later one null; phomaSound reuses the crack sound file.
        try {
         
			mouseSound1 = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/mouse1.mp3");
			mouseSound2 = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/mouse2.mp3");
			mouseSound3 = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/mouse3.mp3");
			mouseSound4 = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/mouse4.mp3");
			kickSound = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/kick1.ogg");
			popSound = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/pop.ogg");
			boomSound = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/boom.mp3");
			crackSound = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/crack.ogg");
			missSound = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/level_miss.ogg");
			phomaSound = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/crack.ogg");
			music = org.andengine.a.b.b.a(z(), getApplicationContext(), "music/music.mp3");
			newRankSound = org.andengine.a.c.b.a(y(), getApplicationContext(), "sound/newrank.ogg");
		} catch (IOException e) {
		}
  }
	
	/**
	 * Each call makes a new java.util.Timer, whose task runs on the timer's own thread, first
	 * after 600 ms and then every 600 ms.
	 */
	public void startLevelTimer() {
		levelPeriod = 600;
		levelTimer = new Timer();

		levelTimer.schedule(new PunchSpawnTimerTask(this), levelPeriod, levelPeriod);
	}
	
	/**
	 * Flips the shared musicOn flag and swaps the icon; the click plays through playSoundIfOn, so
	 * it is heard only when sound effects are on.
	 */
	public void main_bt_music_on_off(final View pView) {
		
		if (PunchSettings.musicOn) {
			PunchSettings.musicOn = false;
			music.e();
			musicButton.setImageResource(R.drawable.main_bt_music_off);
		} else {
			PunchSettings.musicOn = true;
			music.d();
			musicButton.setImageResource(R.drawable.main_bt_music_on);
		}
		playSoundIfOn(kickSound);
	}
	
	/**
	 * The click plays after the flag flips, so it sounds when sound is turned on and stays silent
	 * when it is turned off.
	 */
	public void main_bt_sound_on_off(final View pView) {
		if (PunchSettings.soundOn) {
			PunchSettings.soundOn = false;
			soundButton.setImageResource(R.drawable.main_bt_sound_off);
		} else {
			PunchSettings.soundOn = true;
			soundButton.setImageResource(R.drawable.main_bt_sound_on);

		}
		playSoundIfOn(kickSound);
	}
	
	
	/**
	 * The 720×1024 texture is created once and reused for each reload. One of three background
	 * files is picked at random, with each nextInt(3) result mapping to one file.
	 */
	public void loadBackground() {
		if (this.backgroundTexture == null) {
			backgroundTexture = new a_2(J.h(), 720, 1024, org.andengine.opengl.c.f.f);
		}
		String path = "";
		int backgroundChange = new Random().nextInt(3);
		switch (backgroundChange) {
		case 0:
			path = "other/bg1.jpg";
			break;
		case 1:
			path = "other/bg2.jpg";
			break;
		case 2:
			path = "other/bg3.jpg";
			break;
		}

		final org.andengine.opengl.c.c.d bgTextureRegion = org.andengine.opengl.c.a.a.b.a(this.backgroundTexture, this, path,	0, 0);
		J.h().a(backgroundTexture);

		this.scene.a(new org.andengine.c.c.a.d(new org.andengine.c.e.e(0, 0,
				bgTextureRegion, J.g())));
	}

	
	
	
	/**
	 * The background is loaded after the scene exists, because loadBackground writes into
	 * this.scene; the activity is then passed to the scene, and it implements both touch handlers
	 * above.
	 */
	@Override
	protected org.andengine.c.c.e d() {
		this.scene = new org.andengine.c.c.e();

		this.scene.b(true);

		this.loadBackground();
		
		this.scene.a(this);
		return this.scene;
	}	
	

	
	/**
	 * runOnUiThread runs the task at once when called on the UI thread, so the catch can only see
	 * a missing resource in that case; from other threads the task is queued.
	 */
	public void showNewScoreIcon() {
		try {
			this.runOnUiThread(new ShowTopBarTask(this));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}
	
	public void hideNewScoreIcon() {
		try {
			this.runOnUiThread(new HideTopBarTask(this));
		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Boom charge from 0 to 100; only 100 or more lets BuyBoomOnclick fire.
	 */
	int boomCharge = 100;
    private Random random = new Random();
List<MouseSprite> mouseList = new ArrayList<>();
Iterator<MouseSprite> mouseIterator;
   
   int runDuration = 0;

   @Override
   protected int o() {
       return R.id.main_rendersurfaceview;
   }
 
   /**
    * PunchSettings.init runs before the music and sound flags are read, so the icons match the
    * stored settings. context is assigned before hideHud, and ReloadTask is posted 1000 ms later.
    */
   @Override
   protected void onCreate(final Bundle savedInstanceState) {
   	 super.onCreate(savedInstanceState);
   	 PunchSettings.init();
   	 
   
	typeface = Typeface.createFromAsset(getAssets(), "font/banhmi.TTF");
	 levelText = findViewById(R.id.main_tv_level);
	 levelText.setTypeface(typeface);
	 levelText.setShadowLayer(10, 5, 5, 0xFF303030);
	 
     soundButton = findViewById(R.id.main_bt_sound_on_off);
     musicButton = findViewById(R.id.main_bt_music_on_off);
     if (PunchSettings.musicOn == false) {
    	 musicButton.setImageResource(R.drawable.main_bt_music_off); 
      } 
    if (PunchSettings.soundOn == false) {
    	 soundButton.setImageResource(R.drawable.main_bt_sound_off); 
      }
    
    levelIndex = 0;
    newScoreIcon = findViewById(R.id.main_iv_new_score);
    newScoreIcon.setVisibility(View.GONE);
    boomProgress = findViewById(R.id.mainProgressboom);
    boomProgress.setProgress(100);
    startButtonImage = findViewById(R.id.main_iv_startGame);
    buyBoomButton = findViewById(R.id.main_iv_buy_boom);
    context = this;
    hideHud();
    
    Handler viewHandler = new Handler();
	viewHandler.postDelayed(new ReloadTask(this), 1000);
	AdManager.loadInterstitial(this);
   
   }
   
   /**
    * The level timer is cancelled and purged before super.onBackPressed finishes the activity, so
    * no spawn task runs after that point; the interstitial is shown afterwards.
    */
   @Override
   public void onBackPressed() {
	if (this.levelTimer != null) 
	{
		this.levelTimer.cancel();
		this.levelTimer.purge();
	}   
	super.onBackPressed();
	
	
	AdManager.showInterstitial();
   }
   
   /**
    * Only id 1 builds a dialog; any other id returns null. The dialog cannot be cancelled by back
    * or an outside touch, and its menu and resume buttons start hidden until showEndButtons
    * reveals them. Raising bestScore here changes only the in-memory value; the file is written by
    * addScore.
    */
   @Override
   protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    switch(id) {
	    case 1:
	    	failDialog = new Dialog(this);
	        failDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        failDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
	        failDialog.setCanceledOnTouchOutside(false);
	        failDialog.setCancelable(false);
	        failDialog.setContentView(R.layout.dialog_fail_level);
	        menuButton = failDialog.findViewById(R.id.dialog_faillevel_btn_menu);
			resumeButton = failDialog.findViewById(R.id.dialog_faillevel_btn_resume);
			menuButton.setVisibility(View.GONE);
			resumeButton.setVisibility(View.GONE);
			scoreText = failDialog.findViewById(R.id.dialog_score_tv);
			scoreText.setTypeface(typeface);
			scoreText.setShadowLayer(10, 5, 5, 0xFF303030);
			if (score > bestScore) {
			bestScore = score;
			}
			scoreText.setText("Your Score: "+score); 

			menuButton.setOnClickListener(new ExitClickListener(this));
			resumeButton.setOnClickListener(new RestartClickListener(this));
			failDialog.setOnDismissListener(new DialogDismissListener(this));
			failDialog.setOnShowListener(new DialogShowListener(this));
	        dialog = failDialog;
	    	break;
	    default:
	    	dialog = null;
	        break;
	       
	    }
	    return dialog;
	}
   
   /**
    * Each released texture field is set to null, and the null checks let a texture that was never
    * loaded be skipped. Clearing the cache runs last, and its failures are only logged.
    */
   @Override
   protected void onDestroy() {
   	super.onDestroy();
   	
    if(bloodTexture != null) {
    bloodTexture.l();
    bloodTexture = null;
    }
    
    if(mu3Texture != null) {
        mu3Texture.l();
        mu3Texture = null;
        }
    
    if(mu4Texture != null) {
        mu4Texture.l();
        mu4Texture = null;
        }
    
    if(boomTexture != null) {
        boomTexture.l();
        boomTexture = null;
        }
    
    for(int i = 1; i < 6; i++) {
    	
    	if(diedTextures[i] != null) {
    		diedTextures[i].l();
    		diedTextures[i] = null;
        }
    }
    
    for(int i = 1; i < 6; i++) {
    	
    	if(mouseTextures[i] != null) {
    		mouseTextures[i].l();
    		mouseTextures[i] = null;
        }
    }
    
   
    if(nhimTexture != null) {
        nhimTexture.l();
        nhimTexture = null;
        }
    
    
    if(phomaTexture != null) {
    	phomaTexture.l();
    	phomaTexture = null;
        }
    
    
    if(plus10Texture != null) {
    	plus10Texture.l();
    	plus10Texture = null;
        }
    
    
        try {
        clearCache(getApplicationContext());
        } catch (Exception e) {
        	  e.printStackTrace();
        }
   }
   
   @Override
   protected void onPause() {
	super.onPause();
   }
	   
   @Override
   protected synchronized void onResume() {
	   super.onResume();
	   
   }
}
