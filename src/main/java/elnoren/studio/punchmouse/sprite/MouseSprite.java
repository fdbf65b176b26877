/*
 * Keeps the state of one mouse sprite for the helper classes in this package, which read and write
 * its package-private fields directly. The constructor stores the flags, points and sound, and
 * startMovement creates the Timer and registers a MouseUpdateHandler for each update. buildPath
 * then gives the mouse a seven-point route that PathListener watches. scheduleHide and
 * scheduleStageCheck post their work to the engine as tasks instead of doing it inline.
 */
package elnoren.studio.punchmouse.sprite;

import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Random;
import java.util.Timer;

import elnoren.studio.punchmouse.activity.MousePunchActivity;
import elnoren.studio.punchmouse.settings.PunchSettings;

import org.andengine.c.c_2;
import org.andengine.c.e.a_2;

public class MouseSprite extends a_2 {
     float progress;
     Timer timer;
     org.andengine.e.a.b engine;
     org.andengine.c.c.e scene;
     Boolean alive = true;
     /**
      * Bound to the main looper, so MouseHandler.handleMessage runs on the main thread rather than
      * on the engine's update thread, and it hands its work back through the timer or engine.a.
      */
     Handler handler = new MouseHandler(this,Looper.getMainLooper());
     /**
      * The duration given to each of the 20 frames in showPunch, so the whole effect takes 20 × 50
      * = 1000.
      */
     int pulseLength = 50;
     private long tickInterval = 60;
     private Boolean followPlayer;
     private Boolean bonus;
     private int points;

     private Boolean busy = false;
     private int level = 1;
     private int stage;
     private int variant;
     /**
      * Filled by buildPath and indexed by PathListener with the waypoint index it receives, so it
      * stays null until buildPath runs.
      */
     ArrayList<Point> waypoints;
     private org.andengine.a.c.a_2 sound;
     private float depthScale;
     private Boolean struck = false; /// mouse was hit
     private Boolean armoured;

     Point segmentStart = new Point(0, 0);
     Point segmentEnd = new Point(0, 0);
     Point spawnPoint = new Point(-200, 700);
     float segmentAngle = 0;
     int startX = 0;
     int endX = 0;
     int startY = 0;
     int endY = 0;

    /**
     * startMovement runs before armoured, engine and scene are assigned, so anything moved into
     * startMovement that reads those fields would see null.
     */
    public MouseSprite(org.andengine.e.a.b pEngine, org.andengine.c.c.e pScene,int points, int stage, Boolean followPlayer, Boolean bonus, org.andengine.a.c.a_2 sound,
                          final float pX, final float pY, final float pWidth, final float pHeight,
                          final org.andengine.opengl.c.c.c pITextureRegion, final org.andengine.opengl.d.e pSpriteVertexBufferObject) {
        super(pX, pY, pITextureRegion, pSpriteVertexBufferObject);
        setFollowPlayer(followPlayer);
        setStage(stage);
        setBonus(bonus);
        setStruck(false);
        startMovement();

        // Stage 0 means the mouse has no armour. Any other stage is also stored as the variant.
        if (stage==0) {
            armoured = false;
        } else {
            armoured = true;
            setVariant(stage);
        }

        this.engine = pEngine;
        this.scene = pScene;

         if (sound != null) {
            this.setSound(sound);
             // This comparison unboxes bonus, so bonus must not be null. Non-bonus mice play
             // the sound here; bonus mice do it only when struck in MouseUpdateHandler.
             if (bonus!=true) {
                 playSound(this.getSound());
             }
         }
        this.setBusy(false);
        this.setPoints(points);
    }


    public static double distance(Point p1, Point p2)
    {
        return Math.sqrt(Math.pow((p1.x - p2.x), 2) + Math.pow((p1.y - p2.y), 2));
    }

    /**
     * Computes the dot product of vector A→B with vector C→D, using only the x and y slots of each
     * array. Example: A=(0,0), B=(3,0), C=(0,0), D=(2,2) gives 3×2 + 0×2 = 6.
     */
    public static double dotProduct(Point pointA, Point pointB, Point pointC, Point pointD)
    {
        double AB[] = new double[3];
        double BC[] = new double[3];
        AB[0] = pointB.x - pointA.x;
        AB[1] = pointB.y - pointA.y;
        BC[0] = pointD.x - pointC.x;
        BC[1] = pointD.y - pointC.y;
        double dot = AB[0] * BC[0] + AB[1] * BC[1];
        return dot;
    }

    public static float distanceBetween(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt((x2 - x1) * (x2 - x1) + (y2 - y1) * (y2 - y1));
    }

    /**
     * Gives the angle in degrees at origin between the rays to p2 and p3, taking acos of the dot
     * product divided by both lengths, so the result lies between 0 and 180. Example: origin
     * (0,0), p2 (1,0), p3 (0,1) gives a dot product of 0, acos(0) = π/2, so 90. If p2 or p3 equals
     * origin, the division is 0/0 and the result is NaN.
     */
    public static float angleBetween(Point origin, Point p2, Point p3) {
        float val = (float) (180 / Math.PI
                * Math.acos((dotProduct(origin, p2, origin, p3)) / distance(origin, p2) / distance(origin, p3)));
        return val;
    }
 public int getPoints() {
     return this.points;
 }

public void setPoints(int points) {
    this.points = points;
}

