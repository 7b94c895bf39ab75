/*
 * Renders one week row of the calendar and routes taps and swipes on it back into the shared day
 * data. The constructor attaches one SwipeListener to the row and a DayClickListener to each of
 * the seven day cells. Both listeners read the row field when an event arrives, so bindRow must
 * run before any input. bindRow paints each cell in three layers: the cell background, the day
 * number, and an availability strip whose background and label depend on the day's checked state
 * and on its neighbours.
 */
package com.belrozo.shengencalculator.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belrozo.shengencalculator.base.data.Day;
import com.belrozo.shengencalculator.base.data.WeekSummary;
import com.belrozo.shengencalculator.base.data.WeekViewHolder;

public final class CalendarViewHolder extends RecyclerView.ViewHolder {
	final WeekViewHolder views;
	final CalendarAdapter adapter;
	/**
	 * The week currently bound. It is replaced on every bindRow as RecyclerView recycles this
	 * holder, so the listeners always act on the week now shown.
	 */
	WeekSummary row;

	public CalendarViewHolder(final CalendarAdapter a, final View v) {
		super(v);
		adapter = a;
		views = new WeekViewHolder(v);
		SwipeListener swipeListener = new SwipeListener(this, views);
		views.weekRow.setOnSwipeListener(swipeListener);
		// Each of the seven cells gets a listener fixed to its index.
		for (int i = 0; i < 7; i++) {
			views.itemViews[i].setOnClickListener(new DayClickListener(this, i));
		}
	}

