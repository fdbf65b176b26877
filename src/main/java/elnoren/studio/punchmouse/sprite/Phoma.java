package elnoren.studio.punchmouse.sprite;

import org.andengine.c.e.a_2;

public class Phoma extends a_2 {

	/**
	 * Kept only to be returned by getSound; nothing here reads it.
	 */
	org.andengine.a.c.a_2 sound;
	public Phoma(float pX_,float pY_,org.andengine.a.c.a_2 sound_,org.andengine.opengl.c.c.c textureRegion_, org.andengine.opengl.d.e vertexBufferObject)
	{
		super(pX_,pY_,textureRegion_,vertexBufferObject);
		sound=sound_;
	}
	public org.andengine.a.c.a_2 getSound()
	{
		return sound;
	}
	/**
	 * The current frame, which counts the bites taken so far; HitTask hands it to the mouse that
	 * takes the next one.
	 */
	public int getPoints()
	{
		return V();
	}
}
