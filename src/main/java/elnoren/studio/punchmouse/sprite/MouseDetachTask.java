/*
 * Runnable that calls the mouse scene's b method with the mouse cast to d, and then calls c with
 * the mouse.
 */
package elnoren.studio.punchmouse.sprite;

class MouseDetachTask implements Runnable{

	final MouseSprite mouse;
	
	MouseDetachTask(MouseSprite mouseSprite)
	{
		mouse=mouseSprite;
	}
	
	@Override
	public void run() {
		
		mouse.scene.b((org.andengine.c.c.d) mouse);
		mouse.scene.c(mouse);

	}

}
