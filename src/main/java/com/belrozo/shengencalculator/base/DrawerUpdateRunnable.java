/*
 * Runnable whose run calls syncState on the fragment's drawerToggle. The field is read when run
 * executes, so it must already be set by then.
 */
package com.belrozo.shengencalculator.base;

final class DrawerUpdateRunnable implements Runnable {
    final NavigationDrawerFragment navigationFragment;

    DrawerUpdateRunnable(final NavigationDrawerFragment fragment) {
        navigationFragment = fragment;
    }

    @Override
    public final void run() {
        navigationFragment.drawerToggle.syncState();
    }
}
