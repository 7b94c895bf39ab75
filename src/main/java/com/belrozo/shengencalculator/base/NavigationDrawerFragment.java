/*
 * Drawer fragment holding the account list, the add-account row and a help button, and reporting
 * choices to its host through FragmentHost. onCreate takes the host and restores the learned flag
 * and the selected position. MainActivityBase.onCreate later sets drawerLayout, drawerView and
 * drawerToggle. refreshAccounts rebinds the list to CalendarController.calendars and reselects the
 * current account, and onSaveInstanceState keeps that position across recreation.
 */
package com.belrozo.shengencalculator.base;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

/**
 * Fragment used for managing interactions for and presentation of a navigation drawer.
 */
public class NavigationDrawerFragment extends Fragment {

	/**
	 * A pointer to the current callbacks instance (the Activity).
	 */
	FragmentHost callbacks;

	/**
	 * Helper component that ties the action bar to the navigation drawer.
	 */
	ActionBarDrawerToggle drawerToggle;

	DrawerLayout drawerLayout;
	private ListView accountsList;
	View drawerView;

	/**
	 * Read from the navigation_drawer_learned preference; while it is false and no state is being
	 * restored, the host opens the drawer on start.
	 */
	boolean userLearnedDrawer;

	/**
	 * True when onCreate received saved state, which stops the drawer from opening automatically.
	 */
	boolean fromSavedInstanceState;

	/**
	 * Index of the selected account; restored from saved state and clamped into range by
	 * refreshAccounts.
	 */
	int currentPosition = 0;

	/**
	 * callbacks must be set; it is null after onDestroy() has run.
	 */
	private void selectItem(int position) {
		// The list check mark is skipped if the view does not exist yet, but the host is still
		// told of the selection.
		currentPosition = position;
		if (accountsList != null) {
			accountsList.setItemChecked(position, true);
		}
		callbacks.selectPosition(position);
	}

	static void selectItemAndCloseDrawer(NavigationDrawerFragment fragment, int position) {
		fragment.selectItem(position);
		if (fragment.drawerLayout != null) {
			fragment.drawerLayout.closeDrawer(fragment.drawerView);
		}
	}

	static boolean markDrawerLearned(NavigationDrawerFragment fragment) {
		// Only the in-memory flag is set here, and the method always returns true.
		fragment.userLearnedDrawer = true;
		return true;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
		View view = inflater.inflate(LayoutIds.fragment_navigation_drawer, container, false);

		accountsList = view.findViewById(IdResources.accountsList);
		accountsList.setOnItemClickListener(new DrawerItemClickListener(this));

		AddAccountClickListener addClickListener = new AddAccountClickListener(this);

		view.findViewById(IdResources.rlAddAccount).setOnClickListener(addClickListener);
		View helpButton = view.findViewById(IdResources.btnHelp);
		if (helpButton != null) {
			helpButton.setOnClickListener(new HelpClickListener(this));
		}

		FrameLayout containerLayout = view.findViewById(IdResources.navDrawerPlaceHolder);
		// callbacks is set in onCreate, which runs before onCreateView, so the host can place its
		// own view in the drawer's placeholder.
		callbacks.attachContainer(containerLayout);

		LinearLayout mainLayout = view.findViewById(IdResources.llDrawerMain);
		mainLayout.setOnClickListener(new DrawerCloseClickListener(this));

		return view;
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
		callbacks = null;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		callbacks = (FragmentHost) getActivity();

		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(getActivity());
		userLearnedDrawer = sp.getBoolean("navigation_drawer_learned", false);

		if (savedInstanceState != null) {
			currentPosition = savedInstanceState.getInt("selected_navigation_drawer_position");
			fromSavedInstanceState = true;
		}
	}

	public final void closeDrawer() {
		if (isDrawerOpen()) {
			drawerLayout.closeDrawer(drawerView);
		}
	}

	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Lets the fragment take part in the activity's options menu.
		setHasOptionsMenu(true);
	}

	@Override
	public final void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("selected_navigation_drawer_position", currentPosition);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// update the drawer toggle for the new configuration
		// drawerToggle must already be set, which MainActivityBase.onCreate does.
		if (!drawerToggle.mHasCustomUpIndicator) {
			drawerToggle.mHomeAsUpIndicator = drawerToggle.getThemeUpIndicator();
		}
		drawerToggle.syncState();
	}

	public final boolean isDrawerOpen() {
		// False until MainActivityBase has set drawerLayout.
		return drawerLayout != null && DrawerLayout.isDrawerOpen(drawerView);
	}

	public final void refreshAccounts() {
		NavigationDrawerAdapter navAdapter = new NavigationDrawerAdapter(this, getActivity(), CalendarController.calendars);

		accountsList.setAdapter(navAdapter);

		// An out-of-range position falls back to the first account; for example, position 3 with
		// two accounts becomes 0.
		if (currentPosition >= CalendarController.calendars.size() || currentPosition < 0) {
			currentPosition = 0;
		}

		selectItem(currentPosition);
	}
}
