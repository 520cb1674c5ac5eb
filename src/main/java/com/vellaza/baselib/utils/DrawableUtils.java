/*
 * Builds a background that shows a given color only while its view is pressed.
 */
package com.vellaza.baselib.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;

public class DrawableUtils {

    /** The color while pressed, transparent otherwise. */
    public static StateListDrawable getStateListDrawable(int color) {
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, new ColorDrawable(color));
        // Added after the pressed state, because a StateListDrawable picks the first matching set
        // and the empty set matches every state.
        states.addState(new int[]{}, new ColorDrawable(Color.TRANSPARENT));
        return states;
    }
}
