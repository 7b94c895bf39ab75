/*
 * Shows the weeks of one StayCalendar in a vertical RecyclerView with a progress bar. It starts
 * with an adapter holding null; MainActivityBase.selectPosition later sets account, layoutManager
 * and adapter, and refreshCalendar redraws the rows after saves or lock changes.
 */
package com.belrozo.shengencalculator.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import java.util.ArrayList;

public class CalendarFragment extends Fragment {

    StayCalendar account;
    RangeListener host;

    RecyclerView calendarRecyclerView;
    RecyclerView.LayoutManager layoutManager;
    CalendarAdapter adapter;

    ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        final View rootView = inflater.inflate(LayoutIds.fragment_calendar, container, false);
        rootView.setTag("PlaceholderFragment");

        calendarRecyclerView = rootView.findViewById(IdResources.calendarRecyclerView);

        progressBar = rootView.findViewById(IdResources.progressBar);

        calendarRecyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));

        // Placeholder adapter with no account, so the list has an adapter before any account is
        // selected.
        CalendarAdapter dummyAdapter = new CalendarAdapter(null);
        calendarRecyclerView.setAdapter(dummyAdapter);

        // register the scroll listener in the view's listener list
        CalendarScrollListener scrollListener = new CalendarScrollListener(this);
        // The listener list is created on first use because it is null until a listener has been
        // added.
        if (calendarRecyclerView.mScrollListeners == null) {
            calendarRecyclerView.mScrollListeners = new ArrayList<>();
        }
        calendarRecyclerView.mScrollListeners.add(scrollListener);

        return rootView;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity must implement RangeListener, otherwise this cast throws
        // ClassCastException.
        host = (RangeListener) getActivity();
    }

    public final void refreshCalendar() {
        // Skipped until selectPosition has set an adapter; after that, all account.weeks.length
        // week rows are marked changed.
        if (adapter != null) {
            adapter.mObservable.notifyItemRangeChanged(account.weeks.length);
        }
    }
}
