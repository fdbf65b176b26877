package elnoren.studio.punchmouse.activity;

import java.util.Random;
import java.util.TimerTask;

/**
 * Each run spawns mice and advances mouseCount. Once phoma's V() is 3, it cancels levelTimer
 * instead.
 */
class PunchSpawnTimerTask extends TimerTask {
	final MousePunchActivity page;
	PunchSpawnTimerTask(MousePunchActivity mousePunchActivity) {
		this.page = mousePunchActivity;
	}
	@Override
	public void run() {
		if (MousePunchActivity.phoma.V() != 3)
		{
			final Random rando = new Random();
			final Random rando2 = new Random();
			int whichMouse;
			// The limits are checked in order, so they must ascend for later stages to be reached.
			// The kind range widens from 1–2 to 1–4, 1–7, 1–7, 1–8, then 1–9, so only the last
			// stage rolls 9.
			if (page.mouseCount < page.stageLimit1) {
				whichMouse = rando.nextInt(2) + 1;
			} else if (page.mouseCount < page.stageLimit2) {
				whichMouse = rando.nextInt(4) + 1;
			} else if (page.mouseCount < page.stageLimit3) {
				whichMouse = rando.nextInt(7) + 1;
			} else if (page.mouseCount < page.stageLimit4) {
				whichMouse = rando.nextInt(7) + 1;
			} else if (page.mouseCount < page.stageLimit5) {
				whichMouse = rando.nextInt(8) + 1;
			} else {
				whichMouse = rando.nextInt(9) + 1;
			}
			// Kind 9 gets pointsTwenty plus 0–4. Other kinds get a stage base plus 0 to maxMice-1.
			// From the third stage on, maxMice is forced to 4, for example pointsSix plus 0–3.
			if (whichMouse == 9) {
				page.boomTicks = rando2.nextInt(5) + page.pointsTwenty;
			} else if (page.mouseCount < page.stageLimit1) {
				page.boomTicks = rando2.nextInt(page.maxMice) + page.pointsTen;
			} else if (page.mouseCount < page.stageLimit2) {
				page.boomTicks = rando2.nextInt(page.maxMice) + page.pointsEight;
			} else if (page.mouseCount < page.stageLimit3) {
				page.maxMice = 4;
				page.boomTicks = rando2.nextInt(page.maxMice) + page.pointsSix;
			} else if (page.mouseCount < page.stageLimit4) {
				page.maxMice = 4;
				page.boomTicks = rando2.nextInt(page.maxMice) + page.pointsFive;
			} else if (page.mouseCount < page.stageLimit5) {
				page.maxMice = 4;
				page.boomTicks = rando2.nextInt(page.maxMice) + page.pointsFour;

			} else {
				page.maxMice = 4;
				page.boomTicks = rando2.nextInt(page.maxMice) + page.pointsThree;
			}
			// Kinds 6–9 spawn here and then also fall through to the generic spawn below, so one
			// roll spawns two sprites.
			if (whichMouse > 5) {
				switch (whichMouse) {
				case 6:
					page.spawnMouseWithSound(whichMouse,
							true, 2, page.boomTicks, page.mouseSound3);
					break;
				case 7:
					page.spawnMouseWithSound(whichMouse,
							true, 2, page.boomTicks, page.mouseSound4);
					break;
				case 8:
					page.spawnBombMouse(2, page.boomTicks);
					break;
				case 9:
					page.spawnNhim(1, page.boomTicks);
					break;
				}
			}
			if (whichMouse < 3) {
				page.spawnMouseWithSound(whichMouse,
						false, 2, page.boomTicks, page.mouseSound1);
			} else {
				page.spawnMouseWithSound(whichMouse,
						false, 2, page.boomTicks, page.mouseSound2);
			} // 1/20 to spawn Nhim
			// Two independent 1-in-20 extras per run: a Nhim, and a kind-2 mouse that reuses the
			// current boomTicks.
			final Random rr = new Random();
			if (rr.nextInt(20) == 9) {
				page.boomTicks = rando2.nextInt(5) + page.pointsTwenty;
				page.spawnNhim(1, page.boomTicks);
			}
			final Random rrM = new Random();
			if (rrM.nextInt(20) == 1) {
				page.spawnBombMouse(2, page.boomTicks);
			}
			page.mouseCount++;
		} else {
			// Purge drops the cancelled tasks. A cancelled Timer cannot be scheduled again.
			page.levelTimer.cancel();
			page.levelTimer.purge();
		}
	}
}
