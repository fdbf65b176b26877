/*
 * On each a(float) call, compares the sprite's V() with scount and hands a new BloodDetachTask to
 * the engine when they match.
 */
package elnoren.studio.punchmouse.sprite;

class BloodFrameWatcher implements org.andengine.b.b.c{
final Blood sprite;
private final int scount;

BloodFrameWatcher(Blood blood,int i)
{
	sprite=blood;
	scount=i;
}
	@Override
	public void a(float f) {
		if(sprite.V()==scount)
		{
			sprite.engine.a(new BloodDetachTask(this));
		}
	}

}
