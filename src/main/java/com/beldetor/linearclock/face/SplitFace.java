/*
 * Divides one framed face into two inset label strips, the primary in the top half and the
 * optional secondary below it, separated by a horizontal line in the border colour. setSize
 * creates the strips, so draw paints nothing until it has run. Each draw then paints the frame,
 * both strips, the divider and finally the cursor, so the cursor covers the line.
 */
package com.beldetor.linearclock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Calendar;

/**
 * A face with two different TimeScale instances, one drawn above, the other below a center line
 *
 */
public class SplitFace extends ClockFace {
	private float width = 0;
	private float height = 0;
	private int halfHeight = 0;
	private TimeScale primary = null;
	private TimeScale secondary = null;
	private InsetLabelStrip primaryStrip = null;
	private InsetLabelStrip secondaryStrip = null;
	
	public SplitFace(Context context, int backgroundId, Typeface typeface, TimeScale primary, TimeScale secondary) {
		super(context, backgroundId, typeface);
		this.primary = primary;
		this.secondary = secondary;
	}
	
	@Override
	public void setBorderColor(int borderColor) {
		super.setBorderColor(borderColor);
		if (primaryStrip != null) {
			primaryStrip.setBorderColor(borderColor);
		}
		if (secondaryStrip != null) {
			secondaryStrip.setBorderColor(borderColor);
		}		
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		this.width = width;
		this.height = height;
		halfHeight = Math.round(height / 2);
		
		primaryStrip = new InsetLabelStrip(getTypeface(), primary, false);
		primaryStrip.setSize(width, halfHeight);
		primaryStrip.setBorderColor(getBorderColor());
		
		if (secondary != null) {
			secondaryStrip = new InsetLabelStrip(getTypeface(), secondary, true);
			// Using the remainder keeps the two halves equal to the full height when that height
			// is odd.
			secondaryStrip.setSize(width, height - halfHeight);
			secondaryStrip.setBorderColor(getBorderColor());
		} else {
			secondaryStrip = null;
		}
	}
	
	@Override
	public void draw(Canvas canvas, Calendar currentTime, int top) {
		if (primaryStrip != null) {
			drawFrame(canvas);		
			primaryStrip.draw(canvas, currentTime, top);
			if (secondaryStrip != null) {
				secondaryStrip.draw(canvas, currentTime, top + halfHeight);
			}
			Paint paint = new Paint();
			paint.setColor(getBorderColor());
			// The divider is drawn after both strips so their ticks do not cover it.
			canvas.drawLine(0, top + halfHeight, width, top + halfHeight, paint);
			drawCursor(canvas, width / 2);
		}
	}
}
