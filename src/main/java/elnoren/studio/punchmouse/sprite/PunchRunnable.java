/*
 * Posted through engine.a by PunchUpdateHandler, and passes the effect to its own scene's c
 * method.
 */
package elnoren.studio.punchmouse.sprite;

class PunchRunnable implements Runnable {

    final PunchUpdateHandler updateHandler;

    PunchRunnable (PunchUpdateHandler obj) {
        this.updateHandler = obj;
    }

    @Override
    public void run() {
        updateHandler.effect.scene.c(updateHandler.effect);
    }
}
