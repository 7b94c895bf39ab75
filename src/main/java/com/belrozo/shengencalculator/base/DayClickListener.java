/*
 * Handles a tap on one of the seven day cells by animating that cell's day in the holder's current
 * row. The whole calendar is saved only when animateCell reports a change.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;

final class DayClickListener implements View.OnClickListener {
	final int dayIndex;
	final CalendarViewHolder holder;

	DayClickListener(final CalendarViewHolder vh, final int index) {
		holder = vh;
		dayIndex = index;
	}

	@Override
	public void onClick(View v) {
		if (CalendarHelper.animateCell(
				holder.views.itemViews[dayIndex], holder.row.days[dayIndex])) {
			CalendarController.saveCalendar(holder.adapter.calendarData);
		}
	}
}
