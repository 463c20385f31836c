/*
 * Draws a horizontally scrolling time strip. A TimeScale supplies the start time, unit count,
 * ticks per unit and current position and offset, and draw turns them into evenly spaced ticks
 * that shift with the time. setSize must come first, because it stores the size and fits the text
 * size. draw then walks offsets over three label intervals, calling drawTick for visible positions
 * and drawTickWithLabel for all of them.
 */
package com.beldetor.linearclock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Calendar;

/**
 * Draws a tick strip. Some tick strips have labels.
 * 
 * TickStrip provides a base class so various tickstrips can be built easily
 *
 */
public abstract class TickStrip extends ClockFace {	
	private float width = 0;
	private float height = 0;
	private TimeScale scale = null;
	private int halfInterval = 0;
	private int quarterInterval = 0;
	private int unitCount = 0;
	private float labelSize = 0;
	
	
	public TickStrip(Context context, int backgroundId, Typeface typeface, TimeScale scale) {
		super(context, backgroundId, typeface);
		this.scale = scale;
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		this.width = width;
		this.height = height;
		labelSize = fitTextSize(getTypeface());
	}
	
	private String getSampleText() {
		return "20:12";
	}
	
	/**
	 * Determine the maximum font size to show the time
	 */
	private float fitTextSize(Typeface typeface) {
		Paint paint = new Paint();
		if (typeface != null) {
		    paint.setTypeface(typeface);
	    }
		paint.setTextSize(height / 2);
		
		// first, determine the scale for the given width
		String label = getSampleText();
		float textWidth = paint.measureText(label);
		// The sample text is scaled to fill 13/32 of the width, then capped at half the subclass
		// label size; a width of 320 gives a 130-pixel target.
		float desiredWidth = (width / 32 * 13);
		float widthScale = desiredWidth / textWidth;
		float maxSize = paint.getTextSize() * widthScale;
		return Math.min(maxSize, getLabelSize(height) / 2);
	}

	/**
	 * Draw the actual ticks
	 */
	protected void drawTickLine(Canvas canvas, float xOffset, float labelSize, boolean labelBelow, int offset, Paint paint, int top) {
		float halfPixel = 0.5f;
		// Rounding and then adding half a pixel centres the 1-pixel line on a pixel column.
		float x = halfPixel + Math.round(xOffset);
		
		// Tick length shrinks with the division the offset hits: with 12 units, offsets 24, 30, 27
		// and 25 get the full, half, third and quarter length.
		if (offset % unitCount == 0) {
			// full-length tick
		} else if (offset % halfInterval == 0) {
			labelSize = labelSize / 2;
		} else if (offset % quarterInterval == 0) {
			labelSize = labelSize / 3;
		} else {
			labelSize = labelSize / 4;
		}
		
		if (labelBelow) {
			canvas.drawLine(x, top + height - labelSize, x, top + height, paint);
		} else {
			canvas.drawLine(x, top, x, top + labelSize, paint);
		}
	}
	
	protected String formatLabel(int offset, Calendar startTime) {
		return scale.formatLabel(offset, startTime);
	}                                                 
	
	protected int getPosition(Calendar currentTime) {
		return scale.getPosition(currentTime);
	}

	protected int getTicksPerUnit() {
		return scale.getTicksPerUnit();
	}

	protected Calendar getStart(Calendar currentTime) {
		return scale.getStart(currentTime);
	}
	
	protected int getUnitCount() {
		return scale.getUnitCount();	
	}
	
	protected int getOffset(Calendar currentTime) {
		return scale.getOffset(currentTime);
	}
	
	protected float getLabelSize(float height) {
		return height / 6f * 2f;
	}
	
	protected abstract void drawTickWithLabel(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, Calendar currentTime, int top);
	protected abstract void drawTick(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, int top);
	
	@Override
	public void draw(Canvas canvas, Calendar currentTime, int top) {
		if (height == 0) {
			// this strip isn't sized yet
			return;
		}
		Calendar startTime = getStart(currentTime);
		unitCount = getUnitCount();
		halfInterval = unitCount / 2;
		quarterInterval = halfInterval / 2;
		
		Paint paint = new Paint();
		
		// Each offset step is 1/(2·unitCount) of the width, so the width shows two label
		// intervals; width 321 with 12 units gives 13.33 pixels.
		float defaultOffset = (width - 1) / (getUnitCount() * 2);
		int position = getPosition(currentTime);
        float scaledOffset = defaultOffset / getTicksPerUnit();
		float ticksIntoUnit = getOffset(currentTime) - (getTicksPerUnit() * position);
		float secondaryOffset = scaledOffset * ticksIntoUnit;
		// Starting one interval left of the edge, minus the part of the current unit already
		// elapsed, makes ticks slide smoothly: at 10:37 on an hour scale, the 2 ticks into the
		// unit shift the start by 5.33 to -165.33.
		float xOffset = 0 - getUnitCount() * defaultOffset - secondaryOffset;
		float labelSize = getLabelSize(height);
		
		paint.setColor(getBorderColor());
		if (getTypeface() != null) {
			paint.setTypeface(getTypeface());
		}
		paint.setAntiAlias(true);
		paint.setTextAlign(Paint.Align.LEFT);
		paint.setTextSize(this.labelSize);
				
		// Draw three label intervals, starting at the current position
		int offset = position;
		while (offset <= getUnitCount() * 3 + position) {
			// Ticks left of the edge are skipped, but labels are still drawn so that a label can
			// enter partly from the left.
			if (xOffset >= 0) {
				drawTick(canvas, xOffset, labelSize, offset, paint, top);
			}	

			drawTickWithLabel(canvas, xOffset, labelSize, offset, paint, startTime, top);
			
			xOffset += defaultOffset;
			offset++;
		}
	}				
}
