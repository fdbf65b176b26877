/*
 * Runs the same scene.b then scene.c pair as ReattachBonusRunnable, but is posted by MouseHandler
 * on message 2.
 */
package elnoren.studio.punchmouse.sprite;

class ReattachSpriteRunnable implements Runnable {

    final MouseHandler mouseHandler;

    ReattachSpriteRunnable(MouseHandler obj) {
        this.mouseHandler = obj;
    }

    public void run() {
        mouseHandler.mouse.scene.b((org.andengine.c.c.d) mouseHandler.mouse);
        mouseHandler.mouse.scene.c(mouseHandler.mouse);
    }
}
