/*
 * Binds each BodySelectInfo to a check box row and writes the user's taps straight back into that
 * same object, so the caller's list of options itself ends up holding the choices; nothing else is
 * notified.
 */
package com.minenor.dinner.module.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import com.minenor.dinner.R;
import com.minenor.dinner.module.mine.model.BodySelectInfo;
import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;

/**
 * Grid of body-part options, one check box each; tapping a box flips the option's select flag.
 * Rows use R.layout.boby_select_item (given by SelectBobyDialog), whose CheckBox R.id.body_check
 * shows the option's label.
 */
public class BodySelectAdapter extends QuickAdapter<BodySelectInfo> {

    /**
     * itemViewLayout must contain a CheckBox with id R.id.body_check, or convert has nothing to
     * bind.
     */
    public BodySelectAdapter(Context context, int itemViewLayout) {
        super(context, itemViewLayout);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final BodySelectInfo item) {
        final CheckBox checkBox = helper.getView(R.id.body_check);
        checkBox.setText(item.getBoby());
        // The listener is set after the state, and on click rather than on change, so refilling a
        // recycled box does not flip the option it showed before.
        checkBox.setChecked(item.getSelect());
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box has already toggled itself when onClick runs, so isChecked() is the new
                // state; tapping an unchecked box stores true.
                item.setSelect(checkBox.isChecked());
            }
        });
    }
}
