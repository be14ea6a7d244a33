package com.minenor.dinner.base;

import android.support.v4.app.Fragment;

import com.minenor.dinner.R;

/**
 * A fragment that hosts one child fragment in the R.id.fl_fragment_container of its own view.
 */
public class BaseFragment extends Fragment {

    /**
     * Shows fragment in this fragment's R.id.fl_fragment_container in place of the child there.
     * A null fragment is ignored.
     */
    public void replaceFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_fragment_container, fragment)
                .commit();
    }
}
