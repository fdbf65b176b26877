/*
 * Makes the same two calls as MouseDetachTask, in the same order: scene b with the mouse cast,
 * then scene c.
 */
package elnoren.studio.punchmouse.sprite;

class MouseRemoveTask implements Runnable{

	final MouseSprite mouse;
	
	MouseRemoveTask(MouseSprite mouseSprite)
	{
		mouse=mouseSprite;
	}
	
	@Override
	public void run() {
		
		mouse.scene.b((org.andengine.c.c.d) mouse);
		mouse.scene.c(mouse);

	}

}
