/*
 * On each update where the effect's V() equals 24, posts a PunchRunnable to the engine, once per
 * such update.
 */
package elnoren.studio.punchmouse.sprite;

class PunchUpdateHandler implements org.andengine.b.b.c {

    final PunchEffect effect;

    PunchUpdateHandler (PunchEffect obj) {
        this.effect = obj;
    }

    @Override
    public void a(float pSecondsElapsed) {
        if (effect.V()==24) {
            effect.engine.a(new PunchRunnable(this));
        }

    }
}
