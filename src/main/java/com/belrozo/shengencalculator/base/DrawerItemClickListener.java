/*
 * Forwards a tap on a drawer list row to the static
 * NavigationDrawerFragment.selectItemAndCloseDrawer, passing the held fragment and the tapped
 * position. The view and row id are ignored.
 */
package com.belrozo.shengencalculator.base;

import android.view.View;
import android.widget.AdapterView;

final class DrawerItemClickListener implements AdapterView.OnItemClickListener {
    final NavigationDrawerFragment navigationFragment;

    DrawerItemClickListener(final NavigationDrawerFragment fragment) {
        navigationFragment = fragment;
    }

    @Override
    public final void onItemClick(final AdapterView<?> parent, final View view,
                                  final int position, final long id) {
        NavigationDrawerFragment.selectItemAndCloseDrawer(navigationFragment, position);
    }
}
