/*
 * Hosts a JobAuthFragment in a plain container layout, building it from the "carBrand" string and
 * the "carPic" photo list read from the launching intent.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.data.base.bean.ImgInfoByRz;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

import java.util.ArrayList;

public class JobAuthActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        // The "carBrand" extra is read as the job type.
        String jobType = getIntent().getStringExtra("carBrand");
        ArrayList<ImgInfoByRz> carPic = (ArrayList<ImgInfoByRz>) getIntent().getSerializableExtra("carPic");
        replaceFragment(JobAuthFragment.getInstance(jobType, carPic));
    }
}
