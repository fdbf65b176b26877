/*
 * Runnable that reaches the activity through its BubbleSpawnCallback and calls scene.x(), printing
 * any exception instead of throwing it.
 */
package elnoren.studio.punchmouse.activity;

class SpawnRefreshTask implements Runnable {
	final BubbleSpawnCallback page;
	SpawnRefreshTask(
			BubbleSpawnCallback bubbleSpawnCallback) {
		this.page = bubbleSpawnCallback;
	}
	@Override
	public void run() {
		try {
			page.page.scene.x();
		} catch (final Exception e) {
			e.printStackTrace();
		}
	}
}
