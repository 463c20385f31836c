package com.beldetor.linearclock.face;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Calendar;

/**
 * A time strip with labels 
 * 
 */
public class LabelStrip extends TickStrip {
	private boolean labelBelow = false;
	private int unitCount = 0;
	private float stripHeight = 0;
		
	/**
	 * No context and no background id are passed, so this strip loads no background and must not
	 * call drawFrame. A null labelBelow throws when unboxed.
	 */
	public LabelStrip(Typeface typeface, TimeScale scale, Boolean labelBelow) {
		super(null, -1, typeface, scale);
		this.labelBelow = labelBelow;
	}
	
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);
		this.stripHeight = height;
	}
	
	 /**
	  * Draws a label at every unit count boundary
	  */
	protected void drawLabel(Canvas canvas, float xOffset, float labelSize, boolean labelBelow, int offset, Paint paint, Calendar currentTime, int top) {
		// Labels only on unit boundaries. unitCount is set in draw; a value of 0 would make this
		// modulo throw.
		if (offset % unitCount == 0) {
			String label = formatLabel(offset, currentTime);
			Rect bounds = new Rect(0, 0, 0, 0);
			paint.getTextBounds(label, 0, label.length(), bounds);
			if (labelBelow) {
                float y = stripHeight + top;
                // Below the line, the label is placed from the strip's bottom edge, raised by
                // labelSize and lowered by the text's own height.
                canvas.drawText(label, xOffset + 10, y - labelSize + bounds.height(), paint);
            } else {
                canvas.drawText(label, xOffset + 10, top + labelSize, paint);
            }
		}
	}
	
	@Override
	protected float getLabelSize(float height) {
		 // Tick length is two thirds of the height. fitTextSize halves this, capping the font at
		 // one third of the height.
		 return height / 3f * 2f;
	 }
	 
	@Override
	protected void drawTickWithLabel(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, Calendar currentTime, int top) {
		drawLabel(canvas, xOffset, labelSize, labelBelow, offset, paint, currentTime, top);
	}
	
	@Override
	protected void drawTick(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, int top) {
		drawTickLine(canvas, xOffset, labelSize, labelBelow, offset, paint, top);	
	}
	
	@Override
	public void draw(Canvas canvas, Calendar currentTime, int top) {
		// unitCount must be assigned before super.draw, because drawLabel divides by it.
		if (stripHeight > 0) {
			unitCount = getUnitCount();
			super.draw(canvas, currentTime, top);
		}
	}
}
