/*
 * Stacks two label strips in one framed face. The primary scale fills the top half with its ticks
 * hanging from the top, and the optional secondary fills the bottom half with its ticks rising
 * from the bottom, under one cursor. setSize rebuilds the strips, so draw paints nothing until it
 * has been called.
 */
package com.beldetor.linearclock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;

import java.util.Calendar;

/**
 * A face with two LabelStrip instances
 *
 */
public class DualStripFace extends ClockFace {
	private float width = 0;
	private float height = 0;
	private int halfHeight = 0;
	private TimeScale primary = null;
	private TimeScale secondary = null;
	private LabelStrip primaryStrip = null;
	private LabelStrip secondaryStrip = null;
	
	
	public DualStripFace(Context context, int backgroundId, Typeface typeface, TimeScale primary, TimeScale secondary) {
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
		
		primaryStrip = new LabelStrip(getTypeface(), primary, false);
		primaryStrip.setSize(width, halfHeight);
		// Copying the current colour here means setBorderColor works whether it is called before
		// or after setSize.
		primaryStrip.setBorderColor(getBorderColor());
		
		if (secondary != null) {
			secondaryStrip = new LabelStrip(getTypeface(), secondary, true);
			// Giving the secondary the remainder keeps the halves summing to the full height: a
			// height of 101 gives 51 and 50.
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
			drawCursor(canvas, width / 2);
		}		
	}
}
