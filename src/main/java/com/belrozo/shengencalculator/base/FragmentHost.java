package com.belrozo.shengencalculator.base;

import android.widget.FrameLayout;

/**
 * Contract for the drawer's host; DrawerActionClickListener calls reload() before b().
 */
public interface FragmentHost {
    void selectPosition(int position);

    void reload();

    void attachContainer(FrameLayout container);
}
