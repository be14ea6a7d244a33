/*
 * Connects ColectFragment's three view fields to the views with matching ids in the source,
 * failing with a message naming the field when a view is missing, and sets them back to null on
 * unbind.
 */
package com.minenor.dinner.module.mine;

import android.view.View;

import butterknife.ButterKnife;

import com.minenor.dinner.R;

public class ColectFragment$$ViewBinder<T extends ColectFragment> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.collect_listView, "field 'pullToRefreshListView'");
		target.pullToRefreshListView = finder.castView(view, R.id.collect_listView, "field 'pullToRefreshListView'");
		view = finder.findRequiredView(source, R.id.signature_back, "field 'back'");
		target.back = finder.castView(view, R.id.signature_back, "field 'back'");
		view = finder.findRequiredView(source, R.id.no_view, "field 'noView'");
		target.noView = finder.castView(view, R.id.no_view, "field 'noView'");
	}

	@Override public void unbind(T target) {
		target.pullToRefreshListView = null;
		target.back = null;
		target.noView = null;
	}
}
