/*
 * Keeps a visible-range label and the rows' month tags in step with scrolling of the week list.
 * Each onScrolled reads the first and last visible positions and sends their labels to
 * fragment.host. The start of a drag fades the month tags of two rows below the top. Both methods
 * cast the layout manager to LinearLayoutManager, so the list must use one.
 */
package com.belrozo.shengencalculator.base;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

final class CalendarScrollListener extends RecyclerView.OnScrollListener {

	/**
	 * Supplies account.weeks for the labels and host for showRange.
	 */
	final CalendarFragment fragment;

	CalendarScrollListener(CalendarFragment calendarFragment) {
		super();
		fragment = calendarFragment;
	}

	@Override
	public void onScrollStateChanged(final RecyclerView recyclerView, final int newState) {
		super.onScrollStateChanged(recyclerView, newState);
		// Only the switch into dragging triggers the fade. Settling and idle states leave the tags
		// alone.
		if (newState == RecyclerView.SCROLL_STATE_DRAGGING){
		
			LinearLayoutManager lm = (LinearLayoutManager)recyclerView.getLayoutManager();
			int firstVisibleItem = lm.findFirstVisibleItemPosition();
			if (firstVisibleItem != RecyclerView.NO_POSITION) {
				// Example: with row 10 on top, rows 12 and 16 fade. findViewByPosition gives null
				// for a row that is not laid out, and fadeOutAndHide ignores null.
				CalendarHelper.fadeOutAndHide(lm.findViewByPosition(firstVisibleItem + 2));
				CalendarHelper.fadeOutAndHide(lm.findViewByPosition(firstVisibleItem + 6));
			}
		}
	}

	/**
	 * Joins label and day for each end, for example "startLabel 3" and "endLabel 16". Both indices
	 * must lie within account.weeks; the check only excludes NO_POSITION, which is -1.
	 */
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		LinearLayoutManager lm = (LinearLayoutManager) recyclerView
				.getLayoutManager();
		int firstVisibleItem = lm.findFirstVisibleItemPosition();
		int lastVisibleItem = lm.findLastVisibleItemPosition();
		if (firstVisibleItem != RecyclerView.NO_POSITION
				&& lastVisibleItem != RecyclerView.NO_POSITION) {
			String first = fragment.account.weeks[firstVisibleItem].startLabel + " "
					+ Integer.toString(fragment.account.weeks[firstVisibleItem].startDay);
			String last = fragment.account.weeks[lastVisibleItem].endLabel + " "
					+ Integer.toString(fragment.account.weeks[lastVisibleItem].endDay);
			fragment.host.showRange(first, last);
		}
	}
	
	
}
