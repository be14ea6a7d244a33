/*
 * Shows the user's public and private photo albums as two four-column grids, each led by an add
 * tile, and handles adding, previewing and deleting photos. User actions arrive as EventBus events
 * from the grids. Selected photos are staged in per-album lists and uploaded through the
 * presenter; when the upload returns, a profile-edit request carries the uploaded URLs, and its
 * success callback appends the server's photos to the grid. The login response fetched at view
 * creation supplies the token that delete and profile-edit requests need. The last AddPhotoEvent,
 * the login response and the last DeletePhotoEvent are shared state read by later callbacks.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.UploadChecker;
import com.selmetix.data.base.bean.Album;
import com.selmetix.data.base.bean.Img;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.adapter.PhotoAdapter;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.mine.di.component.UpdatePhotosComponent;
import com.minenor.dinner.module.mine.di.module.UpdatePhotosModule;
import com.minenor.dinner.module.mine.model.DeletePhotoEvent;
import com.minenor.dinner.module.mine.mvp.presenter.UpdatePhotosPresenter;
import com.minenor.dinner.module.mine.mvp.view.MyPhotosView;
import com.minenor.dinner.module.mine.request.DeletePhotoRequest;
import com.minenor.dinner.module.mine.request.UploadPicRequst;
import com.minenor.dinner.module.mine.response.DeletePhotoResponse;
import com.minenor.dinner.module.mine.response.UpdatePhotosResponse;
import com.minenor.dinner.module.register.event.AddPhotoEvent;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.ToastDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyPhotosFragment extends DaggerMvpFragment<MyPhotosView, UpdatePhotosPresenter, UpdatePhotosComponent> implements HasComponent<UpdatePhotosComponent>, MyPhotosView {

    public static final String ARGS_KEY_PHOTO_INFO = "args_key_photo_info";

    /**
     * Item 0 of both adapters is the add tile, so the photo count shown is always the adapter size
     * minus one.
     */
    private PhotoAdapter mPhotoAdapter;
    private PhotoAdapter mPhotoAdapterScret;
    /**
     * Taken from the Album argument; both stay null when no album was passed, and then
     * initPhotoRecycler shows only the add tiles.
     */
    private List<Photo> photosPublic;
    private List<Photo> photosSecret;
    @Bind(R.id.rv_photos)
    RecyclerView rv_photos;
    @Bind(R.id.rv_photos_secret)
    RecyclerView rv_photos_secret;
    @Bind(R.id.public_text_num)
    TextView publicNum;
    @Bind(R.id.secret_text_num)
    TextView secretNum;
    @Bind(R.id.signature_back)
    ImageView backBtn;

    private List<UploadPhoto> photoList;
    /**
     * Staging lists of the photos picked in the latest selection for each album; a new selection
     * replaces the list's contents and does not append to it.
     */
    private List<UploadPhoto> photosPublicUpload = new ArrayList<>();
    private List<UploadPhoto> photosSecretUpload = new ArrayList<>();
    /**
     * Last add request. Its getPublic() decides which album the selection, the upload check, the
     * profile edit and the success handling apply to.
     */
    private AddPhotoEvent event;
    private Album photoAlbum;
    /**
     * Set only by onGetLoginUserSuccess; delete and profile-edit requests take their token from
     * it.
     */
    private LoginResponse response;
    /**
     * Kept so that deletePhotosSuccess can find the deleted photo by the id the event carried.
     */
    private DeletePhotoEvent deletePhotoEvent;


    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unregistered in onDestroyView; a fragment that gets its view back without being
        // recreated registers again in onViewCreated.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // EventBus refuses a second registration of the same subscriber, so the fragment registers
        // here only when onCreate's registration was removed by an earlier onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // The gender defaults to 1 when no value is stored. For value 1, the private grid and both
        // count labels are hidden, and only the public grid stays visible.
        int gender = PrefUtils.getInt("gender", 1, getActivity());
        if(gender == 1){
            rv_photos_secret.setVisibility(View.GONE);
            secretNum.setVisibility(View.GONE);
            publicNum.setVisibility(View.GONE);
        }

        // Assumes arguments were set, as getInstance does; a null album leaves both source lists
        // null.
        photoAlbum = (Album) getArguments().getSerializable(ARGS_KEY_PHOTO_INFO);
        if(photoAlbum != null){
            photosPublic = photoAlbum.getPublicPhotos();
            photosSecret = photoAlbum.getPrivatePhotos();
        }

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });

        // Asynchronous: until onGetLoginUserSuccess runs, response stays null, and delete events
        // are ignored.
        getLoginUser();

        initPhotoRecycler();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_my_photos;
    }


    @Override
    public UpdatePhotosPresenter createPresenter() {
        return getComponent().presenter();
    }

    /**
     * Creates the fragment and puts the album into its arguments bundle, where onViewCreated reads
     * it back.
     */
    public static MyPhotosFragment getInstance(Album info){
        MyPhotosFragment fragment = new MyPhotosFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_PHOTO_INFO, info);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected UpdatePhotosComponent createComponent() {
        // Each fragment builds its own subcomponent from the application component; inject and
        // createPresenter both go through it.
        return App.get().appComponent().plus(new UpdatePhotosModule());
    }



    protected void initPhotoRecycler() {
        // Each RecyclerView needs its own layout manager instance, so two four-column grids are
        // created.
        RecyclerView.LayoutManager photosLayoutManager = new GridLayoutManager(getActivity(), 4);
        RecyclerView.LayoutManager photosLayoutManagerSecret = new GridLayoutManager(getActivity(), 4);
        rv_photos.setLayoutManager(photosLayoutManager);
        rv_photos_secret.setLayoutManager(photosLayoutManagerSecret);
        mPhotoAdapter = new PhotoAdapter(getActivity(), true, true);
        mPhotoAdapterScret = new PhotoAdapter(getActivity(), false, true);
        rv_photos.setAdapter(mPhotoAdapter);
        rv_photos_secret.setAdapter(mPhotoAdapterScret);

        // The same add-tile object goes to position 0 of both adapters, before any photo, which is
        // why the grid counts subtract one.
        UploadPhoto addPhoto = new UploadPhoto(R.drawable.dinner_square_photo_add_icon);//增加按钮
        mPhotoAdapter.add(addPhoto);
        mPhotoAdapterScret.add(addPhoto);

        if(photosPublic != null){
            for (Photo photo : photosPublic) {
                UploadPhoto uploadPhoto = new UploadPhoto(photo.getImg().getUrl());
                // The photo id is stored as the resource id; deletePhotosSuccess compares against
                // it as a string.
                uploadPhoto.setResId(photo.getId());
                // An image whose status is -1 is flagged with setNo(true); every other status
                // clears the flag.
                if(photo.getImg().getStatus() == -1){
                    uploadPhoto.setNo(true);
                }else{
                    uploadPhoto.setNo(false);
                }
                mPhotoAdapter.add(uploadPhoto);
            }
        }

        if(photosPublic != null ){
            // Counts the source list, not the adapter: with 3 public photos the adapter holds 4
            // items and the label shows 3.
            publicNum.setText("公开相册("+photosPublic.size()+")");
        }


        if(photosSecret != null){
            for (Photo photo : photosSecret) {
                UploadPhoto uploadPhoto = new UploadPhoto(photo.getImg().getUrl());
                uploadPhoto.setResId(photo.getId());
                if(photo.getImg().getStatus() == -1){
                    uploadPhoto.setNo(true);
                }else{
                    uploadPhoto.setNo(false);
                }
                mPhotoAdapterScret.add(uploadPhoto);
            }
        }

        if(photosSecret != null ){
            secretNum.setText("隐私相册("+photosSecret.size()+")");
        }
    }

    //----------获取当前登录用户--------------
    private void getLoginUser() {
        // Sends an empty LoginRequest; the presenter reports the result to onGetLoginUserSuccess.
        presenter.execute(buildLoginRequest());
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    //---------------照片选择模块-------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(AddPhotoEvent event){

        // Stored before the dialog opens, so the picker callbacks and later upload callbacks know
        // which album was targeted.
        this.event = event;

        AppDialogHelper.showPhotoSelectDialog(getActivity(), false, new AppDialogHelper.DialogPhotoSelectCallback() {
            @Override
            public void onDialogCameraClick() {
                GalleryHelper.openCamera(false, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        handleSelPhotoBack(resultList);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
            }

            @Override
            public void onDialogAlbumClick() {

                // The gallery picker allows up to 9 photos at once; the camera path returns a
                // single capture.
                GalleryHelper.multiOpenGallery(9, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        handleSelPhotoBack(resultList);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
            }
        });
    }

    /**
     * Shows the loading dialog, wraps each picked path in an UploadPhoto, copies the result into
     * the staging list of the album chosen by the last add event, and starts that album's upload.
     * The dialog is hidden later by updatePhotosSuccess, updatePhotosFail, onUploadError or an
     * incomplete onUploadFileReturn.
     */
    public void handleSelPhotoBack(List<PhotoInfo> resultList) {
        LoadingDialogHelper.showOpLoading(getActivity());
        photoList = new ArrayList<>();

        photoList.clear();

        for(PhotoInfo bean: resultList){
            String path = bean.getPhotoPath();
            UploadPhoto photo = new UploadPhoto(path);
            photoList.add(photo);
        }
        if(event.getPublic()){
            photosPublicUpload.clear();
            photosPublicUpload.addAll(photoList);
            uploadFile(buildUploadRequest());
        }else{
            photosSecretUpload.clear();
            photosSecretUpload.addAll(photoList);
            uploadFile(buildUploadSecretRequest());
        }

    }

    //-----------------上传相片--------------------
    public List<UploadFile> getAllTobeUploadFile() {
        // Returns the staged public photos as UploadFile items. The list is empty until
        // initPhotoRecycler has created the public adapter, or when nothing is staged.
        List<UploadFile> list = new ArrayList<>();
        if(mPhotoAdapter != null){
            List<UploadPhoto> statefulPhotoList = photosPublicUpload;
            for (UploadFile item : statefulPhotoList) {
                list.add(item);
            }
        }
        return list;
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        PhotoAdapter adapter;
        // The event's flag picks the adapter: true means the public grid, false means the private
        // grid.
        boolean isPublic = event.getFlag();
        if(isPublic){
            adapter = mPhotoAdapter;
        }else{
            adapter = mPhotoAdapterScret;
        }
        int position = event.getPosition();
        // The event position is shifted down by one before it is passed to the preview together
        // with the adapter's full data list.
        GalleryHelper.preview(getActivity(),adapter.getData(), (position -1) , true);
    }

    //-----------------------删除------------------------------
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePhotoEvent(DeletePhotoEvent event){
        // Stored before the login check, so the id is available to deletePhotosSuccess when the
        // request succeeds.
        deletePhotoEvent = event;

        // Does nothing if the login response has not arrived yet, because response is still null.
        if(response == null){
            return;
        }
        // Assumes the login response carries user info with a basic section; the token comes from
        // there.
        presenter.execute(buildDeletePhotoRequest(response.getUserInfo().getBasic().getToken(), event.getId()));
    }

    private DeletePhotoRequest buildDeletePhotoRequest(String token, String id) {
        DeletePhotoRequest request = new DeletePhotoRequest();
        request.setToken(token);
        request.setId(id);
        return request;
    }


    //-----------------上传相片--------------
    private UploadFileRequest buildUploadSecretRequest () {
        // Same as buildUploadRequest, but fills the request from the private staging list.
        UploadFileRequest request = new UploadFileRequest();
        request.setUploadFileList(getAllTobeUploadSecretFile());
        return request;
    }

    /**
     * Mirrors getAllTobeUploadFile for the private album, guarded by the private adapter.
     */
    public List<UploadFile> getAllTobeUploadSecretFile() {
        List<UploadFile> list = new ArrayList<>();
        if(mPhotoAdapterScret != null){
            List<UploadPhoto> statefulPhotoList = photosSecretUpload;
            for (UploadFile item : statefulPhotoList) {
                list.add(item);
            }
        }
        return list;
    }

    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest request = new UploadFileRequest();
        request.setUploadFileList(getAllTobeUploadFile());
        return request;
    }


    @Override
    public void updatePhotosSuccess(UpdatePhotosResponse profileEditResponse) {
        // The album is again chosen by the last add event, not by anything in the response.
        boolean isPublic = event.getPublic();
        if(isPublic){
            // Every photo of the returned public album is appended after the adapter's existing
            // items.
            List<Photo> photoArrayList = profileEditResponse.getPhotoInfo().getAlbum().getPublicPhotos();
            List<UploadPhoto> uploadPhotos = new ArrayList<>();
            for (Photo bean : photoArrayList) {
                String path = bean.getImg().getUrl();
                UploadPhoto photo = new UploadPhoto(path);
                // Uses the photo id, as initPhotoRecycler does. Deletion matches on whichever
                // id was stored.
                photo.setResId(bean.getId());
                uploadPhotos.add(photo);
            }

            // addAll extends the adapter's data; notifyDataSetChanged then redraws the whole grid.
            mPhotoAdapter.addAll(uploadPhotos);
            mPhotoAdapter.notifyDataSetChanged();
        }else{
            List<Photo> photoArrayList = profileEditResponse.getPhotoInfo().getAlbum().getPrivatePhotos();
            List<UploadPhoto> uploadPhotos = new ArrayList<>();
            for (Photo bean : photoArrayList) {
                String path = bean.getImg().getUrl();
                UploadPhoto photo = new UploadPhoto(path);
                photo.setResId(bean.getId());
                uploadPhotos.add(photo);
            }


            mPhotoAdapterScret.addAll(uploadPhotos);
            mPhotoAdapterScret.notifyDataSetChanged();
        }
        // Both labels are recomputed from the adapters: an add tile plus 5 photos gives a size of
        // 6, shown as 5.
        publicNum.setText("公开相册(" + (mPhotoAdapter.getData().size() - 1)+")");
        secretNum.setText("隐私相册(" + (mPhotoAdapterScret.getData().size() - 1)+")");

        // Closes the loading dialog opened in handleSelPhotoBack once the new photos are shown.
        LoadingDialogHelper.hideOpLoading();
        ToastDialog.showToast(getActivity(), "照片上传成功");

    }

    @Override
    public void updatePhotosFail(String err) {
        // Hides the loading dialog through the same helper as onUploadError, so a failed profile
        // edit does not leave the dialog open.
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), err);
    }

    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void showError(String msg) {

    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // A null response is ignored and keeps any earlier login response.
        if(response != null){
            this.response = response;
        }
    }

    /**
     * Builds the profile-edit request from the staged photos of the target album, using each
     * photo's uploaded URL. Each loop pass wraps the growing list in a new Album and sets it on
     * the request, so the last pass decides the result: with 2 staged photos the final album holds
     * both. With nothing staged, the request gets no album.
     */
    private UploadPicRequst buildProfileEditRequest(String token) {
        UploadPicRequst request = new UploadPicRequst();
        request.setToken(token);

        if(event.getPublic()){
            List<UploadPhoto> list = photosPublicUpload;
            List<Photo> photoList = new ArrayList<>();
            for (UploadPhoto photo : list){

                Photo info = new Photo();
                Img img = new Img();
                img.setUrl(photo.getUploadedUrl());
                info.setImg(img);
                photoList.add(info);

                Album album = new Album();
                album.setPublicPhotos(photoList);

                request.setAlbum(album);

            }
        }else{
            List<UploadPhoto> list = photosSecretUpload;
            List<Photo> photoList = new ArrayList<>();
            for (UploadPhoto photo : list){

                Photo info = new Photo();
                Img img = new Img();
                img.setUrl(photo.getUploadedUrl());
                info.setImg(img);
                photoList.add(info);

                Album album = new Album();
                album.setPrivatePhotos(photoList);

                request.setAlbum(album);

            }
        }

        return request;
    }


    @Override
    public void onNoLogin() {

    }

    @Override
    public void uploadFile(UploadFileRequest request) {
        // Hands the upload request to the presenter.
        presenter.execute(request);
    }

    @Override
    public void onUploadError(String msg) {
        // Closes the loading dialog opened in handleSelPhotoBack before the error message is
        // shown.
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), msg);
    }

    @Override
    public void onUploadFileProgress() {
    }

    @Override
    public void onUploadFileReturn() {
        // Both lists are checked independently. Only the album targeted by the last event decides
        // whether the profile edit is sent.
        boolean isAllUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());
        boolean isAllUploadedSrect = UploadChecker.isAllUploaded(getAllTobeUploadSecretFile());
        if(event.getPublic() ? isAllUploaded : isAllUploadedSrect){
            // Needs the login response for the token; the request carries the uploaded URLs of the
            // target album's staging list.
            presenter.execute(buildProfileEditRequest(response.getUserInfo().getBasic().getToken()));
        }else{
            // Closes the loading dialog when the target album still has files not yet uploaded.
            hideOpLoadingIndicator();
        }
    }

    @Override
    public void deletePhotosSuccess(DeletePhotoResponse deletePhotoResponse) {
        // The delete event does not say which album the photo belongs to, so both adapters are
        // searched. Matching is by string comparison of the stored resource id with the event's
        // id, and after each removal the label is reset to the size minus the add tile.
        for(int i = 0 ; i < mPhotoAdapter.getData().size() ; i++){
            if (String.valueOf(mPhotoAdapter.getData().get(i).getResId()).equals(deletePhotoEvent.getId())) {
                mPhotoAdapter.remove(i);
                mPhotoAdapter.notifyDataSetChanged();
                publicNum.setText("公开相册(" + (mPhotoAdapter.getData().size() - 1)+")");
            }
        }

        for(int i = 0 ; i < mPhotoAdapterScret.getData().size() ; i++){
            if (String.valueOf(mPhotoAdapterScret.getData().get(i).getResId()).equals(deletePhotoEvent.getId())) {
                mPhotoAdapterScret.remove(i);
                mPhotoAdapterScret.notifyDataSetChanged();
                secretNum.setText("隐私相册(" + (mPhotoAdapterScret.getData().size() - 1)+")");
            }
        }
    }

    @Override
    public void deletePhotosFail(String err) {
        ToastDialog.showToast(getActivity(),err);
    }
}
