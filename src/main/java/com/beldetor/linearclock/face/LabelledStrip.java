/*
 * Draws one horizontal strip of time ticks and labels for a TimeScale, shifted so that the current
 * time stays at the same spot, while subclasses decide how each tick and label looks. setSize must
 * run before draw, because it stores width and height and fits the label font, and draw returns at
 * once while height is 0. draw asks the scale for the window start, unit count and sub-unit
 * offset, then walks tick positions from left to right and hands each one to drawTick and
 * drawTickWithLabel. Subclasses can call drawTickLine for the marks, which reads the units, halves
 * and quarters fields that draw sets.
 */
package com.beldetor.linearclock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.Calendar;

public abstract class LabelledStrip extends ClockFace {

	private float width = 0;
	private float height = 0;
    private TimeScale scale = null;

    /**
     * These three are set by each draw call from the scale's unit count and stay 0 until then, so
     * drawTickLine's modulo throws ArithmeticException if it is used before draw.
     */
    private int units = 0;
    private int halves = 0;
    private int quarters = 0;
    private float labelSize = 0;

	public LabelledStrip(Context context, int background, Typeface typeface, TimeScale scale) {
		super(context, background, typeface);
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
     * Measures the sample at half the height, then scales it so it spans 13/32 of the width,
     * capped at two thirds of getLabelSize. For example, with width 320 and height 100, a sample
     * 100 wide at size 50 gives a scale of 130/100 and a target of 65, but the cap of 50/3*2 ≈
     * 33.3 wins.
     */
    private float fitTextSize(Typeface typeface) {
        Paint labelPaint = new Paint();
        if (typeface != null) labelPaint.setTypeface(typeface);
        labelPaint.setTextSize(height / 2);

        float labelWidth = labelPaint.measureText(getSampleText());
        float widthScale = (width / 32 * 13) / labelWidth;
        float targetSize = labelPaint.getTextSize() * widthScale;
        float maxSize = getLabelSize(height) / 3 * 2;

        return Math.min(targetSize, maxSize);
    }

	protected void drawTickLine(Canvas canvas, float x, float height, boolean upper, int num, Paint paint, int yOffset) {
        // Rounding and then adding 0.5 puts a one-pixel line on a single pixel column, not spread
        // across two.
        x = 0.5f + Math.round(x);
        // Multiples of units get full height, multiples of halves a half, multiples of quarters a
        // third, and the rest a quarter; with units 12, num 6 gets a half, 9 a third and 7 a
        // quarter.
        if (num % units != 0) {
            if (num % halves == 0) height = height / 2;
            else if (num % quarters == 0) height = height / 3;
            else height = height / 4;
        }
        // Upper ticks grow upward from the strip's bottom edge, and lower ticks grow downward from
        // yOffset.
        if (upper) {
            canvas.drawLine(x, this.height + yOffset - height, x, this.height + yOffset, paint);
        }
        else {
            canvas.drawLine(x, yOffset, x, yOffset + height, paint);
        }
    }

    protected String formatLabel(int num, Calendar start) {
        return scale.formatLabel(num, start);
    }

    protected int getPosition(Calendar start) {
        return scale.getPosition(start);
    }

    protected int getTicksPerUnit() {
        return scale.getTicksPerUnit();
    }

    protected Calendar getStart(Calendar start) {
        return scale.getStart(start);
    }

    protected int getUnitCount() {
        return scale.getUnitCount();
    }

    protected int getOffset(Calendar start) {
        return scale.getOffset(start);
    }

    /**
     * parentSize is ignored; the result is half of the stored height unless a subclass overrides
     * this.
     */
    protected float getLabelSize(float parentSize) {
        return height / 2;
    }

	@Override
	public void draw(Canvas canvas, Calendar start, int yOffset) {
		// height is still 0 before setSize.
		if (height == 0) return;

        Calendar labelStart = getStart(start);
        units = getUnitCount();
        halves = units / 2;
        quarters = halves / 2;

		Paint paint = new Paint();
        // the width holds twice the unit count of tick spaces
        float spacing = (width - 1) / (this.getUnitCount() * 2);
        int position = getPosition(start);
        int offset = getOffset(start);
        // compensation for number of subticks within one unit
        int ticksPerUnit = getTicksPerUnit();
        // Shifts the strip left by the part of a unit that has passed; with TwelveHourScale at
        // minute 17, position 3 and offset 17 give spacing/5*(17-15) = 0.4 of a spacing.
        float compensation = spacing / ticksPerUnit * (offset - (ticksPerUnit * position));

		// Starts one full strip-width of units left of the origin, so labels whose anchor is
		// off-screen to the left can still be drawn.
		float i = 0 - spacing * this.getUnitCount() - compensation;				
		int labelNum = position;

        float labelSize = getLabelSize(height);

        paint.setColor(getBorderColor());
        if (getTypeface() != null) paint.setTypeface(getTypeface());
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.LEFT);
        // The fitted field labelSize sets the font, while the local labelSize from getLabelSize is
        // what is passed on to the subclass.
        paint.setTextSize(this.labelSize);

		// Covers 3*units+1 steps, from about one strip-width left of 0 to the right edge of the
		// 2*units spacings; plain ticks are skipped at negative x, but labelled ticks are always
		// attempted.
		while (labelNum <= (getUnitCount() * 3) + position) {
                if (i >= 0) drawTick(canvas, i, labelSize, labelNum, paint, yOffset);
                drawTickWithLabel(canvas, i, labelSize, labelNum, paint, labelStart, yOffset);
            i += spacing;
			labelNum++;
		}		
	}

    protected abstract void drawTick(Canvas canvas, float x, float labelSize, int labelNum, Paint paint, int yOffset);

    protected abstract void drawTickWithLabel(Canvas canvas, float x, float labelSize, int labelNum, Paint paint, Calendar start, int yOffset);
}
