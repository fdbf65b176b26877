/*
 * Custom view that draws a horizontal row of dotsCount circles, filling one with activePaint and
 * the rest with inactivePaint. Every constructor runs init, which sets up the paints and starts
 * DotsAnimator on the view's own Handler. The animator advances activeDot and reposts itself until
 * onDetachedFromWindow removes it. onMeasure fixes the height to the dot diameter plus vertical
 * padding, and onDraw centres the row in the measured width.
 */
package elnoren.studio.punchmouse.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

public class DotsProgressBar extends View {
    private Paint activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dotRadius;
    private int width;
    private int height;
    /**
     * Bound to the looper of the thread that builds the view; both startAnimation and DotsAnimator
     * post through it.
     */
    Handler handler=new Handler();
    int activeDot = 0;
    private int dotSpacing = 7;
    int dotsCount = 6;
    int direction = 1;
    
    Runnable animator=new DotsAnimator(this);
    
    public DotsProgressBar(Context context) {
        super(context);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DotsProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        dotRadius = 8;
        activePaint.setStyle(Paint.Style.FILL);
        activePaint.setColor(Color.parseColor("#000000"));
        inactivePaint.setStyle(Paint.Style.FILL);
        inactivePaint.setColor(Color.parseColor("#F0E8D0"));
        startAnimation();
    }
    
    public void startAnimation()
    {
    	// Starting at -1 makes the first step land on dot 0 when direction is 1. Removing the
    	// callback first keeps only one animator chain queued.
    	activeDot=-1;
    	handler.removeCallbacks(animator);
    	handler.post(animator);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator reposts itself, so it stops here with the screen that showed it.
        handler.removeCallbacks(animator);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Left start that centres the row: 6 dots of radius 8 with spacing 7 take 96 + 35 = 131
        // px, so a width of 331 gives 100.
        float x=(width-(dotsCount*dotRadius*2)-((dotsCount-1)*dotSpacing))/2.0f;
        float y=height/2;

        for(int i=0;i<dotsCount;i++)
        {
            if(i==activeDot)
                canvas.drawCircle(x,y,dotRadius,activePaint);
            else
                canvas.drawCircle(x,y,dotRadius,inactivePaint);

            x+=dotRadius*2+dotSpacing;

        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width=MeasureSpec.getSize(widthMeasureSpec);
        // The height spec is ignored: a radius of 8 with no padding gives a height of 16.
        height=(int)dotRadius*2+getPaddingBottom()+getPaddingTop();
        setMeasuredDimension(width,height);
    }

    /**
     * Nothing is redrawn here; the new count applies at the next animator step and the next draw.
     */
    public void setDotsCount(int count) {
        dotsCount=count;
    }
}
