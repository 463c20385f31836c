/*
 * Stacks up to three strips into one face: a primary strip on top, an optional secondary strip
 * below it and an optional inset third strip at the bottom, with a divider line and a centre
 * cursor drawn over them. setSize builds the strips, so draw does nothing until it has run. The
 * height is cut into fifths, two for each of the first two strips and whatever remains for the
 * third.
 */
package com.beldetor.linearclock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Calendar;

public class ThreeBandDrawer extends ClockFace {

	private float width = 0;
	private float height = 0;	
	private int stripHeight = 0;
    private TimeScale primaryScale = null;
    private TimeScale secondaryScale = null;
    private TimeScale thirdScale = null;
	private LabelStrip primaryStrip = null;
	private LabelStrip secondaryStrip = null;
	private InsetLabelStrip thirdStrip = null;
	
	public ThreeBandDrawer(Context context, int background, Typeface typeface, TimeScale primaryScale, TimeScale secondaryScale, TimeScale thirdScale) {
		super(context, background, typeface);
        this.primaryScale = primaryScale;
        this.secondaryScale = secondaryScale;
        this.thirdScale = thirdScale;
	}		

	/**
	 * Strips that do not exist yet get the colour later, when setSize creates them.
	 */
	@Override
	public void setBorderColor(int border) {
		super.setBorderColor(border);		
		if (primaryStrip != null)
			primaryStrip.setBorderColor(border);
		if (secondaryStrip != null)
			secondaryStrip.setBorderColor(border);
		if (thirdStrip != null)
			thirdStrip.setBorderColor(border);			
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		this.width = width;
		this.height = height;
		// Height 100 gives 20, so the strips get 40, 40 and 100-80 = 20; height 103 rounds to 21,
		// which leaves the third strip 103-84 = 19.
		stripHeight = Math.round(height / 5);		
				
		// Each setSize call replaces every strip with new instances.
		primaryStrip = new LabelStrip(getTypeface(), this.primaryScale, false);
		primaryStrip.setSize(width, stripHeight * 2);
		primaryStrip.setBorderColor(getBorderColor());
		
		if (secondaryScale != null) {
			secondaryStrip = new LabelStrip(getTypeface(), this.secondaryScale, true);
			secondaryStrip.setSize(width, stripHeight * 2);
			secondaryStrip.setBorderColor(getBorderColor());
		}
		else
			secondaryStrip = null;
		if (thirdScale != null) {
			thirdStrip = new InsetLabelStrip(getTypeface(), this.thirdScale, true);
			thirdStrip.setSize(width, this.height - (stripHeight * 4));
			thirdStrip.setBorderColor(getBorderColor());
		}
		else
			thirdStrip = null;
	}
		
	@Override
	public void draw(Canvas canvas, Calendar start, int offset) {		
		// Still null before the first setSize.
		if (primaryStrip == null) return;
		
		drawFrame(canvas);
		
		primaryStrip.draw(canvas, start, offset);
		if (secondaryStrip != null)
			secondaryStrip.draw(canvas, start, stripHeight * 2 + offset);
		if (thirdStrip != null)
			thirdStrip.draw(canvas, start, stripHeight * 4 + offset);
		
		Paint paint = new Paint();
		paint.setColor(getBorderColor());
		// The divider sits at the top of the third band's area and is drawn even when there is no
		// third strip.
		canvas.drawLine(0, stripHeight * 4 + offset, width, stripHeight * 4 + offset, paint);
		
		
		// The cursor marks the horizontal middle.
		drawCursor(canvas, width / 2);		
	}
}
