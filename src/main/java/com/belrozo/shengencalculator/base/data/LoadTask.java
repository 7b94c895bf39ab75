/*
 * Reads all stored calendars off the main thread and hands them to CalendarController.
 * onPreExecute turns the loading indicator on. doInBackground loads the storages through
 * FileStorage, builds and recalculates a StayCalendar for each while holding StayCalendar.LOCK.
 * onPostExecute passes the list to setCalendars, which informs the listener and clears loading.
 */
package com.belrozo.shengencalculator.base.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.belrozo.common.BelroZoApp;
import com.belrozo.shengencalculator.base.CalendarController;
import com.belrozo.shengencalculator.base.StayCalendar;

import java.util.ArrayList;

public final class LoadTask extends AsyncTask {
    private static ArrayList<StayCalendar> loadAll() {
        // The same lock that SaveTask and ReloadTask hold while they recalculate or swap
        // calendars.
        synchronized (StayCalendar.LOCK) {
            ArrayList<StayCalendar> calendars = new ArrayList<>();
            SharedPreferences prefs = BelroZoApp.getContext().getSharedPreferences("ShengenCalculator", Context.MODE_PRIVATE);

            ArrayList<DataStorage> storages = FileStorage.load(prefs);

            StayCalendar calendar;
            for (int i = 0; i < storages.size(); i++) {
                calendar = new StayCalendar(storages.get(i));
                // Recalculated here, so day counts are ready before any listener sees the list.
                calendar.recalculate();
                calendars.add(calendar);
            }

            return calendars;
        }
    }

    @Override
    protected final void onPreExecute() {
        CalendarController.notifyLoading(true);
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return loadAll();
    }

    @Override
    protected final void onPostExecute(Object s) {
        // doInBackground returns the list from loadAll, so this cast holds.
        CalendarController.setCalendars((ArrayList<StayCalendar>) s);
    }
}
