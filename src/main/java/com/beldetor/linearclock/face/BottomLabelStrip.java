/*
 * Draws a standalone strip face whose labels sit horizontally centred on their unit ticks, inside
 * a band labelSize tall at the strip top, with tick marks requested at the bottom edge. setSize
 * must run first, because draw does nothing while the stored height is 0. Otherwise draw caches
 * the unit count, paints the frame, hands over to the superclass draw and paints the cursor at
 * mid-width last so it lies over everything else.
 */
package com.beldetor.linearclock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Calendar;

/**
 * Centers the label at the centre of the tick, with the ticks drawn at the bottom
 *
 */
public class BottomLabelStrip extends LabelledStrip {
	private float width = 0;
	private float height = 0;
	private int unitCount = 0;
	
	public BottomLabelStrip(Context context, int backgroundId, Typeface typeface, TimeScale scale) {
		super(context, backgroundId, typeface, scale);
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		this.width = width;
		this.height = height;
	}
	
	protected void drawCenteredLabel(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, Calendar currentTime, int top) {
		if (offset % unitCount == 0) {
			String label = formatLabel(offset, currentTime);
			Rect bounds = new Rect(0, 0, 0, 0);
			float measured = paint.measureText(label);
			paint.getTextBounds(label, 0, label.length(), bounds);
			// Subtracting half the measured advance centres the text on xOffset, and adding half
			// the bounds height to the band midpoint centres it vertically; labelSize 20 and
			// 14-pixel-tall text give a baseline at top + 17.
			canvas.drawText(label, xOffset - (measured / 2), top + (labelSize / 2) + (bounds.height() / 2f), paint);
		}
	}
	
	@Override
	protected void drawTickWithLabel(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, Calendar currentTime, int top) {
		drawCenteredLabel(canvas, xOffset, labelSize, offset, paint, currentTime, top);
	}
	
	@Override
	protected void drawTick(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, int top) {
		drawTickLine(canvas, xOffset, labelSize, true, offset, paint, top);	
	}
	@Override
	public void draw(Canvas canvas, Calendar currentTime, int top) {
		if (height != 0) {
			unitCount = getUnitCount();
			drawFrame(canvas);
			super.draw(canvas, currentTime, top);
			drawCursor(canvas, width / 2);
		}
	}
}
