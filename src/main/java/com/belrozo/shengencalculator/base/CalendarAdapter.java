package com.belrozo.shengencalculator.base;

import android.support.v7.widget.du;
import android.support.v7.widget.eq;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Produces one row per week in calendarData.weeks.
 */
public final class CalendarAdapter extends du {

	final StayCalendar calendarData;

	public CalendarAdapter(StayCalendar data) {
		super();
		calendarData = data;
	}

	/**
	 * A null calendar or null weeks array gives zero rows instead of an exception.
	 */
	@Override
	public int a() {
		return (calendarData == null || calendarData.weeks == null) ? 0 : calendarData.weeks.length;
	}

	@Override
	public eq a(ViewGroup arg0) {
		final View v = LayoutInflater.from(arg0.getContext()).inflate(
				LayoutIds.calendar_row_item, arg0, false);
		final eq vh = new CalendarViewHolder(this, v);
		return vh;
	}

	@Override
	public void a(eq holder, int position) {
		final CalendarViewHolder vh = (CalendarViewHolder) holder;
		StringBuilder st = new StringBuilder();
		st.append("Element ").append(position).append(" set.");
		// position must lie within weeks. The holder keeps a reference to that week, not a copy.
		vh.bindRow(calendarData.weeks[position]);
	}
}
