/*
 * Supplies the items and behaviour of one variant of the base profile form: five text items, no
 * photo list, and a picker for each item after the first. getProfileItems fixes the item order,
 * and validate, buildProfileEditRequest and the click handler all read items by that index. doFlow
 * and onSkipReturn mark the cached login data as complete with the gender set. They then let
 * LoginFlow choose the next screen and fall back to the main screen when it returns false.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.Img;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.register.request.ProfileEditRequest;
import com.selmetix.data.register.response.SkipResponse;
import com.minenor.dinner.MainActivity;
import com.minenor.dinner.R;
import com.minenor.dinner.base.LoginFlow;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.register.bean.ProfileItem;
import com.minenor.dinner.module.register.event.ProfileItemClickEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManBaseProfileWriteFragment extends BaseProfileWriteFragment {


    @Override
    public ArrayList<ProfileItem> getProfileItems() {
        // Indices 0 to 4 are nickname, birthday, abode, income and job. Other methods here read
        // values by these positions, so the order has to stay.
        ArrayList<ProfileItem> profileItems = new ArrayList<>();
        profileItems.add(new ProfileItem(getString(R.string.profile_title_nickname), "", false));
        profileItems.add(new ProfileItem(getString(R.string.profile_title_birthday), ""));
        profileItems.add(new ProfileItem(getString(R.string.profile_title_abode), ""));
        profileItems.add(new ProfileItem(getString(R.string.profile_title_income), ""));
        profileItems.add(new ProfileItem(getString(R.string.profile_title_job), ""));
        return profileItems;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Hides the right toolbar button and gives it a skip handler that shows the loading dialog
        // and sends a skip command. The reply arrives in onSkipReturn. initToolbar also sets a
        // listener and visibility on this same view, so whichever runs last decides how it
        // behaves.
        tvRight.setVisibility(View.GONE);
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOpLoadingIndicator();
                Command.doSkip((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(), "2");
            }
        });
    }

    @Override
    protected void doFlow() {
        // The cached login data is updated before LoginFlow reads it to pick the next step.
        mLoginResponse.getUserInfo().getStatus().setIs_data_Integrity(1);
        mLoginResponse.getUserInfo().getBasic().setGender(1);
        mLoginResponse.getUserInfo().getStatus().setIs_gender_Integrity(1);
        if (!LoginFlow.doFlow(getActivity(), mLoginResponse)) {
            // MainActivity is opened when LoginFlow.doFlow returns false.
            NavigateManager.forward(getActivity(), MainActivity.class);
        }
    }

    @Override
    protected void initPhotoRecycler() {
        // This form shows no photo list; mAvatarPhoto is the only photo it uses.
        ll_photos.setVisibility(View.GONE);
    }

    @Override
    public void initToolbar() {
        super.initToolbar();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("跳过");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This listener hands the login data to LoginFlow as it is, without the flags that
                // doFlow and onSkipReturn set.
                LoginFlow.doFlow(getActivity(), mLoginResponse);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileItemClickEvent(ProfileItemClickEvent event) {
        KeyboardHelper.hideKeyBoard(getActivity());
        View view = event.getView();
        int position = event.getPosition();
        // Positions match the item indices. Position 0, the nickname, has no case and so opens no
        // picker.
        switch (position) {
            case 1://生日
                WheelPickerFactory.showWheelBirthdayPicker(view, this, 1989, 1, 1);
                break;
            case 2://居住地
                WheelPickerFactory.showWheelAAPicker(view, this, R.xml.wheel_location, "", "", false);
                break;
            case 3://年收入
                WheelPickerFactory.showWheelAPicker(view, this, R.xml.wheel_annual_income, "");
                break;
            case 4://工作
                WheelPickerFactory.showWheelAPicker(view, this, R.xml.wheel_man_job, "");
                break;
            default:
                break;
        }
    }


    @Override
    public void commitDataToServer() {
        // Nothing is sent without login data, since the request needs its token.
        if (mLoginResponse != null) {
            presenter.execute(buildProfileEditRequest());
        }
    }

    private ProfileEditRequest buildProfileEditRequest() {
        ProfileEditRequest request = new ProfileEditRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());

        // Values are read by the positions set in getProfileItems.
        request.setNickname(mProfileItems.get(0).getValue());
        request.setBirthday(mProfileItems.get(1).getValue());
        request.setAbode(mProfileItems.get(2).getValue());
        request.setAnnualIncome(mProfileItems.get(3).getValue());
        request.setJob(mProfileItems.get(4).getValue());
        Photo photo = new Photo();
        Img img = new Img();
        // The avatar is sent by its uploaded URL, wrapped in an Img inside a Photo.
        img.setUrl(mAvatarPhoto.getUploadedUrl());
        photo.setImg(img);
        request.setAvatar(photo);
        return request;
    }

    @Override
    public void onNoLogin() {
        showError(getString(R.string.user_no_login));
    }

    @Override
    protected boolean validate() {
        // The avatar is checked first. Items are then checked in order, and the first empty one
        // shows its own message and stops the check. For example, a filled nickname with an empty
        // birthday reports index 1.
        if (mAvatarPhoto != null) {
            for (int i = 0; i < mProfileItems.size(); i++) {
                ProfileItem item = mProfileItems.get(i);
                String tip = "";
                if (TextUtils.isEmpty(item.getValue())) {
                    switch (i) {
                        case 0:
                            tip = "昵称不能为空";
                            break;
                        case 1:
                            tip = "出生日期不能为空";
                            break;
                        case 2:
                            tip = "所在地不能为空";
                            break;
                        case 3:
                            tip = "年收入不能为空";
                            break;
                        case 4:
                            tip = "职业不能为空";
                            break;
                        default:
                            break;
                    }
                    ToastUtil.showToast(getActivity(), tip);
                    return false;
                }
            }
            return true;
        } else {
            ToastUtil.showToast(getActivity(), "形象照不能为空");
            return false;
        }
    }

    @Override
    public void onSkipReturn(SkipResponse response) {
        // Applies the same updates as doFlow plus the skip flag, then runs the same LoginFlow
        // check with MainActivity as the fallback.
        hideOpLoadingIndicator();
        mLoginResponse.getUserInfo().getStatus().setIs_data_Integrity(1);
        mLoginResponse.getUserInfo().getStatus().setCodeSkipProfile(1);
        mLoginResponse.getUserInfo().getBasic().setGender(1);
        mLoginResponse.getUserInfo().getStatus().setIs_gender_Integrity(1);
        if (!LoginFlow.doFlow(getActivity(), mLoginResponse)) {
            NavigateManager.forward(getActivity(), MainActivity.class);
        }
    }
}
