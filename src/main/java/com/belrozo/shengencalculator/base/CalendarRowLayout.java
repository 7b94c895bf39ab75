/*
 * Row layout that detects horizontal swipes and reports them through a TouchHitTarget.
 * onInterceptTouchEvent records the down point and takes over the gesture once horizontal travel
 * passes the system touch slop. onTouchEvent then reports the start and end raw coordinates on
 * release. The swiping flag is reset on up or cancel, so each gesture starts fresh.
 */
package com.belrozo.shengencalculator.base;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class CalendarRowLayout extends LinearLayout {

	private boolean swiping;
	private float downX;
	private float downY;
	/**
	 * Minimum horizontal travel in pixels, read from ViewConfiguration, before a move counts as a
	 * swipe.
	 */
	private int touchSlop;

	private TouchHitTarget swipeListener;

	public CalendarRowLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initTouchSlop();
	}

	public CalendarRowLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initTouchSlop();
	}

	public CalendarRowLayout(Context context) {
		super(context);
		initTouchSlop();
	}

	private void initTouchSlop() {
		ViewConfiguration configuration = ViewConfiguration.get(getContext());
		touchSlop = configuration.getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Take over the gesture once the horizontal movement exceeds the touch slop.

		final int action = MotionEventCompat.getActionMasked(ev);

		switch (action) {
			case MotionEvent.ACTION_DOWN:
				// Raw screen coordinates are used so the start point stays comparable with later
				// events even if the row itself moves.
				downX = ev.getRawX();
				downY = ev.getRawY();
				return false;

			case MotionEvent.ACTION_MOVE:
				if (swiping) {
					return true;
				}

				final float xMove = ev.getRawX();
				// Only horizontal distance decides. With a slop of 8, a press at x 100 moved to x
				// 109 gives 9, so the gesture is taken from the children, while purely vertical
				// movement never is.
				float xDiff = Math.abs(xMove - downX);

				if (xDiff > touchSlop) {
					swiping = true;

					return true;
				}
				break;

			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				swiping = false;
				break;
		}

		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionEvent) {
		final int action = MotionEventCompat.getActionMasked(motionEvent);

		switch (action) {
			case MotionEvent.ACTION_UP:
				// Without a listener a finished swipe is dropped and the event is reported as not
				// handled.
				if (swiping && swipeListener != null) {
					swipeListener.onSwipe(downX, downY, motionEvent.getRawX(), motionEvent.getRawY());

					swiping = false;
					return true;
				}

				swiping = false;
				return false;

			case MotionEvent.ACTION_CANCEL:
				// A cancelled swipe reports nothing, and the next gesture starts afresh.
				swiping = false;
				break;
		}

		return super.onTouchEvent(motionEvent);
	}

	public void setOnSwipeListener(TouchHitTarget listener) {
		swipeListener = listener;
	}
}
