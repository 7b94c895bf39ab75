/*
 * Callbacks through which CalendarController reports loading and saving progress.
 */
package com.belrozo.shengencalculator.base;

interface CalendarListener {
    void onCalendarsLoaded();

    void setLoading(boolean isLoading);

    void onSaveStarted();

    void onSaveFinished();
}
