/*
 * Stand-in for the Alipay payment screen (a billing service that can't be had here). It shows the
 * order it was handed (subject and total_fee) and answers unpaid: nothing here marks an order paid.
 */
package com.alipay;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class PayDemoActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(getIntent().getStringExtra("subject") + "\n¥" + getIntent().getStringExtra("total_fee") + "\n未支付");
        setContentView(text);
        setResult(RESULT_CANCELED);
    }
}
