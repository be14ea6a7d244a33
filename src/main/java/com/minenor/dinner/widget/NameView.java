/*
 * Shows a single piece of text: the view inflates a layout containing tv_initial_name into itself,
 * and setName writes the given string there.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.minenor.dinner.R;

public class NameView extends FrameLayout {


    TextView tv_initial_name;

    public NameView(@NonNull Context context) {
        super(context);
        init();
    }

    public NameView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NameView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this view as parent attaches the layout as a child, so the lookup below
        // finds the TextView. Every constructor runs this before setName can be called.
        inflate(getContext(), R.layout.layout_nameview, this);

        tv_initial_name = (TextView) findViewById(R.id.tv_initial_name);
    }

    public void setName(String name){
        tv_initial_name.setText(name);
    }


}
