/*
 * Holds the drawing state and helpers shared by the clock faces: a background drawable resolved
 * from a resource id, border and accent colours, a cursor style and a border switch. Subclasses
 * get setSize whenever the view size changes and implement draw. The faces here paint drawFrame
 * first, then their ticks and labels, and drawCursor last so the cursor sits on top. The static
 * fade helpers work on raw ARGB pixels and need no instance.
 */
package com.beldetor.linearclock.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import java.util.Calendar;

/**
 * Base class of the linear clock faces. Draws on the given canvas.
 *
 */
public abstract class ClockFace
{
	/**
	 * Last height passed to setSize; drawCursor uses it when the clip rectangle has a zero bottom.
	 */
	private float height = 0;
	private Typeface typeface = null;
	/**
	 * Stays null when the face is built without a context, and drawFrame needs it set.
	 */
	private Drawable background = null;
	private Context context = null;
	private int borderColor = Color.BLACK;
	private int accentColor = Color.RED;
	private CursorStyle style = CursorStyle.NORMAL;
	private boolean bordered = true;
	
	public ClockFace(Context context, int backgroundId, Typeface typeface) {
		this.typeface = typeface;
		this.context = context;
		setBackground(backgroundId);
	}
	
	/**
	 * Set the background image
	 */
	public void setBackground(int backgroundId) {
		// Without a context no resource lookup is possible, so any earlier background is kept.
		if (context != null) {
			this.background = context.getResources().getDrawable(backgroundId);
		}
	}
	
