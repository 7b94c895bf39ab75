package com.belrozo.shengencalculator.base;

import android.widget.FrameLayout;

/**
 * Contract for the drawer's host; HelpClickListener calls openHelp() before closeDrawer().
 */
public interface FragmentHost {
    void selectPosition(int position);

    void openHelp();

    void attachContainer(FrameLayout container);
}
