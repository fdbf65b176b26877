/*
 * Runnable that passes the watched Blood sprite to its own scene's c method.
 */
package elnoren.studio.punchmouse.sprite;

class BloodDetachTask implements Runnable{

	final BloodFrameWatcher updater;
	
	BloodDetachTask(BloodFrameWatcher updater)
	{
		this.updater=updater;
	}
	@Override
	public void run()
	{
		updater.sprite.scene.c(updater.sprite);
	}
}
