/*
 * Builds the rows of the navigation drawer list from StayCalendar items. The base ArrayAdapter
 * inflates or reuses a row view. getView then picks its background by comparing the row position
 * with the owning fragment's currentPosition and fills the name and description from the item's
 * storage. Both row colors are resolved once in the constructor and reused for every row.
 */
package com.belrozo.shengencalculator.base;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.belrozo.shengencalculator.base.util.DateUtils;

import java.util.ArrayList;

public final class NavigationDrawerAdapter extends ArrayAdapter<StayCalendar> {
    final NavigationDrawerFragment navigationFragment;
    private final ArrayList<StayCalendar> accounts;
    private final int primaryColor;
    private final int selectedColor;

    public NavigationDrawerAdapter(final NavigationDrawerFragment fragment,
                                   final Context context,
                                   final ArrayList calendars) {
        // The base class gets the row layout and tvName, so super.getView inflates
        // navigation_drawer_row_item when convertView is null and writes each item's toString()
        // into tvName before getView replaces it.
        super(context, LayoutIds.navigation_drawer_row_item,
                IdResources.tvName, calendars);
        navigationFragment = fragment;
        // calendars is both handed to super and kept here, so the two refer to the same list
        // object.
        accounts = calendars;
        primaryColor = ContextCompat.getColor(context,
                ColorResources.color_primary);
        selectedColor = ContextCompat.getColor(context,
                ColorResources.navigation_drawer_selected_item);
    }

    @Override
    public final View getView(final int position,
                              final View convertView,
                              final ViewGroup parent) {
        final View view = super.getView(position, convertView, parent);
        // For the description below, a period of 180, an allowed amount of 90 and an
        // mVisaEndDateMS of 0 give "180 / 90". A positive mVisaEndDateMS appends " - " plus the
        // text from DateUtils.daysToDateString.
        final StayCalendar calendar = accounts.get(position);
        // Highlight the currently selected calendar
        if (position == navigationFragment.currentPosition) {
            view.setBackgroundColor(selectedColor);

        } else {
            // Both branches must set a color. A recycled convertView keeps the background of its
            // last position, so a row that was once selected would stay highlighted without this
            // reset.
            view.setBackgroundColor(primaryColor);
        }
        ((TextView) view.findViewById(IdResources.tvName))
                .setText(calendar.storage.mAccountName);
        ((TextView) view.findViewById(IdResources.tvDescription))
                .setText(calendar.storage.mPeriod + " / " +
                        calendar.storage.mAllowedAmount +
                        (calendar.storage.mVisaEndDateMS > 0 ?
                                " - " + DateUtils.daysToDateString(
                                        calendar.storage.mVisaEndDateMS) : ""));
        return view;
    }
}
