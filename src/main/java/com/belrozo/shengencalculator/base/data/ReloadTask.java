/*
 * Rebuilds one calendar in the shared list from its own storage, then saves it. The calendar's
 * index comes as the first task argument. The swap runs in the background under StayCalendar.LOCK.
 * Afterwards saveCalendar recalculates the new calendar, and the activity hears that loading ended
 * and calendars are loaded.
 */
package com.belrozo.shengencalculator.base.data;

import android.os.AsyncTask;

import com.belrozo.shengencalculator.base.CalendarController;
import com.belrozo.shengencalculator.base.MainActivityBase;
import com.belrozo.shengencalculator.base.StayCalendar;

public final class ReloadTask extends AsyncTask {
    private final MainActivityBase activity;

    public ReloadTask(MainActivityBase activity) {
        this.activity = activity;
    }

    @Override
    protected final Object doInBackground(Object[] idx) {
        Integer[] index = (Integer[]) idx;
        StayCalendar newCal = null;
        // Holds LOCK, as the load and save tasks do, while the shared list and storage change.
        synchronized (StayCalendar.LOCK) {
            if (index != null && index.length > 0) {
                StayCalendar oldCal = CalendarController.calendars.get(index[0]);
                // The new calendar builds its day list from the storage's dates; recalculation
                // happens later in the SaveTask that saveCalendar starts.
                newCal = new StayCalendar(oldCal.storage);
                CalendarController.calendars.set(index[0], newCal);
            }
        }
        return newCal;
    }

    @Override
    protected final void onPreExecute() {
        activity.setLoading(true);
    }

    @Override
    protected final void onPostExecute(Object calendar) {
        CalendarController.saveCalendar((StayCalendar) calendar);
        activity.setLoading(false);
        // Called after saveCalendar has only started its tasks, so recalculation may still be
        // running.
        activity.onCalendarsLoaded();
    }
}
