/*
 * Shows two tappable panels, payment links and categories, and each opens its list screen and then
 * closes this one. The toolbar shows an up arrow instead of the drawer indicator. Both the up
 * arrow and the back key go through onBackPressed. When the screen was started with the
 * "is_from_list" extra, onBackPressed first relaunches the main activity by class name and then
 * finishes.
 */
package com.vellaza.businesscenterlib.activity;

import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.vellaza.baselib.ApiClient;
import com.vellaza.baselib.ApiService;
import com.vellaza.baselib.BaseActivity;
import com.vellaza.baselib.utils.ActivityHelper;
import com.vellaza.baselib.utils.AppUtils;
import com.vellaza.baselib.utils.DrawableUtils;
import com.vellaza.businesscenterlib.R;

public class BusinessActivity extends BaseActivity implements View.OnClickListener {
    ActivityHelper helper;
    LinearLayout paymentLayout;
    LinearLayout categoriesLayout;
    private ApiService apiService = ApiClient.createService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new ActivityHelper(this);
        // The drawer indicator is turned off so that the home-as-up arrow appears; taps on that
        // arrow reach onOptionsItemSelected.
        drawerHelper.getToggle().setDrawerIndicatorEnabled(false);
        toolbar.setTitle(getResources().getString(R.string.title_activity_business_center));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        StateListDrawable states = DrawableUtils.getStateListDrawable(getResources().getColor(R.color.primary_color_one));
        paymentLayout = findViewById(R.id.llBusinessPayment);
        paymentLayout.setBackground(states);
        categoriesLayout = findViewById(R.id.llBusinessCategories);
        // Each panel gets its own StateListDrawable, because a single Drawable instance tracks the
        // state of only one view.
        StateListDrawable btnStates = DrawableUtils.getStateListDrawable(getResources().getColor(R.color.primary_color_one));
        categoriesLayout.setBackground(btnStates);
        paymentLayout.setOnClickListener(this);
        categoriesLayout.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setSelectedMenuItem(10L);
        AppUtils.trackScreen(this, "BusinessCenterOptions", null, null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }


    @Override
    public void onBackPressed() {
        // The extra defaults to false, so without it back just finishes this screen.
        if (getIntent().getBooleanExtra("is_from_list", false)) {
            try {
                Intent intent = new Intent();
                // Naming the target by string means any launch failure, such as the class being
                // absent, is caught and printed, and finish still runs afterwards.
                intent.setClassName(this, "com.forbinary.lasnaro.activity.MainActivity");
                // With CLEAR_TOP, if MainActivity is already in the task, the activities above it
                // are removed instead of a second copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                this.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        finish();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.llBusinessPayment) {
            openActivity(this, PaymentLinkListActivity.class);
        } else if (id == R.id.llBusinessCategories) {
            openActivity(this, CategoriesListPaymentActivity.class);
        }
    }

    /**
     * Finishing after starting the target means back from the target does not come back to this
     * screen.
     */
    private void openActivity(BusinessActivity businessActivity, Class<?> activityClass) {
        startActivity(new Intent(businessActivity, activityClass));
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // This returns true for every item, so no item falls through to the default menu handling.
        return true;
    }
}
