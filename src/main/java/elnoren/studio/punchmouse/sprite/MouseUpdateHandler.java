/*
 * Runs on each engine update for its mouse, registered by startMovement. It sets the depth scale
 * from the mouse's v(), posts hide and removal tasks while phoma.V() is 3, and tests a following
 * mouse against phoma. A hit on a bonus mouse leads through the main-thread handler to message 2
 * and a reattach, while a hit on any other mouse sends message 1, which starts HitTask. Exceptions
 * are printed, so later updates still run.
 */
package elnoren.studio.punchmouse.sprite;

import elnoren.studio.punchmouse.activity.MousePunchActivity;

class MouseUpdateHandler implements org.andengine.b.b.c {

    final MouseSprite mouse;

    MouseUpdateHandler (MouseSprite obj) {
        this.mouse = obj;
    }

    @Override
    public void a(float pSecondsElapsed) {
        try {

            int mouseY = (int) mouse.v();
            float depthScale = 0;
            // Uses bands of 100 on v(): for example, 250 gives 0.9 and negative values give 0.8,
            // while 700 or more matches no band and leaves 0.
            if (mouseY < 100) {
                depthScale = 0.8f;
            } else if (mouseY < 200) {
                depthScale = 0.85f;
            } else if (mouseY < 300) {
                depthScale = 0.9f;
            } else if (mouseY < 400) {
                depthScale = 0.93f;
            } else if (mouseY < 500) {
                depthScale = 0.95f;
            } else if (mouseY < 600) {
                depthScale = 0.98f;
            } else if (mouseY < 700) {
                depthScale = 1f;
            }
            mouse.setDepthScale(depthScale);
            mouse.d(depthScale);
            if (MousePunchActivity.phoma.V() == 3) {
                mouse.scheduleHide();
            }

            mouse.scheduleStageCheck();

            if (mouse.isBonus()) {
                if (mouse.V() == 24) {
                    mouse.engine.a(new ReattachBonusRunnable(this));
                }
            }

            if (mouse.isFollowPlayer()) {
                if (this.mouse.a(MousePunchActivity.phoma)) {
                 // Requires the distance between the u(), v() of the mouse and of phoma to be
                 // below phoma.I() - 3; with an I() of 50, that means below 47.
                 if (MouseSprite.distanceBetween(mouse.u(),mouse.v(),MousePunchActivity.phoma.u(),MousePunchActivity.phoma.v()) < MousePunchActivity.phoma.I()-3) {
                    mouse.setStruck(true);
                    if (mouse.isBonus()) {
                        mouse.playSound(mouse.getSound());
                        mouse.getSound().b(false);
                        mouse.y();
                        mouse.showPunch(mouse.u(), mouse.v());
                        MousePunchActivity.phoma.a(new long[]{100, 100, 100, 100}, new int[]{0,1,2,3});
                        // The reattach goes through the main thread first: SendMessageRunnable
                        // sends message 2, and MouseHandler then posts ReattachSpriteRunnable back
                        // to the engine.
                        mouse.handler.postDelayed(new SendMessageRunnable(this), 1);
                    } else {
                        mouse.y();
                        mouse.handler.sendMessage(mouse.handler.obtainMessage(1));
                    }
                }
              }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        }
    }
