/*
 * Hosts ChargeFragment in the fragment_container layout and does nothing else. The fragment is
 * added only on a fresh start, so a re-created activity keeps the one the fragment manager brings
 * back instead of stacking a second one.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

/**
 * Coin recharge screen: hosts ChargeFragment, which builds its own component. The payment result
 * comes back to the fragment that started the payment, so this host does not handle it.
 */
public class ChargeActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // On re-creation the fragment manager restores the fragment, and with it the pending
        // payment result.
        if (savedInstanceState == null) {
            replaceFragment(new ChargeFragment());
        }
    }
}
