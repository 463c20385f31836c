/*
 * Draws a standalone strip face with labels centred both horizontally on their unit tick and
 * vertically in the strip. Every tick is drawn twice, once down from the top edge and once up from
 * the bottom, which leaves the middle free for text. TickStrip.draw walks the offsets, calling
 * drawTick for ticks at non-negative x and drawTickWithLabel for every offset. This class's draw
 * wraps that loop with the frame before it and the cursor after it.
 */
package com.beldetor.linearclock.face;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

import java.util.Calendar;

/**
 * Centers the label at the centre of the tick
 * 
 *
 */
public class CenteredLabelStrip extends TickStrip {
    private float width = 0;
    private float height = 0;
    private int unitCount = 0;

    public CenteredLabelStrip(Context context, int backgroundId, Typeface typeface, TimeScale scale) {
        super(context, backgroundId, typeface, scale);
    }

    @Override
    public void setSize(float width, float height) {
        super.setSize(width, height);
        this.width = width;
        this.height = height;
    }

    protected void drawCenteredLabel(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, Calendar currentTime, int top) {
        // Labels appear only on unit boundaries; draw assigns unitCount before the loop runs,
        // since a 0 here would make the modulo throw.
        if (offset % unitCount == 0) {
            String label = formatLabel(offset, currentTime);
            Rect bounds = new Rect(0, 0, 0, 0);
            float measured = paint.measureText(label);
            paint.getTextBounds(label, 0, label.length(), bounds);
            // With height 60, top 0 and text bounds 20 pixels tall, the baseline lands at 40, so
            // the glyphs span roughly 20 to 40 around the centre line at 30.
            float labelTop = height / 2 + top;
            canvas.drawText(label,
                    xOffset - (measured / 2),
                    labelTop + (bounds.height() / 2f),
                    paint);
        }
    }

    @Override
    protected void drawTickWithLabel(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, Calendar currentTime, int top) {
        drawCenteredLabel(canvas, xOffset, labelSize, offset, paint, currentTime, top);
    }

    @Override
    protected void drawTick(Canvas canvas, float xOffset, float labelSize, int offset, Paint paint, int top) {
        drawTickLine(canvas, xOffset, labelSize, false, offset, paint, top);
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
