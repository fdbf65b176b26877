/*
 * Holds scene and engine for the PunchUpdateHandler that the constructor registers. Once V()
 * reaches 24, that handler posts a PunchRunnable, which passes this effect to scene.c.
 */
package elnoren.studio.punchmouse.sprite;

import org.andengine.c.e.a_2;

public class PunchEffect extends a_2 {
    org.andengine.c.c.e scene;
    org.andengine.e.a.b engine;

    public PunchEffect(org.andengine.e.a.b engine, org.andengine.c.c.e scene, float x, float y, org.andengine.opengl.c.c.c iPTextureRegion,
                       org.andengine.opengl.d.e vbo) {
        super(x, y, iPTextureRegion, vbo);
        this.scene = scene;
        this.engine = engine;
        registerUpdateHandler();
    }

    public void registerUpdateHandler() {
        this.a(new PunchUpdateHandler(this));
    }
}
