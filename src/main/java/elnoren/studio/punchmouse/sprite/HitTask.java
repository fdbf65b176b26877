package elnoren.studio.punchmouse.sprite;

import elnoren.studio.punchmouse.activity.MousePunchActivity;

/**
 * Runs on the engine's update thread, where the mouse's timer queues it every 300 ms, since it
 * changes the mouse and the cheese that the engine updates and draws. setAlive(false) at the end
 * makes later runs skip the whole body.
 */
class HitTask implements Runnable {

    final MouseHandler mouseHandler;

    HitTask (MouseHandler obj) {
        this.mouseHandler=obj;
    }

    @Override
    public void run() {
        if (mouseHandler.mouse.isAlive()) {
            if (mouseHandler.mouse.progress < MousePunchActivity.phoma.I() - 3) {
                if (mouseHandler.mouse.isFollowPlayer()) {
                    mouseHandler.mouse.setPoints(MousePunchActivity.phoma.getPoints());
                    // phoma.V() values 0, 1 and 2 advance to 1, 2 and 3. Any other value is left
                    // as it is.
                    switch (MousePunchActivity.phoma.V()) {
                        case 0:
                            MousePunchActivity.phoma.e(1);
                            break;
                        case 1:
                            MousePunchActivity.phoma.e(2);
                            break;
                        case 2:
                            MousePunchActivity.phoma.e(3);
                            break;
                    }
                    if (mouseHandler.mouse.isArmoured()) {
                        mouseHandler.mouse.setStruck(true);
                        // Stages 0, 1 and 2 pick frame triples 15–17, 12–14 and 9–11. Other stages
                        // get none.
                        switch (mouseHandler.mouse.getStage()) {
                            case 0:
                                mouseHandler.mouse.a(new long[]{100, 100, 100}, new int[]{15, 16, 17});
                                break;
                            case 1:
                                mouseHandler.mouse.a(new long[]{100, 100, 100}, new int[]{12, 13, 14});
                                break;
                            case 2:
                                mouseHandler.mouse.a(new long[]{100, 100, 100}, new int[]{9, 10, 11});
                                break;
                        }
                    } else {
                        // Mice without armour eat with the plain frames.
                        mouseHandler.mouse.a(new long[]{100, 100, 100}, new int[]{3, 4, 5});
                    }
                    mouseHandler.mouse.setAlive(false);
                }
            }
        }

    }
}
