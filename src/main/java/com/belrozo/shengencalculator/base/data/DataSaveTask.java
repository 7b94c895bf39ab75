/*
 * Saves every calendar as one JSON array in the background. Under StayCalendar.LOCK each
 * calendar's storage is synced and stamped with today's day count and structure version 1. All of
 * them are then serialized with Gson and written by FileStorage through the application context.
 */
package com.belrozo.shengencalculator.base.data;

import android.os.AsyncTask;

import com.belrozo.common.BelroZoApp;
import com.belrozo.shengencalculator.base.StayCalendar;
import com.belrozo.shengencalculator.base.util.DateUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * Writes every calendar to the data file, holding LOCK, and records the save day.
 */
public final class DataSaveTask extends AsyncTask {
    private final ArrayList<StayCalendar> calendars;

    public DataSaveTask(ArrayList<StayCalendar> calendars) {
        this.calendars = calendars;
    }

    @Override
    protected final Object doInBackground(Object[] objects) {
        // Holding LOCK across sync and write keeps other holders of the lock from changing
        // calendars between the two.
        synchronized (StayCalendar.LOCK) {
            // Computed once, so every calendar in one save gets the same day.
            long today = DateUtils.calendarToDays(null);
            ArrayList<DataStorage> storages = new ArrayList<>();
            for (StayCalendar calendar : calendars) {
                DataStorage storage = calendar.syncStorage();
                storage.mLastSavedDateMS = today;
                // syncStorage has just written day numbers, the current structure.
                storage.mStructureVersion = 1;
                storages.add(storage);
            }
            FileStorage.writeFile(BelroZoApp.getContext(), new Gson().toJson(storages));
        }
        return null;
    }
}
