/*
 * Tests FileStorage.load under Robolectric, with older data kept as a JSON array of DataStorage
 * entries under the "AD" key of the ShengenCalculator preferences. A load that can write
 * DataFile.txt leaves "AD" empty. A load that cannot write it leaves "AD" untouched, so the next
 * load tries the move again.
 */
package com.belrozo.shengencalculator.base.data;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FileStorageTest {
	private static final long DAY = 86400000L;

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("ShengenCalculator", Context.MODE_PRIVATE);
	}

	@Test
	public void movesOldPreferenceDataAndConvertsMilliseconds() {
		SharedPreferences prefs = prefs();
		// The first entry has no mStructureVersion and holds milliseconds: 100 days plus 1 ms
		// becomes day 101, 200 whole days stays 200 and 1.5 days becomes 2, so a part day rounds
		// up. The second, at version 1, keeps 5.
		prefs.edit().putString("AD", "[{\"mCheckedDates\":[" + (100 * DAY + 1) + "," + 200 * DAY
				+ "],\"mInsuranceStartMS\":" + DAY * 3 / 2 + "},{\"mCheckedDates\":[5],\"mStructureVersion\":1}]").commit();
		// the second load reads the file alone
		for (int n = 0; n < 2; n++) {
			ArrayList<DataStorage> list = FileStorage.load(prefs);
			// The null default shows that "AD" is left holding an empty string, not removed.
			assertEquals("", prefs.getString("AD", null));
			DataStorage old = list.get(0);
			assertArrayEquals(new Long[]{101L, 200L}, old.mCheckedDates);
			assertEquals(2, old.mInsuranceStartMS);
			// mVisaEndDateMS, absent from the JSON, reads 0, and the converted entry now carries
			// version 1.
			assertEquals(0, old.mVisaEndDateMS);
			assertEquals(1, old.mStructureVersion);
			assertArrayEquals(new Long[]{5L}, list.get(1).mCheckedDates);
		}
	}

	@Test
	public void failedMoveKeepsOldPreferenceData() {
		SharedPreferences prefs = prefs();
		prefs.edit().putString("AD", "[{\"mCheckedDates\":[5],\"mStructureVersion\":1}]").commit();
		// The data file can't be written while a folder stands in its place.
		File file = RuntimeEnvironment.getApplication().getFileStreamPath("DataFile.txt");
		file.mkdirs();
		FileStorage.load(prefs);
		// The "" default makes this fail both if "AD" was emptied and if it was removed.
		assertNotEquals("", prefs.getString("AD", ""));
		// The folder is empty, so delete() removes it and the next load can write the file and
		// empty "AD".
		file.delete();
		assertArrayEquals(new Long[]{5L}, FileStorage.load(prefs).get(0).mCheckedDates);
		assertEquals("", prefs.getString("AD", null));
	}

	@Test
	public void noDataGivesOneDefaultCalendar() {
		// Relies on Robolectric giving each test fresh preferences and files, so nothing is stored
		// yet.
		ArrayList<DataStorage> list = FileStorage.load(prefs());
		assertEquals(1, list.size());
		assertEquals(1, list.get(0).mStructureVersion);
	}
}
