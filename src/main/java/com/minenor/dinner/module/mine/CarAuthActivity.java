/*
 * Opens the car authentication screen. It reads the brand, the type and a serializable picture
 * list from the launching intent and passes them to CarAuthFragment.getInstance, whose fragment is
 * placed in the container. Any missing extra arrives as null.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.selmetix.data.base.bean.ImgInfoByRz;
import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseActivity;

import java.util.ArrayList;

public class CarAuthActivity extends BaseActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);
        String carBrand=getIntent().getStringExtra("carBrand");
        String carType=getIntent().getStringExtra("carType");
        ArrayList<ImgInfoByRz> imgInfoByRzs=(ArrayList<ImgInfoByRz>)getIntent().getSerializableExtra("carPic");
        replaceFragment(CarAuthFragment.getInstance(carBrand,carType,imgInfoByRzs));
    }
}
