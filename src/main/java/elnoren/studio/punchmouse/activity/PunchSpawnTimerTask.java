/*
 * Timer task that spawns mice while phoma.V() is not 3, and otherwise cancels and purges
 * levelTimer. mouseCount, advanced once per spawning run, picks the stage, which caps the random
 * kind and sets runDuration. Kinds 6 to 9 add a special spawn before the ordinary one.
 */
package elnoren.studio.punchmouse.activity;

import java.util.Random;
import java.util.TimerTask;

class PunchSpawnTimerTask extends TimerTask {
	final MousePunchActivity page;
	PunchSpawnTimerTask(MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}
	@Override
	public void run() {
		if (MousePunchActivity.phoma.V() != 3)
		{
			final Random kindRandom = new Random();
			final Random durationRandom = new Random();
			int whichMouse;
			// Kind ranges by stage are 1–2, 1–4, 1–7 for the third and fourth, 1–8, then 1–9; for
			// example, with mouseCount below stageLimit1 only kinds 1 and 2 appear.
			if (page.mouseCount < page.stageLimit1) {
				whichMouse = kindRandom.nextInt(2) + 1;
			} else if (page.mouseCount < page.stageLimit2) {
				whichMouse = kindRandom.nextInt(4) + 1;
			} else if (page.mouseCount < page.stageLimit3) {
				whichMouse = kindRandom.nextInt(7) + 1;
			} else if (page.mouseCount < page.stageLimit4) {
				whichMouse = kindRandom.nextInt(7) + 1;
			} else if (page.mouseCount < page.stageLimit5) {
				whichMouse = kindRandom.nextInt(8) + 1;
			} else {
				whichMouse = kindRandom.nextInt(9) + 1;
			}
			// Seconds to run the path: kind 9 gets nhimDuration plus 0–4, other kinds a stage base plus
			// 0 to durationSpread-1. From the third stage on the spread is 4, e.g. stageDuration3 plus 0–3.
			if (whichMouse == 9) {
				page.runDuration = durationRandom.nextInt(5) + page.nhimDuration;
			} else if (page.mouseCount < page.stageLimit1) {
				page.runDuration = durationRandom.nextInt(page.durationSpread) + page.stageDuration1;
			} else if (page.mouseCount < page.stageLimit2) {
				page.runDuration = durationRandom.nextInt(page.durationSpread) + page.stageDuration2;
			} else if (page.mouseCount < page.stageLimit3) {
				// This 4 is stored on the activity, not locally, and nextInt needs durationSpread
				// above zero or it throws IllegalArgumentException.
				page.durationSpread = 4;
				page.runDuration = durationRandom.nextInt(page.durationSpread) + page.stageDuration3;
			} else if (page.mouseCount < page.stageLimit4) {
				page.durationSpread = 4;
				page.runDuration = durationRandom.nextInt(page.durationSpread) + page.stageDuration4;
			} else if (page.mouseCount < page.stageLimit5) {
				page.durationSpread = 4;
				page.runDuration = durationRandom.nextInt(page.durationSpread) + page.stageDuration5;

			} else {
				page.durationSpread = 4;
				page.runDuration = durationRandom.nextInt(page.durationSpread) + page.stageDuration6;
			}
			// Kinds 6 and 7 spawn with true and their own sounds, 8 spawns a bomb mouse and 9 a
			// Nhim, and control still reaches the ordinary spawn below.
			if (whichMouse > 5) {
				switch (whichMouse) {
				case 6:
					page.spawnMouseWithSound(whichMouse,
							true, 2, page.runDuration, page.mouseSound3);
					break;
				case 7:
					page.spawnMouseWithSound(whichMouse,
							true, 2, page.runDuration, page.mouseSound4);
					break;
				case 8:
					page.spawnBombMouse(2, page.runDuration);
					break;
				case 9:
					page.spawnNhim(1, page.runDuration);
					break;
				}
			}
			// Every kind reaches this step: 1 and 2 spawn with mouseSound1, and 3 upward with
			// mouseSound2, so a kind-8 run spawns a bomb mouse and also an ordinary mouse.
			if (whichMouse < 3) {
				page.spawnMouseWithSound(whichMouse,
						false, 2, page.runDuration, page.mouseSound1);
			} else {
				page.spawnMouseWithSound(whichMouse,
						false, 2, page.runDuration, page.mouseSound2);
			} // 1/20 to spawn Nhim
			// Two independent 1-in-20 extras per run: a Nhim, and a bomb mouse that reuses the
			// current runDuration.
			if (new Random().nextInt(20) == 9) {
				page.runDuration = durationRandom.nextInt(5) + page.nhimDuration;
				page.spawnNhim(1, page.runDuration);
			}
			// If the Nhim extra fired, this bomb uses the Nhim's runDuration.
			if (new Random().nextInt(20) == 1) {
				page.spawnBombMouse(2, page.runDuration);
			}
			page.mouseCount++;
		} else {
			// Cancel stops further runs, and purge drops cancelled tasks from the timer's queue.
			page.levelTimer.cancel();
			page.levelTimer.purge();
		}
	}
}
