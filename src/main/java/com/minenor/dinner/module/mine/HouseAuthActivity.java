/*
 * Reads the car brand, car type and a serialized ImgInfoByRz list from the launch intent under
 * carBrand, carType and carPic. It passes them to HouseAuthFragment.getInstance and places that
 * fragment in the plain container layout. Missing string extras arrive as null.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.data.base.bean.ImgInfoByRz;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

import java.util.ArrayList;

public class HouseAuthActivity extends BaseActivity {
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        String carBrand = getIntent().getStringExtra("carBrand");
        String carType = getIntent().getStringExtra("carType");
        ArrayList<ImgInfoByRz> imgInfoByRzs = (ArrayList<ImgInfoByRz>) getIntent().getSerializableExtra("carPic");
        replaceFragment(HouseAuthFragment.getInstance(carBrand, carType, imgInfoByRzs));
    }
}
