/*
 * Click handler that only asks the navigation drawer fragment to close its drawer, touching no
 * callbacks.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;

final class DrawerCloseClickListener implements View.OnClickListener {
    final NavigationDrawerFragment navigationFragment;

    DrawerCloseClickListener(final NavigationDrawerFragment fragment) {
        navigationFragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // Unlike HelpClickListener, this calls closeDrawer() without opening the help screen first.
        navigationFragment.closeDrawer();
    }
}
