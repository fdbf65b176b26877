/*
 * One animation step for DotsProgressBar: it moves activeDot by direction, bounces at either end,
 * redraws the bar and reposts itself to run 300 ms later.
 */
package elnoren.studio.punchmouse.activity;

class DotsAnimator implements Runnable{

	final DotsProgressBar bar;
	
	DotsAnimator(DotsProgressBar _dots)
	{
		bar=_dots;
	}
	
	@Override
	public void run() {
		
		bar.activeDot=bar.activeDot+bar.direction;

        if(bar.activeDot<0){
        	bar.activeDot=1;
        	bar.direction=1;
        }else
        if(bar.activeDot>bar.dotsCount-1 ){
            if(bar.dotsCount-2>=0) {
                bar.activeDot = bar.dotsCount-2;
                bar.direction = -1;
            }else
            {
            	bar.activeDot=0;
            	bar.direction=1;
            }
        }

        bar.invalidate();
        bar.handler.postDelayed(bar.animator,300L);
		
	}

}
