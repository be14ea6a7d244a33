/*
 * Shows a user's album as two four-column photo grids, one public and one private, each headed by
 * a count label and built from the Album in the fragment arguments. Taps arrive as
 * PhotoPreviewEvents on the event bus while the fragment is started. A public tap opens the
 * gallery at once. A private tap first asks the presenter for permission, using the token of the
 * login user loaded after view creation. The presenter answers through the WomanAlbumView
 * callbacks, and isPrivate, mPosition and mPhotoId carry the tapped photo across those
 * asynchronous steps.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.Album;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.hunt.response.LookPhotoResponse;
import com.selmetix.data.hunt.response.PermissionResponse;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.hunt.adapter.AlbumItemAdapter;
import com.minenor.dinner.module.hunt.di.component.WomanAlbumComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.WomanAlbumPresenter;
import com.minenor.dinner.module.hunt.mvp.view.WomanAlbumView;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.LoadingDialogHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WomanAlbumFragment extends DaggerMvpFragment<WomanAlbumView, WomanAlbumPresenter,
        WomanAlbumComponent> implements WomanAlbumView {

    private static final String ARGS_KEY_ALBUM = "args_key_album";
    private static final String ARGS_KEY_ISMEMBER = "args_key_ismember";
    @Bind(R.id.rv_pub_photos)
    RecyclerView rv_pub_photos;
    @Bind(R.id.rv_pri_photos)
    RecyclerView rv_pri_photos;
    @Bind(R.id.tv_pub_count)
    TextView tv_pub_count;
    @Bind(R.id.tv_pri_count)
    TextView tv_pri_count;
    AlbumItemAdapter mPubAdapter;
    AlbumItemAdapter mPriAdapter;
    private String mPhotoId;
    private boolean isPrivate;
    private int mPosition;
    private LoginResponse mLoginResponse;

    /**
     * The album travels as a Serializable argument and isMember as a boolean, so both come back
     * when the fragment is recreated from its arguments. Only the private adapter receives
     * isMember.
     */
    public static Fragment getInstance(Album album, boolean isMember) {
        Fragment fragment = new WomanAlbumFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_ALBUM, album);
        args.putBoolean(ARGS_KEY_ISMEMBER, isMember);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_ta_womanalbum;
    }

    @Override
    public WomanAlbumPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void showOpLoadingIndicator() {
        LoadingDialogHelper.showOpLoading(getActivity());
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Album album = (Album) getArguments().getSerializable(ARGS_KEY_ALBUM);
        boolean isMember = getArguments().getBoolean(ARGS_KEY_ISMEMBER, false);
        // Without an album nothing is set up, and that includes the login lookup that private taps
        // depend on.
        if (album != null) {
            List<Photo> pubPhotos = album.getPublicPhotos();
            List<Photo> priPhotos = album.getPrivatePhotos();
            // Each grid needs its own layout manager, because a manager serves one RecyclerView.
            // With 4 spans, 6 photos fill one row of 4 and a second row of 2.
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
            rv_pub_photos.setLayoutManager(manager);
            mPubAdapter = new AlbumItemAdapter(getActivity());
            rv_pub_photos.setAdapter(mPubAdapter);
            mPubAdapter.replaceAll(pubPhotos);
            // A null list counts as 0, so the label shows "(0)" instead of failing. 3 photos give
            // the public label followed by "(3)".
            int pubCount = pubPhotos == null ? 0 : pubPhotos.size();
            tv_pub_count.setText("公开相册(" + pubCount + ")");

            GridLayoutManager priManager = new GridLayoutManager(getActivity(), 4);
            rv_pri_photos.setLayoutManager(priManager);
            mPriAdapter = new AlbumItemAdapter(getActivity(), true, isMember);
            rv_pri_photos.setAdapter(mPriAdapter);
            mPriAdapter.replaceAll(priPhotos);
            int priCount = priPhotos == null ? 0 : priPhotos.size();
            tv_pri_count.setText("隐私相册(" + priCount + ")");
            //获取用户登陆信息
            getLoginUser();
        }
    }

    private void getLoginUser() {
        Command.doGetLoginUserCommand((ExecutePresenter) presenter);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart and onStop, so tap events posted while the fragment is
        // stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        // Both values are stored because, for a private photo, the gallery opens only later from a
        // presenter callback. A further tap before that callback replaces them.
        isPrivate = event.getFlag();
        mPosition = event.getPosition();
        if (isPrivate) {
            // A tap before the login response has arrived is ignored. The position must be inside
            // the private list, otherwise it throws.
            if (mLoginResponse == null) {
                return;
            }
            // The id comes from the image of the tapped private item and is sent to the permission
            // check with the type "photo".
            mPhotoId = mPriAdapter.getItems().get(event.getPosition()).getImg().getId() + "";
            Command.doCheckPermission((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(),
                    "photo", mPhotoId);
        } else {
            photoPreview();
        }
    }

    private void photoPreview() {
        // Builds the gallery list from the whole list of the tapped section, so the gallery can
        // page across all of its photos. With 5 private photos and mPosition 2, it opens at the
        // third of five URLs.
        AlbumItemAdapter adapter = isPrivate ? mPriAdapter : mPubAdapter;
        List<UploadPhoto> photos = new ArrayList<>();
        for (Photo photo : adapter.getItems()) {
            photos.add(new UploadPhoto(photo.getImg().getUrl()));
        }
        GalleryHelper.preview(getActivity(), photos, mPosition, false);
    }

    @Override
    public void hasPermission(PermissionResponse response) {
        photoPreview();
    }

    @Override
    public void noPermission(PermissionResponse response) {
        hideOpLoadingIndicator();
        // The confirm button shows the loading indicator before paying for the photo. It is hidden
        // again by the next presenter callback or error.
        AppDialogHelper.showNormalDialog(getActivity(), response.getErrMsg(), "取消", "确定", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogCancelClick() {

            }

            @Override
            public void onDialogConfirmClick() {
                showOpLoadingIndicator();
                Command.doLookPhoto((ExecutePresenter) presenter, mLoginResponse.getUserInfo().getBasic().getToken(), mPhotoId);
            }
        });
    }

    @Override
    public void noPermissionDate(PermissionResponse response) {

    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Only the first login response is kept, and later ones are ignored for the life of this
        // fragment instance.
        if (mLoginResponse == null) {
            mLoginResponse = response;
        }
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void onLookPhotoSuccess(LookPhotoResponse response) {
        // Hides the loading indicator shown by the dialog's confirm button before the gallery
        // opens.
        hideOpLoadingIndicator();
        photoPreview();
    }

    @Override
    public void onLookPhotoError() {
        hideOpLoadingIndicator();
        // A failed look hides the loading indicator and sends the user to ChargeActivity instead
        // of opening the photo.
        NavigateManager.overlay(getActivity(), ChargeActivity.class);
    }

    @Override
    public void showUpgradeMemberDialog(String msg) {
        // Passes the uid of the stored login user to the upgrade dialog.
        AppDialogHelper.showUpgradeMemberDialog(getActivity(), msg, mLoginResponse.getUserInfo().getBasic().getUid());
    }
}
