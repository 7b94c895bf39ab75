package com.belrozo.shengencalculator.base;

import android.widget.FrameLayout;

/**
 * Contract for the drawer's host; DrawerActionClickListener calls reload() before closeDrawer().
 */
public interface FragmentHost {
    void selectPosition(int position);

    void reload();

    void attachContainer(FrameLayout container);
}
