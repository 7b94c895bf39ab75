/*
 * Base for the main calendar screen; subclasses supply initialize(). onCreate first asks the app
 * for a stored error report; if there is one, it shows a dialog and skips all other setup, and
 * errorDialogShown then keeps onCreateOptionsMenu from adding items. Otherwise it fills
 * CalendarHelper's shared backgrounds and colours, sets the layout, wires the navigation drawer
 * and attaches to CalendarController. When calendars load, the drawer refreshes its list and
 * selects an item, which calls selectPosition to bind that account to the CalendarFragment. The
 * settings item opens AccountSettingsActivity with request code 1, and a RESULT_OK reply starts a
 * ReloadTask for the returned position.
 */
package com.belrozo.shengencalculator.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.belrozo.common.FinishDialogClickListener;
import com.belrozo.common.ActionDialogClickListener;
import com.belrozo.common.BelroZoApp;
import com.belrozo.shengencalculator.base.data.ReloadTask;
import com.belrozo.shengencalculator.base.util.DateUtils;

public abstract class MainActivityBase extends AppCompatActivity implements FragmentHost, RangeListener, CalendarListener {
	/**
	 * Last screen title, shown in the action bar while the drawer is closed.
	 */
	CharSequence title;
	/**
	 * String resource shown as the action bar title while the drawer is open.
	 */
	public int titleResId;
	/**
	 * True when onCreate showed the error report dialog and skipped setup; menus are then left
	 * empty.
	 */
	public boolean errorDialogShown;

	public abstract void initialize();

	public final NavigationDrawerFragment getNavigationDrawer() {
		return (NavigationDrawerFragment) getSupportFragmentManager().findFragmentById(IdResources.navigation_drawer);
	}

	private CalendarFragment getCalendarFragment() {
		return (CalendarFragment) getSupportFragmentManager().findFragmentById(IdResources.calendarFragment);
	}

	/**
	 * Writes the first and last visible month names into the header labels above the calendar.
	 */
	@Override
	public final void showRange(String rangeStart, String rangeEnd) {
		TextView rangeStartTextView = findViewById(IdResources.tvMonthNameLeft);
		TextView rangeEndTextView = findViewById(IdResources.tvMonthNameRight);

		rangeStartTextView.setText(rangeStart);
		rangeEndTextView.setText(rangeEnd);
	}

	/**
	 * The drawer's refreshAccounts rebinds the account list and selects the current position,
	 * which in turn calls selectPosition.
	 */
	@Override
	public final void onCalendarsLoaded() {
		NavigationDrawerFragment navDrawerFragment = getNavigationDrawer();
		if (navDrawerFragment != null) {
			navDrawerFragment.refreshAccounts();
		}
	}

	@Override
	public final void selectPosition(int position) {
		CalendarFragment fragment = getCalendarFragment();
		if (fragment != null) {
			fragment.account = CalendarController.calendars.get(position);

			fragment.layoutManager = new LinearLayoutManager(fragment.getActivity());
			
			// Keeps the scroll place when switching accounts: the adapter position of the first
			// visible row found in the old layout manager is reused, and -1 means none was found.
			int previousTopRow = -1;
			if (fragment.calendarRecyclerView.getLayoutManager() != null) {
				LinearLayoutManager previousLayout = (LinearLayoutManager) fragment.calendarRecyclerView.getLayoutManager();

				View topVisibleView = previousLayout.findOneVisibleChild(
						0,
						previousLayout.getChildCount(),
						true,
						false);

				if (topVisibleView == null) {
					previousTopRow = -1;
				} else {
					previousTopRow = LinearLayoutManager.getPosition(topVisibleView);
				}
			}

			// With no visible row, for example while the empty placeholder adapter is shown, the
			// list opens at the account's current week.
			if (previousTopRow < 0) {
				previousTopRow = fragment.account.currentWeekIndex;
			}

			// A new layout manager and adapter replace the old ones, and the scroll target is set
			// on the new layout manager before the new adapter is attached.
			fragment.layoutManager = new LinearLayoutManager(fragment.getActivity());
			fragment.calendarRecyclerView.setLayoutManager(fragment.layoutManager);
			fragment.calendarRecyclerView.scrollToPosition(previousTopRow);

			fragment.adapter = new CalendarAdapter(fragment.account);
			fragment.calendarRecyclerView.setAdapter(fragment.adapter);

			MainActivityBase activity = (MainActivityBase) fragment.getActivity();

			// The account name becomes the title, and invalidating the menu lets
			// onCreateOptionsMenu show it and onPrepareOptionsMenu update the lock and go-wrong
			// items.
			if (CalendarController.calendars != null) {
				activity.title = CalendarController.calendars.get(position).storage.mAccountName;
				activity.getDelegate().invalidateOptionsMenu();
			}
		}
	}

