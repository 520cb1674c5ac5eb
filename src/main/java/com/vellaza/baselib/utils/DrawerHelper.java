/*
 * Wires the navigation drawer of the base layout. It fills the drawer list with the entry strings
 * and binds a toggle between the drawer and the toolbar. setSelection maps an identifier to a list
 * position through the identifiers table, whose order must match the entry strings.
 */
package com.vellaza.baselib.utils;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.widget.Toolbar;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.vellaza.baselib.R;

public class DrawerHelper {
    /** The identifiers of R.array.drawer_entries, in their order. */
    private static final long[] identifiers = {10L};

    private final DrawerLayout drawerLayout;
    private final ListView drawerList;
    private final ActionBarDrawerToggle toggle;

    public DrawerHelper(Activity activity, Toolbar toolbar) {
        drawerLayout = activity.findViewById(R.id.drawerLayout);
        drawerList = activity.findViewById(R.id.lvDrawer);
        drawerList.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_activated_1,
                activity.getResources().getStringArray(R.array.drawer_entries)));
        toggle = new ActionBarDrawerToggle(activity, drawerLayout, toolbar, R.string.drawer_open, R.string.drawer_close);
        drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar indicator match the drawer's current open or closed state.
        toggle.syncState();
    }

    public ActionBarDrawerToggle getToggle() {
        return toggle;
    }

    public void setSelection(long identifier) {
        for (int i = 0; i < identifiers.length; i++) {
            // For example, identifier 10 sits at index 0, so the first entry is checked; an
            // unknown identifier checks nothing and leaves any earlier check.
            if (identifiers[i] == identifier) {
                drawerList.setItemChecked(i, true);
            }
        }
    }
}
