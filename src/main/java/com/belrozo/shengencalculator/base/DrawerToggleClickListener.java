package com.belrozo.shengencalculator.base;

import android.view.View;

final class DrawerToggleClickListener implements View.OnClickListener {
    final NavigationDrawerFragment navigationFragment;

    DrawerToggleClickListener(final NavigationDrawerFragment fragment) {
        navigationFragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // Unlike DrawerActionClickListener, this calls closeDrawer() without reloading the host first.
        navigationFragment.closeDrawer();
    }
}
