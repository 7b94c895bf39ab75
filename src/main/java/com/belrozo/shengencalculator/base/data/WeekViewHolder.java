/*
 * Resolves a week row's views once: the row layout, its month label, and for each of the seven
 * cells the cell view plus its day number and available days text views.
 */
package com.belrozo.shengencalculator.base.data;

import android.view.View;
import android.widget.TextView;

import com.belrozo.shengencalculator.base.CalendarRowLayout;
import com.belrozo.shengencalculator.base.IdResources;

/**
 * The views of one week row, looked up once.
 */
public final class WeekViewHolder {
    /**
     * Column order of the seven cells; index i in the arrays below belongs to this list's id i.
     */
    private static final int[] ITEM_IDS = {IdResources.calItem1, IdResources.calItem2, IdResources.calItem3,
            IdResources.calItem4, IdResources.calItem5, IdResources.calItem6, IdResources.calItem7};

    public final CalendarRowLayout weekRow;
    public final TextView monthNameView;
    public final View[] itemViews = new View[7];
    public final TextView[] dayNumberViews = new TextView[7];
    public final TextView[] availableDaysViews = new TextView[7];

    public WeekViewHolder(View v) {
        weekRow = v.findViewById(IdResources.crlWeekRow);
        monthNameView = v.findViewById(IdResources.tvMonthNameInWeek);
        for (int i = 0; i < 7; i++) {
            itemViews[i] = v.findViewById(ITEM_IDS[i]);
            // Looked up inside each cell, because every cell holds views with the same dayNumber
            // and availableDays ids.
            dayNumberViews[i] = itemViews[i].findViewById(IdResources.dayNumber);
            availableDaysViews[i] = itemViews[i].findViewById(IdResources.availableDays);
        }
    }
}
