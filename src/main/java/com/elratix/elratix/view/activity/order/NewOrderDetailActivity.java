/*
 * Screen that only inflates the new order detail layout in onCreate; it loads no data and sets no
 * listeners.
 */
package com.elratix.elratix.view.activity.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.elratix.elratix.R;

public class NewOrderDetailActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order_detail);
    }
}
