/*
 * Sprite whose constructor attaches a MouseNormal watcher, using one less than textureRegion_.i()
 * as the target V() value.
 */
package elnoren.studio.punchmouse.sprite;

import org.andengine.c.e.a_2;

public class TouchEffect extends a_2 {
	org.andengine.c.c.e scene;
	org.andengine.e.a.b engine;
	public TouchEffect(org.andengine.e.a.b engine_,org.andengine.c.c.e scene_,float px_,float py_, org.andengine.opengl.c.c.c textureRegion_, org.andengine.opengl.d.e vertexBufferObject)
	{
		super(px_,py_,textureRegion_,vertexBufferObject);
		scene=scene_;
		engine=engine_;
		
		scheduleStep(textureRegion_.i()-1);
	}
	/**
	 * This method is public, so a further call adds a second watcher with its own index.
	 */
	public void scheduleStep(int finalIndex)
	{ 
		a(new MouseNormal(this,finalIndex));
	}

}
