/*
 * Click handler that adds a calendar through CalendarController and then has the navigation drawer
 * fragment reload its accounts.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;

final class AddAccountClickListener implements View.OnClickListener {
    final NavigationDrawerFragment navigationFragment;

    AddAccountClickListener(final NavigationDrawerFragment fragment) {
        navigationFragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // Each click adds one calendar and then calls refreshAccounts(), so several quick taps add several
        // calendars.
        CalendarController.addCalendar();
        navigationFragment.refreshAccounts();
    }
}
