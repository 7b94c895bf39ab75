/*
 * Feeds the weeks of a StayCalendar into a RecyclerView, one row per week. Rows are inflated from
 * the calendar row layout into a CalendarViewHolder, which keeps this adapter so its listeners can
 * save calendarData. Binding passes weeks[position] to bindRow.
 */
package com.belrozo.shengencalculator.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class CalendarAdapter extends RecyclerView.Adapter {

	final StayCalendar calendarData;

	public CalendarAdapter(StayCalendar data) {
		super();
		calendarData = data;
	}

	@Override
	public int getItemCount() {
		// A null calendar or a null weeks array gives an empty list instead of failing.
		return (calendarData == null || calendarData.weeks == null) ? 0 : calendarData.weeks.length;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		final View v = LayoutInflater.from(parent.getContext()).inflate(
				LayoutIds.calendar_row_item, parent, false);
		return new CalendarViewHolder(this, v);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		final CalendarViewHolder vh = (CalendarViewHolder) holder;
		vh.bindRow(calendarData.weeks[position]);
	}
}
