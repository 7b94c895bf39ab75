/*
 * Recalculates a calendar off the main thread under StayCalendar.LOCK, between the controller's
 * save-start and save-finish notifications.
 */
package com.belrozo.shengencalculator.base.data;

import android.os.AsyncTask;

import com.belrozo.shengencalculator.base.CalendarController;
import com.belrozo.shengencalculator.base.StayCalendar;

public final class SaveTask extends AsyncTask {
    private static Void recalculate(StayCalendar... calendars) {
        synchronized (StayCalendar.LOCK) {
            // Only the first calendar passed is recalculated; any others are ignored.
            if (calendars != null && calendars.length > 0) {
                calendars[0].recalculate();
            }
            return null;
        }
    }

    @Override
    protected final void onPreExecute() {
        CalendarController.notifySaving();
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        return recalculate((StayCalendar[]) objects);
    }

    @Override
    protected final void onPostExecute(Object aVoid) {
        CalendarController.notifySaved();
    }
}
