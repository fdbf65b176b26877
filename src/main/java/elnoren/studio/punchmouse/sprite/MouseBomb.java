/*
 * Runnable that passes the TouchEffect watched by its MouseNormal to that effect's scene's c
 * method.
 */
package elnoren.studio.punchmouse.sprite;

class MouseBomb implements Runnable{

	final MouseNormal updater;
	
	MouseBomb(MouseNormal updater)
	{
		this.updater=updater;
	}
	@Override
	public void run()
	{
		updater.sprite.scene.c(updater.sprite);
	}
}
