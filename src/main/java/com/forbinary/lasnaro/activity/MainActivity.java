/*
 * The launcher screen inside the shared drawer frame; its button opens the business center.
 */
package com.forbinary.lasnaro.activity;

import android.content.Intent;
import android.view.View;

import com.forbinary.lasnaro.R;
import com.vellaza.baselib.BaseActivity;
import com.vellaza.businesscenterlib.activity.BusinessActivity;

/** The launcher screen. */
public class MainActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /** android:onClick of the Business Center entry in activity_main. */
    public void openBusinessCenter(View view) {
        // BusinessCenterTest expects this true extra to make back or up from BusinessActivity
        // restart this screen with FLAG_ACTIVITY_CLEAR_TOP.
        startActivity(new Intent(this, BusinessActivity.class).putExtra("is_from_list", true));
    }
}
