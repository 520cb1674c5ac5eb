/*
 * A drawer screen whose content is activity_categories_list_payment; BaseActivity supplies the
 * toolbar and drawer around it.
 */
package com.vellaza.businesscenterlib.activity;

import com.vellaza.baselib.BaseActivity;
import com.vellaza.businesscenterlib.R;

public class CategoriesListPaymentActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_categories_list_payment;
    }
}
