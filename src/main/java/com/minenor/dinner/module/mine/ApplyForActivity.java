/*
 * Shows the apply-for screen. The back image closes it, and the apply button opens CarAuthActivity
 * and then finishes this activity, so this screen is not on the back stack behind the car screen.
 */
package com.minenor.dinner.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.minenor.dinner.R;

public class ApplyForActivity extends Activity {

    private ImageView backBtn;
    private TextView applyForBtn;

    public ApplyForActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.apply_for_layout);
        backBtn=(ImageView)findViewById(R.id.back_btn);
        applyForBtn=(TextView)findViewById(R.id.apply_for_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        applyForBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent carries no extras, so CarAuthActivity reads a null brand, type and
                // picture list.
                startActivity(new Intent(ApplyForActivity.this,CarAuthActivity.class));
                finish();
            }
        });
    }
}
