/*
 * Extends ActionBarDrawerToggle, which keeps the toolbar's drawer indicator in step with a
 * DrawerLayout, and adds fragment-specific work to the open and close events. The first open marks
 * the owning NavigationDrawerFragment as having learned the drawer and saves that under the
 * "navigation_drawer_learned" key in the default shared preferences. After that, every open and
 * close asks the activity to rebuild its options menu.
 */
package com.belrozo.shengencalculator.base;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.view.View;

final class DrawerToggleListener extends ActionBarDrawerToggle {
    final NavigationDrawerFragment navigationFragment;

    DrawerToggleListener(final NavigationDrawerFragment fragment,
                         final Activity activity, final DrawerLayout drawerLayout,
                         final Toolbar toolbar, final int openDrawerContentDescRes,
                         final int closeDrawerContentDescRes) {
        super(activity, drawerLayout, toolbar,
                openDrawerContentDescRes, closeDrawerContentDescRes);
        navigationFragment = fragment;
    }

    @Override
    public final void onDrawerOpened(final View view) {
        // The base behavior runs first; the extra work below happens only while isAdded() returns true.
        super.onDrawerOpened(view);
        // isAdded() guards the getActivity() calls below, since getActivity() returns null once
        // the fragment is detached.
        if (navigationFragment.isAdded()) {
            if (!navigationFragment.userLearnedDrawer) {
                // Remember that the user has already seen the drawer
                NavigationDrawerFragment.markDrawerLearned(navigationFragment);
                // apply() queues the write in the background and returns at once. The field set
                // just above is what this listener checks on later opens.
                final SharedPreferences sp = PreferenceManager
                        .getDefaultSharedPreferences(navigationFragment.getActivity());
                sp.edit()
                        .putBoolean("navigation_drawer_learned", true)
                        .apply();
            }
            // Invalidating makes the activity call onCreateOptionsMenu again, so menu items can
            // change with the drawer's open state.
            navigationFragment.getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public final void onDrawerClosed(final View drawerView) {
        super.onDrawerClosed(drawerView);
        // Same attachment guard and menu refresh as on open, without touching the learned flag.
        if (navigationFragment.isAdded()) {
            navigationFragment.getActivity().supportInvalidateOptionsMenu();
        }
    }
}
