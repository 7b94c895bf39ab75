/*
 * Applies a swipe across a week row to every day cell between the swipe's start cell and end cell.
 * The cells under both points are found by screen hit tests and put in order, and each cell in the
 * range is passed to animateCell. The calendar is saved once if any cell changed.
 */
package com.belrozo.shengencalculator.base;

import com.belrozo.shengencalculator.base.data.WeekViewHolder;

final class SwipeListener extends TouchHitTarget {

	final CalendarViewHolder holder;
	final WeekViewHolder views;

	SwipeListener(final CalendarViewHolder vh, final WeekViewHolder v) {
		super();
		holder = vh;
		views = v;
	}

	@Override
	public void onSwipe(float firstX, float firstY, float lastX, float lastY) {
		// -1 means the point fell in no cell. If either end stays at -1 after the swap, the swipe
		// does nothing.
		int firstItem = -1;
		int lastItem = -1;
		for (int i = 0; i < 7; i++) {
			if (TouchHitTarget.isPointInside(firstX, firstY,
					views.itemViews[i])) {
				firstItem = i;
			}
			if (TouchHitTarget.isPointInside(lastX, lastY, views.itemViews[i])) {
				lastItem = i;
			}
		}
		// The swap makes a right-to-left swipe work too. For example, a swipe from cell 5 to cell
		// 2 toggles cells 2 through 5.
		if (firstItem >= lastItem) {
			int temp = firstItem;
			firstItem = lastItem;
			lastItem = temp;
		}
		if ((firstItem >= 0) && (lastItem >= 0)) {
			boolean changed = false;

			for (int i = firstItem; i <= lastItem; i++) {
				if (CalendarHelper.animateCell(holder.views.itemViews[i],
						holder.row.days[i])) {
					changed = true;
				}
			}

			if (changed) {
				CalendarController.saveCalendar(holder.adapter.calendarData);
			}
		}

	}

}
