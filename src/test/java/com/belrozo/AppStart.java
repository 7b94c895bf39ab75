/*
 * Starts MainActivity under Robolectric on a 360 by 640 dp screen, prints a text dump of the main
 * screen and saves a PNG of it. After Host.install(true), setup() takes the activity through its
 * start lifecycle, and Host.settle rounds run until CalendarController.calendars is set. The dump
 * gives the action bar title, whether the error dialog showed, the visible menu items, the week
 * range, the day headers, each calendar row's seven cells and the drawer accounts.
 */
package com.belrozo;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrozo.shengencalculator.MainActivity;
import com.belrozo.shengencalculator.base.CalendarController;
import com.belrozo.shengencalculator.base.IdResources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command: runs the app as Android would under Robolectric, prints the main screen and
 * saves a screenshot to target/screenshot.png. Not a test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {
	@Test
	public void start() throws Exception {
		Host.install(true);
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// At most 100 rounds; if calendars is still null, the dump goes on and may show no rows.
		for (int i = 0; i < 100 && CalendarController.calendars == null; i++) {
			Host.settle();
		}
		Host.settle();
		StringBuilder out = new StringBuilder("\n== ").append(activity.getActionBar().getTitle()).append(" ==\n");
		if (activity.errorDialogShown) {
			out.append("(the error report dialog is shown)\n");
		}
		out.append("menu:");
		Menu menu = shadowOf(activity).getOptionsMenu();
		for (int i = 0; menu != null && i < menu.size(); i++) {
			if (menu.getItem(i).isVisible()) {
				out.append(" [").append(menu.getItem(i).getTitle()).append(']');
			}
		}
		out.append("\nweeks ").append(text(activity, IdResources.tvMonthNameLeft)).append(" - ")
				.append(text(activity, IdResources.tvMonthNameRight)).append('\n');
		int[] header = {IdResources.lblNameDay1, IdResources.lblNameDay2, IdResources.lblNameDay3,
				IdResources.lblNameDay4, IdResources.lblNameDay5, IdResources.lblNameDay6, IdResources.lblNameDay7};
		for (int id : header) {
			// Each header is padded on the right to 7 characters, so a 3-letter label gets 4
			// spaces.
			out.append(String.format("%-7s", text(activity, id)));
		}
		out.append('\n');
		ViewGroup rows = activity.findViewById(IdResources.calendarRecyclerView);
		int[] cells = {IdResources.calItem1, IdResources.calItem2, IdResources.calItem3, IdResources.calItem4,
				IdResources.calItem5, IdResources.calItem6, IdResources.calItem7};
		for (int r = 0; r < rows.getChildCount(); r++) {
			for (int id : cells) {
				View cell = rows.getChildAt(r).findViewById(id);
				// Seven characters per cell: the day number right-aligned in 3 and available days
				// left-aligned in 4; e.g. 5 and 90 give "  590  ".
				out.append(String.format("%3s%-4s", text(cell, IdResources.dayNumber), text(cell, IdResources.availableDays)));
			}
			out.append('\n');
		}
		out.append("drawer accounts:\n");
		ViewGroup accounts = activity.findViewById(IdResources.accountsList);
		for (int i = 0; i < accounts.getChildCount(); i++) {
			View row = accounts.getChildAt(i);
			out.append("  ").append(text(row, IdResources.tvName)).append(" (").append(text(row, IdResources.tvDescription)).append(")\n");
		}
		System.out.println(out);

		// The drawer opens by itself on a first start; close it as a user would, to show the calendar.
		if (activity.getNavigationDrawer().isDrawerOpen()) {
			activity.getNavigationDrawer().closeDrawer();
			Host.settle();
			System.out.println("drawer closed: " + activity.getActionBar().getTitle());
		}
		View root = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's laid-out size; createBitmap throws if either dimension
		// is 0.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File file = new File("target/screenshot.png");
		try (FileOutputStream stream = new FileOutputStream(file)) {
			// PNG is lossless, so the quality 100 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
		}
		System.out.println("screenshot: " + file.getAbsolutePath());
	}

	/**
	 * Looks the id up under a View, or otherwise under an Activity; a missing view gives "", and a
	 * view that is not a TextView throws ClassCastException.
	 */
	private static CharSequence text(Object parent, int id) {
		View view = parent instanceof View ? ((View) parent).findViewById(id) : ((android.app.Activity) parent).findViewById(id);
		return view == null ? "" : ((TextView) view).getText();
	}
}