 public void setBusy(Boolean bs) {
     busy = bs;
 }

 /**
  * Picks six random points with x from -200 to 599 and y from 0 to 599, forcing the first y to
  * -100. It then appends a seventh point: spawnPoint (-200, 700) for a mouse that does not follow
  * the player, or else the u() and v() of p1 truncated to int. Seven points match the capacity of
  * 7 given to l. waypoints keeps the same list so that PathListener can look up each segment by
  * index.
  */
 public void buildPath(Phoma p1, int pWidth, final float pX, final float pY, final float duration) {
     final org.andengine.c.a.l pathModifier;

        pathModifier = new org.andengine.c.a.l(7);

         waypoints = new ArrayList<Point>();
         for(int iPoint = 0; iPoint < 6; iPoint++) {
            int pointX = new Random().nextInt(800)-200;
            int pointY = new Random().nextInt(600);
            if (iPoint==0) {
                pointY = -100;
            }
            waypoints.add(new Point(pointX,pointY));
        }
     if(!this.isFollowPlayer()) {
         /// The path ends at the mouse spawn point
         waypoints.add(new Point(spawnPoint.x, spawnPoint.y));
         for(int iPoint = 0; iPoint < waypoints.size(); iPoint++) {
             pathModifier.a(waypoints.get(iPoint).x,waypoints.get(iPoint).y);
         }
     } else {
         waypoints.add(new Point((int)p1.u(),(int)p1.v()));
         for(int iPoint = 0; iPoint < waypoints.size(); iPoint++) {
             pathModifier.a(waypoints.get(iPoint).x,waypoints.get(iPoint).y);
         }
     }

        this.a(new org.andengine.c.a.f(new org.andengine.c.a.h(duration,pathModifier, null, new PathListener(this))));
 }

    public void playSound(org.andengine.a.c.a_2 sound) {
        if(PunchSettings.soundOn) {
            sound.d();
        }
    }

 public org.andengine.a.c.a_2 getSound() {
     return sound;
 }

    /**
     * Attaches a PunchEffect at (pX, pY) that plays frames 5 through 24, twenty of them at
     * pulseLength each. Its PunchUpdateHandler posts a PunchRunnable once V() reaches 24, the last
     * of these frames. An IllegalStateException is printed and the mouse carries on.
     */
    public void showPunch(float pX, float pY) {
        try {
            final PunchEffect punchEffect = new PunchEffect(engine, scene, pX, pY, MousePunchActivity.boomRegion, M());
            punchEffect.a(new long[]{pulseLength, pulseLength, pulseLength, pulseLength, pulseLength,
                    pulseLength, pulseLength, pulseLength, pulseLength, pulseLength,
                    pulseLength, pulseLength, pulseLength, pulseLength, pulseLength,
                    pulseLength, pulseLength, pulseLength, pulseLength, pulseLength,}, new int[]{5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24});
            scene.b((c_2) punchEffect);
            scene.x();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

 public Boolean isBusy() {
     return busy;
 }
    public void setDepthScale(float value) {
        depthScale=value;
    }

    public void setVariant(int value) {
        variant = value;
    }

 public void setStruck(Boolean value) {
     struck = value;
 }

 public void setSound(org.andengine.a.c.a_2 pSound) {
     this.sound = pSound;
 }

 public Boolean isStruck() {
     return struck;
 }

    public void setStage(int pStage) {
        stage = pStage;
    }

    public void setBonus(Boolean pBonus) {
        bonus = pBonus;
    }

    public Boolean isBonus() {
        return bonus;
    }

    public void setFollowPlayer(Boolean pFlag) {
        this.followPlayer = pFlag;
    }

    public float getDepthScale() {
        return this.depthScale;
    }

    public void setAlive(Boolean value) {
        alive = value;
    }

    public Boolean isFollowPlayer() {
        return this.followPlayer;
    }

    public int getStage() {
        return this.stage;
    }

    public Boolean isArmoured() {
        return this.armoured;
    }

    public float getCenterX() {
        return super.u()+this.H()/2;
    }

    public float getCenterY() {
        return super.v()+this.I()/2;
    }

    /**
     * Posts a MouseRemoveTask only while phoma.V() is 3. MouseUpdateHandler calls this on every
     * update, so a task can be posted on each update while that holds.
     */
    public void scheduleStageCheck() {
        if (MousePunchActivity.phoma.V() == 3) {
            engine.a(new MouseRemoveTask(this));
        }
    }

    /**
     * Posts a MouseDetachTask unconditionally, and the callers choose when: PathListener calls it
     * at the end of a non-following path, and MouseUpdateHandler calls it while phoma.V() is 3.
     */
    public void scheduleHide() {
        engine.a(new MouseDetachTask(this));
    }

    public Boolean isAlive() {
        return alive;
    }

    public void startMovement() {
        timer = new Timer();
            a(new MouseUpdateHandler(this));
    }
}
