/*
 * Watcher for a TouchEffect: each a(float) call checks V() against scount and hands a new
 * MouseBomb to the engine when they match.
 */
package elnoren.studio.punchmouse.sprite;

class MouseNormal implements org.andengine.b.b.c{
final TouchEffect sprite;
private final int scount;

MouseNormal(TouchEffect touchEffect,int i)
{
	sprite=touchEffect;
	scount=i;
}
	@Override
	public void a(float f) {
		if(sprite.V()==scount)
		{
			sprite.engine.a(new MouseBomb(this));
		}
	}

}
