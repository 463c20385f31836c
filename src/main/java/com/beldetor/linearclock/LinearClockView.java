package com.beldetor.linearclock;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.View;

import com.beldetor.linearclock.face.ClockFace;

import java.util.Calendar;

/**
 * An implementation of View that draws a {@code ClockFace}.
 */
public class LinearClockView extends View {
	
	private ClockFace renderer = null;
	Calendar time = null;
	
	// A runnable that is scheduled to tick the clock
	private Handler handler = new Handler();
	private Runnable tickRunnable = new ClockTicker(this);
	private boolean registered;
	
	// A BroadcastReceiver class that listens for intents that might indicate that the time changed
	private final BroadcastReceiver timeReceiver = new TimeChangeReceiver(this);
	
	
	public LinearClockView(Context context) {
		super(context);
	}

	public LinearClockView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LinearClockView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Set the ClockFace object used to draw the clock.
	 * @param renderer the ClockFace object to be used for clock drawing
	 */
	public void setRenderer(ClockFace renderer) {
		this.renderer = renderer;
		// Before layout both sizes are 0; onSizeChanged passes the real size later. The renderer
		// must be non-null.
		this.renderer.setSize(getWidth(), getHeight());
		invalidate();
	}
	
	/**
	 * Sets the next scheduled update for this view.
	 */
	final void scheduleTick()
	{
		try {				
			// Removing first keeps at most one pending tick, so repeated calls do not stack.
			handler.removeCallbacks(tickRunnable);
			handler.postDelayed(tickRunnable, 50);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
		
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		// this view will receive broadcasts
		if (!registered) {
			registered = true;
			IntentFilter filter = new IntentFilter();
			filter.addAction(Intent.ACTION_TIME_TICK);
			filter.addAction(Intent.ACTION_TIME_CHANGED);
			filter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
			// ACTION_TIME_TICK reaches only receivers registered at runtime. Passing the handler
			// runs onReceive on the thread that created this view.
			getContext().registerReceiver(timeReceiver, filter, null, handler);
		}
		// Calendar instance for the current time
		time = Calendar.getInstance();
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// cancel broadcasts 
		if (registered) {
			getContext().unregisterReceiver(timeReceiver);
			registered = false;
		}
	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		if (renderer == null) {
			// A solid red fill marks a view drawn without a renderer.
			canvas.drawColor(Color.RED);
		} else {
			renderer.draw(canvas, time, 0);
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// update the clock renderer to the new width and height when the view was resized
		if (renderer != null) {
			// Unlike the preview, the full view size is used, with no doubling or inset.
			renderer.setSize(getWidth(), getHeight());
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}
	
	/**
	 * updates the ContentDescription of this view with the current time
	 * @param now the current time
	 */
	private void updateContentDescription(Calendar now) {
	    // Always formats as 24-hour time, whatever the user's clock setting.
	    final int flags = DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_24HOUR;
	    String contentDescription = DateUtils.formatDateTime(getContext(), now.getTimeInMillis(), flags);
	    setContentDescription(contentDescription);
	}

}
