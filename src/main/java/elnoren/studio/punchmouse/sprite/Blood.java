/*
 * Sprite that keeps its engine and scene so that BloodFrameWatcher and BloodDetachTask can reach
 * them later.
 */
package elnoren.studio.punchmouse.sprite;

import org.andengine.c.e.a_2;

public class Blood extends a_2 {
	org.andengine.c.c.e scene;
	org.andengine.e.a.b engine;
	public Blood(org.andengine.e.a.b engine_,org.andengine.c.c.e scene_,float px_,float py_, org.andengine.opengl.c.c.c textureRegion_, org.andengine.opengl.d.e vertexBufferObject)
	{
		super(px_,py_,textureRegion_,vertexBufferObject);
		scene=scene_;
		engine=engine_;
	}

	// detaches the sprite once the last frame is shown
	public void scheduleCheck()
	{ 
		// Set to one less than T().i(); the watcher acts when V() equals it.
		int count=T().i()-1;
    	a(new BloodFrameWatcher(this,count));
	}

}