	/**
	 * Color of the border and font
	 */
	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
	}
	
	/**
	 * Return the border color.
	 */
	public int getBorderColor() {
		return borderColor;
	}
	
	public void setStyle(CursorStyle style) {
		this.style = style;
	}

    /*
	 * Color to highlight current time and accents
	 */
	public void setAccentColor(int accentColor) {
		this.accentColor = accentColor;
	}
	
	/**
	 * Update the size of this clock face. Called if the size of the face changes.
	 */
	public void setSize(float width, float height) {
		this.height = height;
	}
	
	protected Typeface getTypeface() {
		return typeface;
	}
	
	protected void drawFrame(Canvas canvas) {
		// The background is stretched to the current clip bounds on each call, so it follows size
		// changes.
		background.setBounds(canvas.getClipBounds());
		background.draw(canvas);
		
		Paint paint = new Paint();
		paint.setColor(borderColor);
		paint.setStyle(Paint.Style.STROKE);
		
		if (bordered) {
			Rect dest = canvas.getClipBounds();
			// A stroked rectangle covers its right and bottom coordinates, so shrinking by one
			// keeps the border inside the clip: a 100 by 50 clip gives a border from 0,0 to 99,49.
			dest.right--;
			dest.bottom--;
			canvas.drawRect(dest, paint);
		}
	}
	
	protected void drawCursor(Canvas canvas, float cursorPosition) {
		if (style == CursorStyle.NORMAL) {
			Paint paint = new Paint();
			Rect dest = canvas.getClipBounds();
			// A zero bottom is treated as a clip with no usable height, and the stored face height
			// is used instead.
			if (dest.bottom == 0) {
				dest.bottom = Math.round(height);
			}
			// The one-pixel inset top and bottom keeps the cursor off the outer border lines.
			dest.bottom--;
			dest.top++;
			
			// The twelve one-pixel columns below run from cursorPosition - 3 to cursorPosition +
			// 8. There are three light reds, two strong reds at the position and one to its right,
			// two darker reds, then five black columns whose alpha falls from 70 to 20 as a shadow
			// on the right.
			int startOfShadow = 4;
			
			paint.setColor(Color.rgb(255, 110, 110));
			canvas.drawLine(cursorPosition - startOfShadow + 1, dest.top, cursorPosition - startOfShadow + 1, dest.bottom, paint);
			
			paint.setColor(Color.rgb(255, 135, 135));
			canvas.drawLine(cursorPosition - startOfShadow + 2, dest.top, cursorPosition - startOfShadow + 2, dest.bottom, paint);
			
			paint.setColor(Color.rgb(255, 165, 165));
			canvas.drawLine(cursorPosition - startOfShadow + 3, dest.top, cursorPosition - startOfShadow + 3, dest.bottom, paint);
			
			paint.setColor(Color.rgb(255, 100, 100));
			canvas.drawLine(cursorPosition - startOfShadow + 4, dest.top, cursorPosition - startOfShadow + 4, dest.bottom, paint);
			canvas.drawLine(cursorPosition - startOfShadow + 5, dest.top, cursorPosition - startOfShadow + 5, dest.bottom, paint);
			
			paint.setColor(Color.rgb(255, 45, 45));
			canvas.drawLine(cursorPosition - startOfShadow + 6, dest.top, cursorPosition - startOfShadow + 6, dest.bottom, paint);
			
			paint.setColor(Color.rgb(185, 0, 0));
			canvas.drawLine(cursorPosition - startOfShadow + 7, dest.top, cursorPosition - startOfShadow + 7, dest.bottom, paint);
			
			paint.setColor(Color.BLACK);
			paint.setAlpha(70);
			canvas.drawLine(cursorPosition - startOfShadow + 8, dest.top, cursorPosition - startOfShadow + 8, dest.bottom, paint);
			
			paint.setAlpha(60);
			canvas.drawLine(cursorPosition - startOfShadow + 9, dest.top, cursorPosition - startOfShadow + 9, dest.bottom, paint);
			
			paint.setAlpha(45);
			canvas.drawLine(cursorPosition - startOfShadow + 10, dest.top, cursorPosition - startOfShadow + 10, dest.bottom, paint);
			
			paint.setAlpha(30);
			canvas.drawLine(cursorPosition - startOfShadow + 11, dest.top, cursorPosition - startOfShadow + 11, dest.bottom, paint);
			
			paint.setAlpha(20);
			canvas.drawLine(cursorPosition - startOfShadow + 12, dest.top, cursorPosition - startOfShadow + 12, dest.bottom, paint);
			
		} else if (style == CursorStyle.SOLID) {
			Paint paint = new Paint();
			Rect dest = canvas.getClipBounds();
			if (dest.bottom == 0) {
				dest.bottom = Math.round(height);
			}
					
			paint.setColor(accentColor);
			paint.setAlpha(225);
			// A 4-pixel bar centred on the cursor covers the full clip height, with no one-pixel
			// inset as in the normal style.
			canvas.drawRect(cursorPosition - 2, dest.top, cursorPosition + 2, dest.bottom, paint);
		}
	}
	
	
	/**
	 * Limits the alpha of the 20 pixel columns at the left and right edges, fading them out towards the edge.
	 */
	public static void fadeEdgePixels(int[] pixels, int height, int width) {
		//left hand edge
		for (int x = 0; x < 20; x++) {
			// Pixels are row-major with width as the row stride, so the loop limit of 20 columns
			// assumes the image is at least 20 pixels wide.
			for (int y = 0; y < height; y++) {
				int color = pixels[y * width + x];
				// The cap grows by 13 per column: 13 at x = 0, 130 at x = 9 and 260 at x = 19,
				// which no alpha reaches, so the last column is left unchanged.
				int alpha = Math.min(Color.alpha(color), (x + 1) * 13);
				pixels[y * width + x] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
			}
		}
		
		// right hand edge
		for (int x = width - 1; x > width - 21; x--) {
			for (int y = 0; y < height; y++) {
				int color = pixels[y * width + x];
				// Mirrors the left side: x = width - 1 gets a cap of 13 and x = width - 20 a cap
				// of 260.
				int alpha = Math.min(Color.alpha(color), (width - x) * 13);
				pixels[y * width + x] = Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color)); 
			}
		}
		
	}
	
	/**
	 * Fades out the left and right edges of the given bitmap.
	 */
	public static void fadeBitmapEdges(Bitmap bitmap) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int[] pixels = new int[width * height];
		// Stride width makes the array a packed copy of the whole image; writing it back with
		// setPixels needs a mutable bitmap.
		bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
		fadeEdgePixels(pixels, height, width);
		bitmap.setPixels(pixels, 0, width, 0, 0, width, height);	
	}
	
	/**
	 * Whether painted with an outer border
	 */
	public void setBordered(boolean bordered) {
		this.bordered = bordered;
	}
	
	/**
	 * Paint the clock face onto the canvas
	 */
	public abstract void draw(Canvas canvas, Calendar currentTime, int height);
}
