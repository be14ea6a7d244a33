/*
 * Connects ChargeFragment's six view fields to the views with matching ids in the given source,
 * and releases them again. bind looks up each id with findRequiredView, which fails with a message
 * naming the field if the view is absent, then castView casts the view to the field's declared
 * type. unbind sets every field back to null so the fragment no longer holds views once they are
 * gone.
 */
package com.minenor.dinner.module.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class ChargeFragment$$ViewBinder<T extends ChargeFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.lv_listview, "field 'listView'");
		target.listView = finder.castView(view, R.id.lv_listview, "field 'listView'");
		view = finder.findRequiredView(source, R.id.back_btn, "field 'back'");
		target.back = finder.castView(view, R.id.back_btn, "field 'back'");
		view = finder.findRequiredView(source, R.id.money_num_text, "field 'moneyNumText'");
		target.moneyNumText = finder.castView(view, R.id.money_num_text, "field 'moneyNumText'");
		view = finder.findRequiredView(source, R.id.charge_sure_btn, "field 'chargeBtn'");
		target.chargeBtn = finder.castView(view, R.id.charge_sure_btn, "field 'chargeBtn'");
		view = finder.findRequiredView(source, R.id.pay_group, "field 'radioGroup'");
		target.radioGroup = finder.castView(view, R.id.pay_group, "field 'radioGroup'");
		view = finder.findRequiredView(source, R.id.zhifubao_radio_button, "field 'zhiFubaoBtn'");
		target.zhiFubaoBtn = finder.castView(view, R.id.zhifubao_radio_button, "field 'zhiFubaoBtn'");
	}

	@Override public void unbind(T target) {
		target.listView = null;
		target.back = null;
		target.moneyNumText = null;
		target.chargeBtn = null;
		target.radioGroup = null;
		target.zhiFubaoBtn = null;
	}
}