	public void bindRow(WeekSummary r) {

		row = r;
		views.weekRow.setVisibility(View.VISIBLE);
		views.monthNameView.setText(r.startLabel + " " + Integer.toString(r.startDay));

		for (int i = 0; i < 7; i++) {
			Day d = r.days[i];
			View v = views.itemViews[i];

			// A null entry is a padding cell with no date. It gets the plain background, the empty
			// color and blank text in every layer below.
			if (d != null) {
				v.setBackgroundResource(
						(d.isToday) ? DrawableIds.calendar_item_back_today
								: ((d.oddMonth) ? DrawableIds.calendar_item_back_even
										: DrawableIds.calendar_item_back));
			} else {
				v.setBackgroundResource(DrawableIds.calendar_item_back);
			}

			TextView tv = views.dayNumberViews[i];

			if (d != null) {
				tv.setText(String.format("%d", Integer.valueOf(d.dayOfMonth)));
				// A negative insuranceLeft outranks today, so even today's number takes the
				// negative color once that value drops below zero.
				if (d.insuranceLeft < 0) {
					tv.setTextColor(CalendarHelper.negativeTextColor);
				} else if (d.isToday) {
					tv.setTextColor(CalendarHelper.todayTextColor);
				} else {
					tv.setTextColor(CalendarHelper.textColor);
				}
			} else {
				tv.setTextColor(CalendarHelper.emptyTextColor);
				tv.setText("");
			}

			v = views.availableDaysViews[i];
			if (d != null) {
				if (d.checked) {

					// The neighbour flags pick the strip shape so that consecutive checked days
					// join into one bar. Both neighbours checked gives full, only the left gives
					// the right variant, only the right gives the left variant, and neither gives
					// both.
					final boolean leftChecked = (d.previousDay != null)
							&& d.previousDay.checked;

					final boolean rightChecked = (d.nextDay != null)
							&& d.nextDay.checked;

					// Priority order: over limit or after visa end, then confirmed, then past
					// while locked, then planned.
					if (d.isOverLimit() || d.afterVisaEnd) {
						if (leftChecked && rightChecked) {
							v.setBackgroundResource(
									DrawableIds.calendar_available_back_wrong_full);
						} else if (leftChecked) {
							v.setBackgroundResource(
									DrawableIds.calendar_available_back_wrong_right);
						} else if (rightChecked) {
							v.setBackgroundResource(
									DrawableIds.calendar_available_back_wrong_left);
						} else {
							v.setBackgroundResource(
									DrawableIds.calendar_available_back_wrong_both);
						}
					} else {
						if (d.confirmed) {
							if (leftChecked && rightChecked) {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_confirm_full);
							} else if (leftChecked) {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_confirm_right);
							} else if (rightChecked) {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_confirm_left);
							} else {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_confirm_both);
							}
						} else if ((d.beforeToday)
								&& CalendarController.locked) {
							if (leftChecked && rightChecked) {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_past_full);
							} else if (leftChecked) {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_past_right);
							} else if (rightChecked) {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_past_left);
							} else {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_past_both);
							}

						} else {
							if (leftChecked && rightChecked) {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_plan_full);
							} else if (leftChecked) {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_plan_right);
							} else if (rightChecked) {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_plan_left);
							} else {
								v.setBackgroundResource(
										DrawableIds.calendar_available_back_plan_both);
							}
						}
					}
				} else{
					// A green marker flags an unchecked, counted day on or before visa end whose
					// non-negative windowCount differs from the previous day's, for example 5
					// followed by 6. A day with no previousDay never gets one.
					boolean toShow = (d.windowCount >= 0) && (d.previousDay != null) && (d.windowCount != d.previousDay.windowCount) && (!d.afterVisaEnd) && d.isCounted();
					if (toShow){
						v.setBackgroundResource(DrawableIds.calendar_available_back_green_both);
					}
					else{
						// An empty strip uses emptyTextColor as a flat background color rather
						// than a drawable.
						v.setBackgroundColor(CalendarHelper.emptyTextColor);
					}
				}
			} else {
				v.setBackgroundColor(CalendarHelper.emptyTextColor);
			}

			// The strip view also serves as the label, so its text is set here after its
			// background.
			tv = views.availableDaysViews[i];
			if (d != null) {
				// X marks only the first day of a run after visa end. Later days in the run have
				// afterVisaEnd on their previous day and fall through to the branches below.
				if (d.afterVisaEnd && ((d.previousDay == null) || (!d.previousDay.afterVisaEnd))) {
					tv.setText("X");
				} else if (d.isCounted()) {
					if (d.checked) {
						// In a checked run only the last day shows the count. For example, with
						// days 3, 4 and 5 checked, only day 5 is labelled.
						if ((d.nextDay == null) || (!d.nextDay.checked)) {
							tv.setText(Integer.toString(d.windowCount));
						} else {
							tv.setText("");
						}
					} else {
						// An unchecked counted day shows its count only where it differs from the
						// previous day's, and the first day, with no previousDay, stays blank.
						if ((d.previousDay == null) || (d.windowCount == d.previousDay.windowCount)) {
							tv.setText("");
						}
						else{
							tv.setText(Integer.toString(d.windowCount));
						}
					}
				} else {
					tv.setText("");
				}

				// After visa end is always blocked. A checked day uses the past color only when
				// windowCount is non-negative and the day is before today. An unchecked
				// negative count is blocked.
				if (d.afterVisaEnd) {
					tv.setTextColor(CalendarHelper.blockedTextColor);
				} else {
					if (d.checked) {
						if (d.windowCount >= 0) {
							if (d.beforeToday) {
								tv.setTextColor(
										CalendarHelper.selectedPastTextColor);
							} else {
								tv.setTextColor(CalendarHelper.selectedTextColor);
							}
						} else {
							tv.setTextColor(CalendarHelper.selectedTextColor);
						}
					} else {
						if (d.windowCount >= 0) {
							tv.setTextColor(CalendarHelper.availableTextColor);
						} else {
							tv.setTextColor(CalendarHelper.blockedTextColor);
						}
					}
				}
			} else {
				tv.setTextColor(CalendarHelper.emptyTextColor);
				tv.setText("");
			}

		}
	}
}
