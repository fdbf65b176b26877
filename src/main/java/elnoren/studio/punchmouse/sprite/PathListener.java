/*
 * Receives the path callbacks for one mouse. At the end of the path a non-following mouse goes to
 * scheduleHide, and at each waypoint the heading of the next segment is computed and passed to the
 * mouse's c(). The other two callbacks do nothing, and errors in the heading code are printed and
 * ignored.
 */
package elnoren.studio.punchmouse.sprite;

import android.graphics.Point;

import org.andengine.c.c_2;

class PathListener implements org.andengine.c.a.k {

    final MouseSprite mouse;

    PathListener(MouseSprite obj) {
        this.mouse = obj;
    }

    public void a(org.andengine.c.a.h pPathModifier, c_2 pAttachedEntity) {

    }

    public void b(org.andengine.c.a.h pPathModifier, c_2 pAttachedEntity) {
            if(!mouse.isFollowPlayer()) {
                mouse.scheduleHide();
            }
    }

    public void a(org.andengine.c.a.h pPathModifier, c_2 pAttachedEntity, int waypointIndex) {

        try {
            // The last waypoint has no following segment, so it is skipped; if waypoints is still
            // null, the exception ends in the catch.
            if (waypointIndex + 1 != mouse.waypoints.size()) {
                mouse.startX = mouse.waypoints.get(waypointIndex).x;
                mouse.startY = mouse.waypoints.get(waypointIndex).y;
                mouse.endX = mouse.waypoints.get(waypointIndex + 1).x;
                mouse.endY = mouse.waypoints.get(waypointIndex + 1).y;

                mouse.segmentStart.set(mouse.startX, mouse.startY);
                mouse.segmentEnd.set(mouse.endX, mouse.endY);

                // p1 = (startX, endY) is the right-angle corner of a triangle whose hypotenuse is
                // the segment, and each case shifts angleBetween by quadrant. Examples:
                // (0,0)→(10,10) gives 90 - 45 + 270 = 315; (0,10)→(10,0) gives 45 + 180 = 225;
                // (10,10)→(0,0) gives 540 - 45 = 495; (0,0)→(-10,10) gives 45.
                Point p1 = new Point(mouse.startX, mouse.endY);
                if (mouse.startY < mouse.endY) {
                    if (mouse.startX > mouse.endX) {
                        mouse.segmentAngle = MouseSprite.angleBetween(mouse.segmentStart, mouse.segmentEnd, p1);
                    } else {
                        mouse.segmentAngle = 90 - MouseSprite.angleBetween(mouse.segmentStart, mouse.segmentEnd, p1) + 270;
                    }
                } else {
                    if (mouse.startX < mouse.endX) {
                        mouse.segmentAngle = MouseSprite.angleBetween(mouse.segmentStart, mouse.segmentEnd, p1) + 180;
                    } else {
                        mouse.segmentAngle = 90 - MouseSprite.angleBetween(mouse.segmentStart, mouse.segmentEnd, p1) + 450;
                    }

                }
                mouse.c(mouse.segmentAngle);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void b(org.andengine.c.a.h pPathModifier, c_2 pAttachedEntity, int pWaypointIndex) {
    }
}
