/*
 * Shows the activity_customers_ratings layout with plain setContentView and no data binding,
 * listeners or other setup.
 */
package com.mirazo.captain.user.view;

import android.os.Bundle;

import com.mirazo.captain.R;

import unnamed.BaseActivity;

public final class CustomersRatings extends BaseActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customers_ratings);
    }
}
