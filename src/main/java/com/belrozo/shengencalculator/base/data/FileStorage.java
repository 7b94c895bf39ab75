/*
 * Loads the list of calendar storages from a private file holding Gson JSON, first moving any data
 * held in the "AD" preference into that file, and writes that file. Storages at structure version
 * 0 are converted from millisecond timestamps to day numbers. An empty or unreadable file yields a
 * single fresh version 1 storage. readFile and writeFile log I/O errors instead of throwing them.
 */
package com.belrozo.shengencalculator.base.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.gson.Gson;
import com.belrozo.common.BelroZoApp;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class FileStorage {
    /**
     * Converts epoch milliseconds to whole days, rounding any partial day up: 86400000 gives 1,
     * 86400001 gives 2, and 0 stays 0.
     */
    private static long roundUpToDay(long dateMillis) {
        long result = TimeUnit.MILLISECONDS.toDays(dateMillis);
        if (dateMillis > TimeUnit.DAYS.toMillis(result))
            result++;
        return result;
    }

    /**
     * Returns the whole file, or the empty string when it is missing or unreadable; load treats
     * the empty string as no stored data.
     */
    private static String readFile(Context c) {
        String ret = "";
        InputStream inputStream = null;

        try {
            inputStream = c.openFileInput("DataFile.txt");

            if (inputStream != null) {
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                String receiveString = "";
                StringBuilder stringBuilder = new StringBuilder();

                while ((receiveString = bufferedReader.readLine()) != null) {
                    // readLine strips line breaks, so the lines are joined with no separator.
                    stringBuilder.append(receiveString);
                }
                return stringBuilder.toString();
            }
        } catch (FileNotFoundException e) {
            Log.e("StorageManager", "File not found: " + e.toString());
        } catch (IOException e) {
            Log.e("StorageManager", "Can not read file: " + e.toString());
        } finally {
            // Runs after the early return as well, so the stream is closed in every outcome.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Log.e("StorageManager", "File close failed: " + e.toString());
                }
            }
        }
        return ret;
    }

    /**
     * When no data is stored, returns a list holding one new storage, so the caller builds one
     * calendar.
     */
    public static ArrayList<DataStorage> load(SharedPreferences prefs) {
        // The key is cleared only once the old preference value is in the file, so the move
        // happens once and a failed write is tried again on the next load.
        String savedData = prefs.getString("AD", "");
        if (savedData.length() > 0) {
            //old location was in preferences
            if (writeFile(BelroZoApp.getContext(), savedData)) {
                prefs.edit().putString("AD", "").apply();
            }
        }

        String fileData = readFile(BelroZoApp.getContext());

        ArrayList<DataStorage> calendars;

        if (fileData.length() > 0) {
            Type listType = new StorageListToken().getType();
            Gson gson = new Gson();
            // A JSON entry without mStructureVersion keeps the field default 0 and is upgraded
            // below.
            calendars = gson.fromJson(fileData, listType);

            for (DataStorage calendar : calendars
                    ) {
                if (calendar.mStructureVersion == 0) {
                    upgradeStructure(calendar);
                }
            }
        } else {
            calendars = new ArrayList<>();
            DataStorage newStorage = new DataStorage();
            // Marked version 1 because it never held milliseconds and must not be rounded on the
            // next load.
            newStorage.mStructureVersion = 1;
            calendars.add(newStorage);

        }
        return calendars;
    }

    /**
     * Overwrites the whole file. Errors are logged, and false tells that the file was not written.
     */
    static boolean writeFile(Context c, String value) {
        OutputStreamWriter outputStreamWriter = null;
        boolean written = false;
        try {
            // MODE_PRIVATE replaces any earlier contents instead of appending.
            outputStreamWriter = new OutputStreamWriter(c.openFileOutput("DataFile.txt", Context.MODE_PRIVATE));
            outputStreamWriter.write(value);
            written = true;
        } catch (IOException e) {
            Log.e("StorageManager", "File write failed: " + e.toString());
        } finally {
            if (outputStreamWriter != null) {
                try {
                    outputStreamWriter.flush();
                    outputStreamWriter.close();
                } catch (IOException e) {
                    // The writer buffers, so bytes may reach the file only during flush or close;
                    // a failure here means the data may not be stored.
                    written = false;
                    Log.e("StorageManager", "File close failed: " + e.toString());
                }
            }
        }
        return written;
    }

    /**
     * Moves a storage from version 0 to 1 by rounding each date up to a day number; a date of 0
     * stays 0, so "not set" is kept.
     */
    private static void upgradeStructure(DataStorage newData) {
        if (newData.mStructureVersion == 0) {
            //version 0 data holds dates in milliseconds, convert them to whole days
            for (int i = 0; i < newData.mCheckedDates.length; i++) {
                newData.mCheckedDates[i] = roundUpToDay(newData.mCheckedDates[i]);
            }

            for (int i = 0; i < newData.mConfirmDates.length; i++) {
                newData.mConfirmDates[i] = roundUpToDay(newData.mConfirmDates[i]);
            }

            newData.mVisaEndDateMS = roundUpToDay(newData.mVisaEndDateMS);
            newData.mInsuranceStartMS = roundUpToDay(newData.mInsuranceStartMS);
            newData.mInsuranceEndMS = roundUpToDay(newData.mInsuranceEndMS);
            newData.mLastSavedDateMS = roundUpToDay(newData.mLastSavedDateMS);

            newData.mStructureVersion = 1;
        }
    }
}
