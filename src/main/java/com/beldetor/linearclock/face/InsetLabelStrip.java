/*
 * Draws a strip with no background, frame or cursor of its own, for use inside a split face. Only
 * unit boundaries get a tick, and that tick spans the whole strip height because getLabelSize
 * returns the height. Each label sits 10 pixels right of its tick and is vertically centred.
 * labelBelow picks whether ticks are drawn from the bottom edge or the top edge.
 */
package com.beldetor.linearclock.face;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Calendar;

/**
 * Unlike other strips, shows the label vertically centered
 *
 */
public class InsetLabelStrip extends LabelledStrip {
	private int unitCount = 0;
	private float height = 0;
	private boolean labelBelow = false;
			
	public InsetLabelStrip(Typeface typeface, TimeScale scale, boolean labelBelow) {
		super(null, -1, typeface, scale);
		this.labelBelow = labelBelow;
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		this.height = height;
	}
	
	protected void drawLabel(Canvas canvas, float xOffset, float labelSize, boolean labelBelow, int offset, Paint paint, Calendar currentTime, int top) {
		if (offset % unitCount == 0) {
			String label = formatLabel(offset, currentTime);
			Rect bounds = new Rect(0, 0, 0, 0);
			paint.getTextBounds(label, 0, label.length(), bounds);
            float y = height / 2 + top;
            // Adding half the text bounds height to the strip midpoint centres the glyphs: height
            // 40, top 40 and 12-pixel-tall text give a baseline of 66.
            canvas.drawText(label, xOffset + 10, y + (bounds.height() / 2f) , paint);
		}
	}
	
	@Override
	protected void drawTickWithLabel(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, Calendar currentTime, int top) {
		drawLabel(canvas, xOffset, labelSize, labelBelow, offset, paint, currentTime, top);
	}
	
	@Override
	protected void drawTick(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, int top) {
		if (offset % unitCount == 0) {
			drawTickLine(canvas, xOffset, labelSize, labelBelow, offset, paint, top);
		}
	}
	
	@Override
	public void draw(Canvas canvas, Calendar currentTime, int top) {
		if (height != 0) {
			unitCount = getUnitCount();
			super.draw(canvas, currentTime, top);
		}
	}

	 @Override
	 protected float getLabelSize(float height) {
		 return height;
	 }

}
