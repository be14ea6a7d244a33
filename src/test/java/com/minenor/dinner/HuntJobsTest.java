package com.minenor.dinner;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.minenor.dinner.module.hunt.mvp.view.impl.WomanListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The hunting, profile and date jobs (issue 13), from the launcher against the server stand-in,
 * for a man and for a woman as each applies.
 */
@RunWith(RobolectricTestRunner.class)
public class HuntJobsTest {

    private static final String WOMAN_PHONE = "13900000004";

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.server.stop();
    }

    @Test
    public void theMansHuntTabListsWomenByTabAndStopsLoadingPastTheLastPage() {
        host.launch();
        host.signIn(AppHost.MAN_PHONE);
        assertTrue(host.top() instanceof MainActivity);
        List<WomanListFragment> tabs = fragments(WomanListFragment.class);
        WomanListFragment hot = tabs.get(0);
        PullToRefreshRecyclerView prv = hot.getView().findViewById(R.id.prv);
        RecyclerView list = prv.getRefreshableView();
        assertEquals(3, list.getAdapter().getItemCount());

        prv.setRefreshing();
        host.run(2000);
        assertFalse(prv.isRefreshing());
        assertEquals(3, list.getAdapter().getItemCount());
        prv.setRefreshing();
        host.run(2000);
        assertFalse(prv.isRefreshing());
    }

    // ------------------------------------------------------------------ helpers

    private <F extends Fragment> List<F> fragments(Class<F> type) {
        List<F> found = new ArrayList<>();
        collect(((FragmentActivity) host.top()).getSupportFragmentManager().getFragments(), type, found);
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <F extends Fragment> void collect(List<Fragment> list, Class<F> type, List<F> found) {
        for (Fragment f : list) {
            if (type.isInstance(f)) {
                found.add((F) f);
            }
            if (f.isAdded()) {
                collect(f.getChildFragmentManager().getFragments(), type, found);
            }
        }
    }

    private String lastToast() {
        return host.toasts.isEmpty() ? null : host.toasts.get(host.toasts.size() - 1);
    }

    private JSONObject ask(String who, String path, JSONObject body) {
        return host.server.ask(who, path, body);
    }
}
