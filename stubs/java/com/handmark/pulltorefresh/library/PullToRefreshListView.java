// Stand-in for the outside library Android-PullToRefresh (com.handmark.pulltorefresh.library, app's fork).
// Own code written from the app's calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * Pull to refresh around a ListView; the layout's ListView attributes (divider, ...) apply to it.
 * As in the library, the list itself carries the loading rows: the pull-down one as its first
 * header and the pull-up one as its last footer, neither selectable, so item positions count one
 * header before the adapter's rows.
 */
public class PullToRefreshListView extends PullToRefreshBase<ListView> {

    public PullToRefreshListView(Context context) {
        super(context);
        carryLoadingRows();
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        carryLoadingRows();
    }

    private void carryLoadingRows() {
        getRefreshableView().addHeaderView(loadingRow(getHeadLayout()), null, false);
        getRefreshableView().addFooterView(loadingRow(getFootLayout()), null, false);
    }

    /** A row holding the indicator; the row is as high as the indicator shows (none while idle). */
    private View loadingRow(View indicator) {
        removeView(indicator);
        FrameLayout row = new FrameLayout(getContext());
        row.addView(indicator, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    @Override
    protected ListView createRefreshableView(Context context, AttributeSet attrs) {
        return new ListView(context, attrs);
    }

    @Override
    protected int refreshableViewId() {
        return android.R.id.list;
    }

    public void setAdapter(ListAdapter adapter) {
        getRefreshableView().setAdapter(adapter);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        getRefreshableView().setOnItemClickListener(listener);
    }

    public void setOnScrollListener(AbsListView.OnScrollListener listener) {
        // Set straight on the list; in the library the wrapper stays the list's scroll listener
        // and forwards to this one.
        getRefreshableView().setOnScrollListener(listener);
    }

    /**
     * Only handed to the list; the library also puts the view into its wrapper.
     */
    public void setEmptyView(View emptyView) {
        getRefreshableView().setEmptyView(emptyView);
    }
}
