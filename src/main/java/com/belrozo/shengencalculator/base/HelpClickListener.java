/*
 * Click handler that opens help through the navigation fragment's callbacks and then closes the
 * drawer.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;

final class HelpClickListener implements View.OnClickListener {
    final NavigationDrawerFragment navigationFragment;

    HelpClickListener(final NavigationDrawerFragment fragment) {
        navigationFragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // callbacks must be set before any click arrives, or this line throws; the help screen
        // opens before closeDrawer().
        navigationFragment.callbacks.openHelp();
        navigationFragment.closeDrawer();
    }
}
