package com.beldetor.linearclock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.beldetor.linearclock.face.ClockFace;

import java.util.Calendar;

/**
 * An implementation of View that draws a {@code ClockFace}.
 */
public class LinearClockPreviewView extends View {

	private ClockFace renderer = null;
	private Calendar time = null;
	private Bitmap cachedBitmap = null;
	/**
	 * Drawn last, on top of the face and overlay, so it covers whatever it paints; 0 skips it.
	 */
	private int backgroundResId = DrawableIds.border_widget_metal_2;
	private boolean fadeEdges = false;
	private boolean showOverlay = true;
	
	
	public LinearClockPreviewView(Context context) {
		super(context);
	}

	public LinearClockPreviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LinearClockPreviewView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * Set the resource id of the background for this widget.
	 * @param resId resource id of the background
	 */
	public void setBackground(int resId) {
		// Without a renderer this does nothing, and the id goes to the renderer, not to
		// backgroundResId.
		if (renderer != null) {
			renderer.setBackground(resId);
			clearCachedBitmap();
			invalidate();
		}
	}

	/**
	 * Set the ClockFace object used to draw the clock 
	 * @param renderer the ClockFace object to be used for clock drawing
	 */
	public void setRenderer(ClockFace renderer) {
		this.renderer = renderer;
		// The renderer works at twice the view size to match the double-size bitmap in onDraw.
		// Only the height loses both insets: a 200x100 view at high density gives 400x170. Before
		// layout this is 0 by minus twice the inset, until onSizeChanged corrects it. The renderer
		// must be non-null.
		int execWidth = getWidth() * 2;
		int execHeight = getHeight() * 2 - (getBorderInset() * 2);
		this.renderer.setSize(execWidth, execHeight);
		clearCachedBitmap();
		invalidate();
	}

	/**
	 * Takes effect only when the cache is next rebuilt, because it is not cleared here.
	 */
	public void setBackgroundResId(int backgroundResId) {
		this.backgroundResId = backgroundResId;
	}

	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Calendar instance for preview
		time = Calendar.getInstance();
		// set a fixed time for preview
		time.set(Calendar.YEAR, 2012);
		// Calendar months are zero-based, so 3 is April. Seconds and milliseconds keep the current
		// values.
		time.set(Calendar.MONTH, 3);
		time.set(Calendar.DAY_OF_MONTH, 17);
		time.set(Calendar.HOUR_OF_DAY, 14);
		time.set(Calendar.MINUTE, 28);
	}
		
	/**
	 * Returns the inset in pixels depending on the devices screen density
	 */
	private int getBorderInset()
	{
		// Any density other than the four listed keeps an inset of 0, so there is no border
		// clipping.
		int borderInset = 0;
		switch(getResources().getDisplayMetrics().densityDpi) {
			case DisplayMetrics.DENSITY_LOW:
			case DisplayMetrics.DENSITY_MEDIUM:
				borderInset = 10;
				break;
			case DisplayMetrics.DENSITY_HIGH:
			case DisplayMetrics.DENSITY_XHIGH:
				borderInset = 15;
				break;
		}
		return borderInset;
	}
	
	/* (non-Javadoc)
	 * @see android.view.View#onDraw(android.graphics.Canvas)
	 */
	@Override
	protected void onDraw(Canvas canvas) {
		if (renderer != null) {
			// Rebuilt only after clearCachedBitmap; otherwise every draw reuses the cached bitmap.
			if (cachedBitmap == null) {
				// create the cachedBitmap in double size to improve the drawing quality
				int execWidth = getWidth() * 2;
				int execHeight = getHeight() * 2;
				// A 300x150 view gives a 600x300 ARGB_8888 bitmap of 720,000 bytes. createBitmap
				// rejects a zero width or height.
				Bitmap drawBitmap = Bitmap.createBitmap(execWidth, execHeight, Bitmap.Config.ARGB_8888);
				try {
					Rect backgroundBounds = new Rect(0,0,execWidth, execHeight);
					Canvas bitmapCanvas = new Canvas(drawBitmap);
					// save the clip bounds
					Rect oldClipRect = new Rect();
					bitmapCanvas.getClipBounds(oldClipRect);
					// create a padded clip rect to clip the border of the clock face
					Rect clipRect = new Rect(getBorderInset(), 
							getBorderInset(), execWidth - getBorderInset(), execHeight - getBorderInset());
					// REPLACE sets the clip to exactly this rectangle, keeping the face out of the
					// border.
					bitmapCanvas.clipRect(clipRect, Region.Op.REPLACE);
					// draw the clock face
					renderer.draw(bitmapCanvas, time, getBorderInset());
					// reset the clip bound for the overlay and background
					bitmapCanvas.clipRect(oldClipRect, Region.Op.REPLACE);
					// fade the edges of the bitmap
					if (fadeEdges) {
						// This runs after the clip is reset, so the whole bitmap is faded but not
						// the overlay or background drawn later.
						ClockFace.fadeBitmapEdges(drawBitmap);
					}
					// draw optional overlay
					if (showOverlay) {
						// draw the overlay to crop out the border
						Drawable overlay = getResources().getDrawable(DrawableIds.clock_overlay);
						// The overlay covers only the clipped face area, not the border.
						overlay.setBounds(clipRect);
						overlay.draw(bitmapCanvas);
					}
					// draw optional background
					if (backgroundResId != 0) {
						Drawable background = getResources().getDrawable(backgroundResId);
						background.setBounds(backgroundBounds);
						background.draw(bitmapCanvas);
					}
					// scale and cache the bitmap to visible size
					cachedBitmap = Bitmap.createScaledBitmap(drawBitmap, this.getWidth(), getHeight(), true);
				} finally {
					// The double-size bitmap is freed even if drawing throws; only the scaled copy
					// is kept.
					drawBitmap.recycle();
				}
			}
			// draw the cached bitmap
			Paint drawPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
			drawPaint.setAntiAlias(true);
			canvas.drawBitmap(cachedBitmap, 0, 0, drawPaint);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	/**
	 * clears the cached bitmap
	 */
	private void clearCachedBitmap() {
		if (cachedBitmap != null) {
			// Recycling frees the pixels now; the null below makes onDraw rebuild.
			cachedBitmap.recycle();
		}
		cachedBitmap = null;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// update the clock renderer to the new width and height when the view was resized
		if (renderer != null) {
			// Same sizing as setRenderer, so the renderer size matches the bitmap onDraw builds.
			int borderTotal = getBorderInset() * 2;
			int execWidth = getWidth() * 2;
			int execHeight = getHeight() * 2 - borderTotal;
			renderer.setSize(execWidth, execHeight);
			clearCachedBitmap();
			invalidate();
		}
	}


	/**
	 * Flag to indicate if the clock face shall be drawn with fading edges
	 * @return true if the fade edges flag is set
	 */
	public boolean getFadeEdges() {
		return fadeEdges;
	}


	/**
	 * Set the FadeEdges flag
	 * @param fadeEdges
	 */
	public void setFadeEdges(boolean fadeEdges) {
		this.fadeEdges = fadeEdges;
	}

	/**
	 * Flag to indicate if a clock face overlay will be drawn
	 * @return true if the overlay will be drawn
	 */
	public boolean getShowOverlay() {
		return showOverlay;
	}


	/**
	 * Set the overlay visibility flag.
	 * @param showOverlay true to show the overlay, false to draw no overlay
	 */
	public void setShowOverlay(boolean showOverlay) {
		this.showOverlay = showOverlay;
	}



}
