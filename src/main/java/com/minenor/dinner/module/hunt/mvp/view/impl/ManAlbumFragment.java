/*
 * Shows an album's public photos in a four-column grid and opens a gallery preview when a preview
 * event arrives. getInstance puts the album into the arguments. onViewCreated sets up the grid,
 * reads the album back and fills the adapter. While the fragment is started it is registered on
 * the default EventBus. onPhotoPreviewEvent builds an upload-photo list from every adapter item
 * and passes the event's position to the gallery preview.
 */
package com.minenor.dinner.module.hunt.mvp.view.impl;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.bean.Album;
import com.selmetix.data.base.bean.Photo;
import com.minenor.dinner.R;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.hunt.adapter.AlbumItemAdapter;
import com.minenor.dinner.module.hunt.di.component.ManAlbumComponent;
import com.minenor.dinner.module.hunt.mvp.presenter.ManAlbumPresenter;
import com.minenor.dinner.module.hunt.mvp.view.ManAlbumView;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.util.GalleryHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ManAlbumFragment extends DaggerMvpFragment<ManAlbumView, ManAlbumPresenter, ManAlbumComponent> implements ManAlbumView {

    private static final String ARGS_KEY_ALBUM = "args_key_album";
    @Bind(R.id.rv_photos)
    RecyclerView rv_photos;
    AlbumItemAdapter mAdapter;
    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_ta_manalbum;
    }

    @Override
    public ManAlbumPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 4);
        rv_photos.setLayoutManager(gridLayoutManager);
        mAdapter = new AlbumItemAdapter(getActivity());
        rv_photos.setAdapter(mAdapter);
        // getArguments must be non-null here, as getInstance ensures. A null album leaves the grid
        // empty.
        Album mAlbum = (Album)getArguments().getSerializable(ARGS_KEY_ALBUM);
        if(mAlbum != null) {
            List<Photo> photoList = mAlbum.getPublicPhotos();
            mAdapter.replaceAll(photoList);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration in onStart is paired with unregistration in onStop, so events posted while
        // the fragment is stopped are not delivered. Registering twice without unregistering makes
        // EventBus throw.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery runs the handler on the UI thread, which starting the preview needs. The list
     * is rebuilt in adapter order, so the event's position selects the same photo; for example,
     * position 2 opens the third photo.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        List<UploadPhoto> uploadPhotoList = new ArrayList<>();
        for (Photo photo: mAdapter.getItems()) {
            uploadPhotoList.add(new UploadPhoto(photo.getImg().getUrl()));
        }
        int position = event.getPosition();
        GalleryHelper.preview(getActivity(), uploadPhotoList, position, false);
    }

    public static Fragment getInstance(Album album) {
        Fragment fragment = new ManAlbumFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ARGS_KEY_ALBUM, album);
        fragment.setArguments(bundle);
        return fragment;
    }
}
