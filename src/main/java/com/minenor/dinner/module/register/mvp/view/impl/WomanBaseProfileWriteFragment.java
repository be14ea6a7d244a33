/*
 * Fills in the shared profile-writing screen for women: six profile rows, a three-column photo
 * grid with an add tile, a picker for each row, validation, and the request that sends the
 * profile. The rows are indexed 0 to 5 as nickname, birthday, abode, job, height and degree, and
 * validate, onProfileItemClickEvent and buildProfileEditRequest all depend on that order. The add
 * tile mAddPhoto sits in the adapter's data next to the real photos, so photo counts and the
 * request both subtract or strip it. EventBus events remove photos and open pickers. doFlow sets
 * status flags on the login response before handing it to LoginFlow.
 */
package com.minenor.dinner.module.register.mvp.view.impl;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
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
import com.minenor.dinner.base.adapter.PhotoAdapter;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.mine.model.DeletePhotoEvent;
import com.minenor.dinner.module.register.bean.ProfileItem;
import com.minenor.dinner.module.register.event.PhotoRemoveEvent;
import com.minenor.dinner.module.register.event.ProfileItemClickEvent;
import com.minenor.dinner.util.GalleryHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WomanBaseProfileWriteFragment extends BaseProfileWriteFragment {

    /**
     * The placeholder tile that acts as the add button. It is an entry in the adapter data, not a
     * real photo, and contains and remove look for this same instance.
     */
    private UploadPhoto mAddPhoto;

    @Override
    public ArrayList<ProfileItem> getProfileItems() {
        ArrayList<ProfileItem> profileItems = new ArrayList<ProfileItem>();
        // Only the nickname row is built with the extra false argument; the other five rows use
        // the two-argument constructor.
        profileItems.add(new ProfileItem(getString(R.string.profile_title_nickname), "", false));
        profileItems.add(new ProfileItem(getString(R.string.profile_title_birthday), ""));
        profileItems.add(new ProfileItem(getString(R.string.profile_title_abode), ""));
        profileItems.add(new ProfileItem(getString(R.string.profile_title_job), ""));
        profileItems.add(new ProfileItem(getString(R.string.profile_title_height), ""));
        profileItems.add(new ProfileItem(getString(R.string.profile_title_degree), ""));
        return profileItems;
    }

    @Override
    protected void initPhotoRecycler() {
        rv_photos.setVisibility(View.VISIBLE);
        RecyclerView.LayoutManager photosLayoutManager = new GridLayoutManager(getActivity(), 3);
        rv_photos.setLayoutManager(photosLayoutManager);
        mPhotoAdapter = new PhotoAdapter(getActivity(), false);
        rv_photos.setAdapter(mPhotoAdapter);
        // The add tile is the grid's first and, at this point, only item.
        mAddPhoto = new UploadPhoto(R.drawable.dinner_square_photo_add_icon);
        mPhotoAdapter.add(mAddPhoto);
    }

    @Override
    protected boolean validate() {
        // The avatar is checked first; without one, neither the rows nor the photos are examined.
        if (mAvatarPhoto != null) {
            for (int i = 0; i < mProfileItems.size(); i++) {
                ProfileItem item = mProfileItems.get(i);
                // Rows are checked in order, and the first empty value returns at once, so only
                // one message appears. For example, an empty birthday and an empty job give just
                // the birthday message.
                if (TextUtils.isEmpty(item.getValue())) {
                    String msg = "";
                    switch (i) {
                        case 0:
                            msg = "昵称不能为空";
                            break;
                        case 1:
                            msg = "出生日期不能为空";
                            break;
                        case 2:
                            msg = "所在地不能为空";
                            break;
                        case 3:
                            msg = "职业不能为空";
                            break;
                        case 4:
                            msg = "身高不能为空";
                            break;
                        case 5:
                            msg = "学历不能为空";
                            break;
                    }
                    ToastUtil.showToast(getActivity(), msg);
                    return false;
                }
            }
            // only the "add" placeholder is left
            if (mPhotoAdapter.getData().size() == 1) {
                ToastUtil.showToast(getActivity(), "请上传至少一张照片");
                return false;
            }
            return true;
        } else {
            ToastUtil.showToast(getActivity(), "形象照不能为空");
            return false;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePhotoEvent(DeletePhotoEvent event) {
        // The photo is looked up by id. If it is not in the adapter, nothing is removed, but the
        // add-tile check and the refresh still run.
        String pid = event.getId();
        UploadPhoto photo = mPhotoAdapter.find(pid);
        if (photo != null) {
            mPhotoAdapter.remove(photo);
        }
        // A deletion frees a slot, so the add tile is put back at the front if an earlier step had
        // taken it out.
        if (!mPhotoAdapter.getData().contains(mAddPhoto)) {
            mPhotoAdapter.getData().add(0, mAddPhoto);
        }
        mPhotoAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoRemoveEvent(PhotoRemoveEvent event) {
        int position = event.getPosition();
        // Removal by position, including any handling of the add tile, is done by GalleryHelper.
        GalleryHelper.doPhotoRemove(mPhotoAdapter, mAddPhoto, position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onProfileItemClickEvent(ProfileItemClickEvent event) {
        KeyboardHelper.hideKeyBoard(getActivity());
        View v = event.getView();
        int position = event.getPosition();
        // Positions follow the row order from getProfileItems. Position 0, the nickname, has no
        // case, so it opens no picker and only hides the keyboard.
        switch (position) {
            case 1:
                WheelPickerFactory.showWheelBirthdayPicker(v, this, 1995, 1, 1);
                break;
            case 2:
                String defaultA = "";
                String defaultB = "";
                WheelPickerFactory.showWheelAAPicker(v, this, R.xml.wheel_location, defaultA, defaultB, false);
                break;
            case 3:
                WheelPickerFactory.showWheelAPicker(v, this, R.xml.wheel_woman_job, "");
                break;
            case 4:
                // The height picker opens on "160".
                WheelPickerFactory.showWheelAPicker(v, this, R.xml.wheel_height, "160");
                break;
            case 5:
                WheelPickerFactory.showWheelAPicker(v, this, R.xml.wheel_education, "");
                break;
        }
    }

    @Override
    protected void doFlow() {
        // These values are set on the cached response in memory, so LoginFlow sees the data and
        // gender flags set to 1, gender set to 2 and the fees status set to 1, not the values from
        // the original login.
        mLoginResponse.getUserInfo().getStatus().setIs_data_Integrity(1);
        mLoginResponse.getUserInfo().getBasic().setGender(2);
        mLoginResponse.getUserInfo().getStatus().setIs_gender_Integrity(1);
        mLoginResponse.getUserInfo().getStatus().setIs_fees_status(1);
        if (!LoginFlow.doFlow(getActivity(), mLoginResponse)) {
            NavigateManager.forward(getActivity(), MainActivity.class);
        }
    }

    @Override
    public void commitDataToServer() {
        // Nothing is sent without a login response, because the request takes its token from it.
        if (mLoginResponse != null) {
            presenter.execute(buildProfileEditRequest());
        }
    }

    @Override
    public int getMaxPhotoCount() {
        // The limit is nine photos. The add tile counts as an adapter item but is not a photo, so
        // one is added back when it is present. For example, the tile plus 4 photos is 5 items and
        // leaves 9 - 5 + 1 = 5 slots; 9 photos without the tile leave 0.
        int count = 9;
        if (mPhotoAdapter.getData().contains(mAddPhoto)) {
            count = count - mPhotoAdapter.getItemCount() + 1;
        } else {
            count = count - mPhotoAdapter.getItemCount();
        }
        return count;
    }

    private ProfileEditRequest buildProfileEditRequest() {
        ProfileEditRequest request = new ProfileEditRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        request.setNickname(mProfileItems.get(0).getValue());
        request.setBirthday(mProfileItems.get(1).getValue());
        request.setAbode(mProfileItems.get(2).getValue());
        request.setJob(mProfileItems.get(3).getValue());
        // Height is sent with any "cm" removed, so "170cm" becomes "170".
        request.setHeight(mProfileItems.get(4).getValue().replace("cm", ""));
        // Each listed degree label maps to a code from 1 to 5. "其他", an empty value or any
        // unmatched value leaves the code at 0.
        int degreeCode = 0;
        String degree = mProfileItems.get(5).getValue();
        if ("大专".equals(degree)) {
            degreeCode = 1;
        } else if ("本科".equals(degree)) {
            degreeCode = 2;
        } else if ("硕士".equals(degree)) {
            degreeCode = 3;
        } else if ("博士".equals(degree)) {
            degreeCode = 4;
        } else if ("博士后".equals(degree)) {
            degreeCode = 5;
        } else if ("其他".equals(degree)) {
            degreeCode = 0;
        }
        request.setDegree(degreeCode + "");
        Photo avatar = new Photo();
        Img img = new Img();
        // The avatar is sent only by its uploaded URL.
        img.setUrl(mAvatarPhoto.getUploadedUrl());
        avatar.setImg(img);
        request.setAvatar(avatar);
        List<Photo> photos = new ArrayList<>();
        List<UploadPhoto> uploadPhotos = new ArrayList<>(mPhotoAdapter.getData());
        // This removes the placeholder from a copy of the adapter's data list, so the grid keeps
        // its add tile after a request is built.
        if (uploadPhotos.contains(mAddPhoto)) {
            uploadPhotos.remove(mAddPhoto);
        }
        // Each remaining entry becomes a Photo that carries only its uploaded URL, in grid order.
        for (UploadPhoto photo : uploadPhotos) {
            Photo requestPhoto = new Photo();
            Img requestImg = new Img();
            requestImg.setUrl(photo.getUploadedUrl());
            requestPhoto.setImg(requestImg);
            photos.add(requestPhoto);
        }
        request.setPhotos(photos);
        return request;
    }

    @Override
    public void onSkipReturn(SkipResponse response) {

    }

    @Override
    public void onNoLogin() {
        // showError also hides the loading dialog, so a missing login does not leave it on screen.
        showError(getString(R.string.user_no_login));
    }
}
