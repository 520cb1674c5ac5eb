/*
 * Builds each screen inside one shared frame. The base layout supplies the drawer and toolbar, and
 * the subclass's layout from getLayoutId is inflated into the flContent frame. The DrawerHelper is
 * created last, from the toolbar found here.
 */
package com.vellaza.baselib;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.vellaza.baselib.utils.DrawerHelper;

/** A screen shown in the drawer layout, below its toolbar. */
public abstract class BaseActivity extends AppCompatActivity {
    protected Toolbar toolbar;
    protected DrawerHelper drawerHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        // This must follow setContentView, because flContent exists only in the base layout;
        // inflating with a non-null parent attaches the subclass layout to it.
        getLayoutInflater().inflate(getLayoutId(), findViewById(R.id.flContent));
        toolbar = findViewById(R.id.toolbar);
        // getTitle gives the activity's label, so each screen's toolbar shows it, for example
        // "Business Center".
        toolbar.setTitle(getTitle());
        // Created after the toolbar is found, because the drawer toggle is bound to it.
        drawerHelper = new DrawerHelper(this, toolbar);
    }

    protected abstract int getLayoutId();

    protected void setSelectedMenuItem(long identifier) {
        drawerHelper.setSelection(identifier);
    }
}
