/*
 * Holds the app-wide list of StayCalendar objects in static fields and passes load and save events
 * to at most one attached listener. attach records today's day number and then either starts a
 * LoadTask or, if the list is already present, hands that list straight to setCalendars, which
 * LoadTask also calls when it finishes. Saving one calendar starts a SaveTask for it and then a
 * DataSaveTask over the whole list.
 */
package com.belrozo.shengencalculator.base;

import com.belrozo.shengencalculator.base.util.DateUtils;
import com.belrozo.shengencalculator.base.data.DataSaveTask;
import com.belrozo.shengencalculator.base.data.DataStorage;
import com.belrozo.shengencalculator.base.data.LoadTask;
import com.belrozo.shengencalculator.base.data.SaveTask;

import java.util.ArrayList;

/**
 * Data manager for multiple calendar instances
 */
public final class CalendarController {

    /**
     * Null until LoadTask finishes; addCalendar and saveAll assume it is loaded.
     */
    public static ArrayList<StayCalendar> calendars = null;
    /**
     * Day number (whole days since the epoch, GMT) of today, refreshed on each attach.
     */
    public static long today;
    public static boolean locked = true;
    private static CalendarListener listener;

    public static void addCalendar() {
        calendars.add(new StayCalendar(new DataStorage()));
        // The new calendar is the last element, so this saves exactly the one just added.
        saveCalendar(calendars.get(calendars.size() - 1));
    }

    public static void saveCalendar(StayCalendar calendar) {
        new SaveTask().execute(new StayCalendar[]{calendar});
        saveAll();
    }

    public static void attach(CalendarListener listener) {
        today = DateUtils.calendarToDays(null);

        CalendarController.listener = listener;

        // The first attach loads from storage; later attaches reuse the list and fire the listener
        // callbacks at once.
        if (calendars == null)
            new LoadTask().execute(new Void[0]);
        else
            setCalendars(calendars);
    }

    public static void setCalendars(ArrayList<StayCalendar> calendars) {
        CalendarController.calendars = calendars;
        if (listener != null)
            listener.onCalendarsLoaded();
        // Runs after onCalendarsLoaded, so the loading indicator clears only once the listener has
        // the list.
        notifyLoading(false);
    }

    public static void notifyLoading(boolean isLoading) {
        if (listener != null) {
            listener.setLoading(isLoading);
        }
    }

    public static void saveAll() {
        new DataSaveTask(calendars).execute(new Void[0]);
    }

    public static void notifySaving() {
        if (listener != null) {
            listener.onSaveStarted();
        }
    }

    public static void notifySaved() {
        if (listener != null) {
            listener.onSaveFinished();
        }
    }

    public static void detach() {
        // Later notifications are dropped until the next attach.
        listener = null;
    }
}