	@Override
	public final void setLoading(boolean loading) {
		CalendarFragment fragment = getCalendarFragment();
		if (fragment != null) {
			if (loading) {
				if (fragment.progressBar != null) {
					fragment.progressBar.setVisibility(View.VISIBLE);
				}
			} else {
				if (fragment.progressBar != null) {
					fragment.progressBar.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public final void onSaveStarted() {
		setLoading(true);
	}

	@Override
	public final void onSaveFinished() {
		CalendarFragment fragment = getCalendarFragment();
		if (fragment != null) {
			fragment.refreshCalendar();
		}

		// Rebuilding the menu re-runs onPrepareOptionsMenu, so the go-wrong item follows the
		// recalculated stayEndIndex.
		invalidateOptionsMenu();
		setLoading(false);
	}

	@Override
	public final void openHelp() {
		Intent intent = new Intent(this, HelpActivity.class);
		startActivity(intent);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
		// Only a reply to the settings request (code 1) with RESULT_OK triggers a reload; a
		// cancelled settings screen changes nothing.
		if (requestCode == 1 && resultCode == RESULT_OK) {
			Bundle conData = returnIntent.getExtras();
			int accountPosition = conData.getInt("com.belrozo.shengencalculator.position");

			new ReloadTask(this).execute(new Integer[]{accountPosition});
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BelroZoApp app = BelroZoApp.getInstance();

		String report = app.getErrorReport();
		if (report != null) {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			Resources resources = this.getResources();
			alert.setTitle(resources.getString(ResourceIds.common_error_report_email_subject));
			alert.setMessage(resources.getString(ResourceIds.common_error_report_dialog_text));
			alert.setPositiveButton(android.R.string.yes, new ActionDialogClickListener(app, this, report, resources));
			alert.setNegativeButton(android.R.string.no, new FinishDialogClickListener(app, this));
			alert.create().show();

			errorDialogShown = true;
		} else {
			errorDialogShown = false;
		}

		// Everything below runs only without a pending error report, so the activity has no
		// layout, drawer or CalendarController attachment while that dialog is shown.
		if (!errorDialogShown) {

			initialize();

			DrawableLoader drawableLoader;
			BackgroundSetter backgroundSetter;

			// The drawable loader and background setter are chosen by API level, with LOLLIPOP_MR1
			// and JELLY_BEAN as the thresholds.
			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP_MR1) {
				drawableLoader = new LegacyDrawableLoader();
			} else {
				drawableLoader = new ModernDrawableLoader();
			}

			if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN) {
				backgroundSetter = new LegacyBackgroundSetter();
			} else {
				backgroundSetter = new ModernBackgroundSetter();
			}

			// These static CalendarHelper values are shared by all calendar rows and are filled
			// before setContentView creates the layout and its fragments.
			CalendarHelper.backgroundSetter = backgroundSetter;
			CalendarHelper.evenBackground = drawableLoader.loadDrawable(this, DrawableIds.calendar_item_back_even);
			CalendarHelper.defaultBackground = drawableLoader.loadDrawable(this, DrawableIds.calendar_item_back);
			CalendarHelper.todayBackground = drawableLoader.loadDrawable(this, DrawableIds.calendar_item_back_today);
			CalendarHelper.selectedBackground = drawableLoader.loadDrawable(this, DrawableIds.calendar_item_back_clicked);
			CalendarHelper.pendingBackground = drawableLoader.loadDrawable(this, DrawableIds.calendar_item_back_clicked_regect);

			CalendarHelper.textColor = ContextCompat.getColor(this, ColorResources.font_color_black);
			CalendarHelper.todayTextColor = ContextCompat.getColor(this, ColorResources.font_color_white);
			CalendarHelper.negativeTextColor = ContextCompat.getColor(this, ColorResources.font_color_wrong);
			CalendarHelper.emptyTextColor = ContextCompat.getColor(this, android.R.color.transparent);

			CalendarHelper.selectedPastTextColor = ContextCompat.getColor(this, ColorResources.font_color_black);
			CalendarHelper.selectedTextColor = ContextCompat.getColor(this, ColorResources.font_color_white);
			CalendarHelper.availableTextColor = ContextCompat.getColor(this, ColorResources.font_color_white_grey);
			CalendarHelper.blockedTextColor = ContextCompat.getColor(this, ColorResources.font_color_wrong);

			setContentView(LayoutIds.activity_main);

			Toolbar mToolbar = findViewById(IdResources.toolbar);
			if (mToolbar != null) {
				setSupportActionBar(mToolbar);
			}

			// The seven header labels take weekDays[0] to weekDays[6], so the array must hold at
			// least seven names.
			String[] weekDays = DateUtils.getShortWeekdayNames();
			((TextView) findViewById(IdResources.lblNameDay1)).setText(weekDays[0]);
			((TextView) findViewById(IdResources.lblNameDay2)).setText(weekDays[1]);
			((TextView) findViewById(IdResources.lblNameDay3)).setText(weekDays[2]);
			((TextView) findViewById(IdResources.lblNameDay4)).setText(weekDays[3]);
			((TextView) findViewById(IdResources.lblNameDay5)).setText(weekDays[4]);
			((TextView) findViewById(IdResources.lblNameDay6)).setText(weekDays[5]);
			((TextView) findViewById(IdResources.lblNameDay7)).setText(weekDays[6]);

			NavigationDrawerFragment navDrawerFragment = getNavigationDrawer();
			if (navDrawerFragment != null) {
				// set up the navigation drawer interactions
				DrawerLayout drawerLayout = findViewById(IdResources.drawer_layout);
				// The drawer fragment gets its DrawerLayout, drawer view and toggle here, so its
				// isDrawerOpen, closeDrawer and onConfigurationChanged depend on this block having
				// run.
				navDrawerFragment.drawerView = navDrawerFragment.getActivity().findViewById(IdResources.navigation_drawer);
				navDrawerFragment.drawerLayout = drawerLayout;

				Drawable shadow = drawerLayout.getResources().getDrawable(DrawableIds.drawer_shadow);
				// When the drawer shadow does not come from elevation, the shadow drawable is set
				// directly and resolved, and then the layout is redrawn.
				if (!DrawerLayout.SET_DRAWER_SHADOW_FROM_ELEVATION) {
					drawerLayout.mShadowStart = shadow;
					drawerLayout.resolveShadowDrawables();
					drawerLayout.invalidate();
				}

				((AppCompatActivity) navDrawerFragment.getActivity()).getDelegate().getSupportActionBar().setDisplayHomeAsUpEnabled(true);

				navDrawerFragment.drawerToggle = new DrawerToggleListener(
						navDrawerFragment,
						navDrawerFragment.getActivity(),
						navDrawerFragment.drawerLayout,
						mToolbar,
						ResourceIds.navigation_drawer_open,
						ResourceIds.navigation_drawer_close);

				// If the user hasn't 'learned' about the drawer, open it to introduce them to the drawer.
				if (!navDrawerFragment.userLearnedDrawer && !navDrawerFragment.fromSavedInstanceState) {
					navDrawerFragment.drawerLayout.openDrawer(navDrawerFragment.drawerView);
				}

				// Posted to the drawer layout's message queue, so the runnable runs later on the
				// UI thread rather than inside onCreate.
				navDrawerFragment.drawerLayout.post(new DrawerUpdateRunnable(navDrawerFragment));

				navDrawerFragment.drawerLayout.setDrawerListener(navDrawerFragment.drawerToggle);
			}

			// Attaching last means calendar callbacks only reach the activity after its views and
			// drawer exist.
			CalendarController.attach(this);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean result;
		// While the error dialog is shown, the menu stays empty but true is still returned.
		if (!errorDialogShown) {
			boolean drawerOpen = false;
			NavigationDrawerFragment navDrawerFragment = getNavigationDrawer();
			if (navDrawerFragment != null) {
				drawerOpen = navDrawerFragment.isDrawerOpen();
			}

			ActionBar actionBar = getDelegate().getSupportActionBar();
			if (actionBar != null) {
				actionBar.setDisplayShowTitleEnabled(true);

				// An open drawer shows the fixed titleResId; a closed one shows the current
				// account name.
				if (drawerOpen) {
					actionBar.setTitle(titleResId);
				} else {
					actionBar.setTitle(title);
				}
			}

			// The third argument is the order, so the items appear as go-wrong (10), lock (20),
			// settings (30) whatever order they are added in.
			MenuItem settingsMenuItem = menu.add(Menu.NONE, IdResources.menu_action_settings, 30, ResourceIds.action_settings);
			settingsMenuItem.setIcon(DrawableIds.ic_action_settings_dark);
			MenuItemCompat.setShowAsAction(settingsMenuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);

			MenuItem lockMenuItem = menu.add(Menu.NONE, IdResources.menu_action_lock, 20, ResourceIds.action_lock);
			MenuItemCompat.setShowAsAction(lockMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

			MenuItem wrongMenuItem = menu.add(Menu.NONE, IdResources.menu_action_go_wrong, 10, ResourceIds.action_go_wrong);
			wrongMenuItem.setIcon(DrawableIds.ic_action_info_dark);
			MenuItemCompat.setShowAsAction(wrongMenuItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

			result = super.onCreateOptionsMenu(menu);
		} else {
			result = true;
		}
		return result;
	}

	@Override
	protected void onDestroy() {
		// Detached before super.onDestroy so CalendarController stops calling into this activity.
		CalendarController.detach();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			case IdResources.menu_action_settings:
				NavigationDrawerFragment navDrawerFragment = getNavigationDrawer();
				if (navDrawerFragment != null) {
					// The drawer's currentPosition is the account on screen, passed to the
					// settings screen as an extra.
					int currentPosition = navDrawerFragment.currentPosition;
					Intent intent = new Intent(this, AccountSettingsActivity.class);
					intent.putExtra("com.belrozo.shengencalculator.position", currentPosition);
					startActivityForResult(intent, 1);
					result = true;
				} else {
					result = super.onOptionsItemSelected(item);
				}

				break;

			case IdResources.menu_action_lock:
				// The lock flag is static on CalendarController; the calendar is redrawn and the
				// menu rebuilt so the lock icon matches.
				CalendarController.locked = !CalendarController.locked;

				CalendarFragment fragment = getCalendarFragment();
				if (fragment != null) {
					fragment.refreshCalendar();
				}

				invalidateOptionsMenu();
				result = true;
				break;

			case IdResources.menu_action_go_wrong:
				fragment = getCalendarFragment();
				if (fragment != null) {
					// A stayEndIndex below zero means there is no such row, and then nothing
					// scrolls.
					int rowPosition = fragment.account.stayEndIndex;
					if (rowPosition >= 0) {
						fragment.calendarRecyclerView.scrollToPosition(rowPosition);
					}
				}

				result = true;
				break;

			default:
				result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		MenuItem lockMenuItem = menu.findItem(IdResources.menu_action_lock);
		if (lockMenuItem != null) {
			if (CalendarController.locked) {
				lockMenuItem.setIcon(DrawableIds.ic_action_lock_dark);
			} else {
				lockMenuItem.setIcon(DrawableIds.ic_action_lock_open_dark);
			}
		}

		MenuItem wrongMenuItem = menu.findItem(IdResources.menu_action_go_wrong);
		if (wrongMenuItem != null) {
			CalendarFragment fragment = getCalendarFragment();
			if (fragment != null) {
				// Before any account is selected, account is null, so -1 hides the item.
				int wrongPosition = fragment.account != null ? fragment.account.stayEndIndex : -1;
				wrongMenuItem.setVisible(wrongPosition >= 0);
			}
		}

		return super.onPrepareOptionsMenu(menu);
	}
}
