package com.belrozo.shengencalculator.base;

import android.view.View;

final class DrawerActionClickListener implements View.OnClickListener {
    final NavigationDrawerFragment navigationFragment;

    DrawerActionClickListener(final NavigationDrawerFragment fragment) {
        navigationFragment = fragment;
    }

    @Override
    public final void onClick(final View v) {
        // callbacks must be set before any click arrives, or this line throws; the reload runs
        // before closeDrawer().
        navigationFragment.callbacks.reload();
        navigationFragment.closeDrawer();
    }
}
