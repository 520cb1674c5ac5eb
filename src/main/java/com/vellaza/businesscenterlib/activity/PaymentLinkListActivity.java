/*
 * A drawer screen whose content is activity_payment_link_list; BaseActivity supplies the toolbar
 * and drawer around it.
 */
package com.vellaza.businesscenterlib.activity;

import com.vellaza.baselib.BaseActivity;
import com.vellaza.businesscenterlib.R;

public class PaymentLinkListActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_payment_link_list;
    }
}
