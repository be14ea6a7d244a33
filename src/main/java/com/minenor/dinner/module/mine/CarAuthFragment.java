/*
 * Collects a car verification and sends it in a fixed chain. On view creation a LoginRequest goes
 * out; its answer stores the login and asks for the brand list, and the brand wheel is fed from
 * that list. Photos arrive through EventBus events from the grid. handleSelPhotoBack adds them and
 * uploads them at once, carrying the token when the login is known. Commit checks brand, type,
 * photos, upload state and login, in that order, before it sends the commit request. Every network
 * call goes through the presenter, and its answers come back in the CarAuthView callbacks, most of
 * which first hide the shared loading dialog.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.aigestudio.wheelpicker.widget.WheelSimpleVo;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.adapter.PhotoAdapter;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.mine.di.component.CarAuthComponent;
import com.minenor.dinner.module.mine.di.module.CarAuthModule;
import com.minenor.dinner.module.mine.model.BrandInfo;
import com.minenor.dinner.module.mine.model.DeletePhotoEvent;
import com.minenor.dinner.module.mine.model.ImgInfo;
import com.minenor.dinner.module.mine.mvp.presenter.CarAuthPresenter;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;
import com.minenor.dinner.module.mine.request.CommitCarAuthRequst;
import com.minenor.dinner.module.mine.request.GetBrandRequest;
import com.minenor.dinner.module.mine.response.CommitCarResponse;
import com.minenor.dinner.module.mine.response.GetBrandResponse;
import com.minenor.dinner.module.register.event.AddPhotoEvent;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.TextUtil;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.base.utils.UploadChecker;
import com.selmetix.data.base.bean.Img;
import com.selmetix.data.base.bean.ImgInfoByRz;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Car verification: the brand (picked from the server's brand list), the car type (typed) and up
 * to 9 photos, uploaded as soon as they are picked. The arguments carry what was submitted
 * before, so a rejected or pending verification can be sent again.
 */
public class CarAuthFragment extends DaggerMvpFragment<CarAuthView, CarAuthPresenter, CarAuthComponent>
        implements HasComponent<CarAuthComponent>, CarAuthView, WheelPickerFactory.OnWheelClickListener {

    private static final String ARGS_CAR_BRAND = "carBrand";
    private static final String ARGS_CAR_TYPE = "carType";
    private static final String ARGS_CAR_PIC = "carPic";

    /**
     * Caps the photos in the grid, the count offered by the album picker and the photos accepted
     * from a pick; the add tile is not counted.
     */
    private static final int MAX_PHOTOS = 9;

    private TextView carBrand;
    private EditText modelEdit;

    /**
     * Null until the LoginRequest is answered. buildBrandRequest and buildCommitCarRequest read
     * the token from it directly, so they may run only once it is set.
     */
    private LoginResponse loginResponse;
    private PhotoAdapter mPhotoAdapter;
    /**
     * The add tile; it stays first in the grid while fewer than MAX_PHOTOS photos are shown.
     */
    private UploadPhoto addPic;
    /**
     * Filled only by getBrandSuccess. An empty list means no usable answer yet, and the brand
     * button and onGetLoginUserSuccess both take that as the signal to fetch it.
     */
    private final List<IWheelVo> brandList = new ArrayList<>();

    /**
     * The previous brand, type and photos go under "carBrand", "carType" and "carPic"; any of
     * them may be null.
     */
    public static CarAuthFragment getInstance(String carBrand, String carType, ArrayList<ImgInfoByRz> carPic) {
        CarAuthFragment fragment = new CarAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARGS_CAR_BRAND, carBrand);
        bundle.putString(ARGS_CAR_TYPE, carType);
        bundle.putSerializable(ARGS_CAR_PIC, carPic);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.car_auth_layout;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected CarAuthComponent createComponent() {
        return App.get().appComponent().plus(new CarAuthModule());
    }

    @Override
    public CarAuthPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageView backBtn = (ImageView) view.findViewById(R.id.back_btn);
        View brandBtn = view.findViewById(R.id.car_pinpai_btn);
        carBrand = (TextView) view.findViewById(R.id.car_brand);
        modelEdit = (EditText) view.findViewById(R.id.model_edit);
        RecyclerView rvPhotos = (RecyclerView) view.findViewById(R.id.apply_pics);
        TextView commitBtn = (TextView) view.findViewById(R.id.commit_btn);

        Bundle args = getArguments();
        // Only a non-empty previous brand replaces the label, and it gets the same colour that
        // onResult gives a picked brand.
        if (args != null && TextUtil.notNull(args.getString(ARGS_CAR_BRAND))) {
            carBrand.setText(args.getString(ARGS_CAR_BRAND));
            carBrand.setTextColor(getResources().getColor(R.color.color_808080));
        }
        if (args != null && TextUtil.notNull(args.getString(ARGS_CAR_TYPE))) {
            modelEdit.setText(args.getString(ARGS_CAR_TYPE));
        }
        // Runs before the EventBus registration and the first request, so the grid already holds
        // the previous photos when events can arrive.
        initPhotoRecycler(rvPhotos);

        // Registered while the views exist: the grid's add, preview and delete events come here.
        EventBus.getDefault().register(this);

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        brandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (brandList.isEmpty()) {
                    // The list did not come yet (or failed): ask again.
                    if (loginResponse != null) {
                        // With a login the brands are asked for directly. Without one the login is
                        // fetched first, and onGetLoginUserSuccess then asks for the brands
                        // because the list is still empty.
                        presenter.execute(buildBrandRequest());
                    } else {
                        getLoginUser();
                    }
                    return;
                }
                // The shown label is passed in, presumably so the wheel can start at the current
                // brand; the pick comes back in onResult.
                WheelPickerFactory.showWheelAPicker(v, CarAuthFragment.this, brandList, carBrand.getText().toString(), 0);
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commit();
            }
        });

        // Starts the chain: login first, then the brands from onGetLoginUserSuccess.
        getLoginUser();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the registration in onViewCreated; without it the bus would keep delivering
        // to a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
    }

    private void initPhotoRecycler(RecyclerView rvPhotos) {
        mPhotoAdapter = new PhotoAdapter(getActivity(), true, true);
        // Three columns, so a full grid of MAX_PHOTOS photos (add tile hidden) fills three rows.
        rvPhotos.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        rvPhotos.setAdapter(mPhotoAdapter);
        addPic = new UploadPhoto(R.drawable.dinner_square_photo_add_icon);
        // The add tile goes in first. updateAddTile takes it out again if the previous photos
        // already fill the grid.
        mPhotoAdapter.add(addPic);
        // No arguments, or no list under the key, both mean there are no previous photos.
        ArrayList<ImgInfoByRz> carPic = getArguments() == null ? null
                : (ArrayList<ImgInfoByRz>) getArguments().getSerializable(ARGS_CAR_PIC);
        if (carPic != null) {
            for (ImgInfoByRz pic : carPic) {
                // Entries without an image or with an empty URL are skipped, so they take no place
                // in the grid.
                if (pic == null || pic.getImg() == null || !TextUtil.notNull(pic.getImg().getUrl())) {
                    continue;
                }
                // A photo sent before is already on the server: its URL is its uploaded URL.
                UploadPhoto photo = new UploadPhoto(pic.getImg().getUrl());
                // The server's id of the photo is kept on the grid item. buildCommitCarRequest
                // sends only the URL.
                photo.setResId(pic.getId());
                photo.setUploadedUrl(pic.getImg().getUrl());
                // These start no upload: they enter the grid already marked STATE_DONE with their
                // URL set.
                photo.setUploadState(UploadFile.STATE_DONE);
                mPhotoAdapter.add(photo);
            }
        }
        // Example: nine previous photos plus the tile give nine photos, no room, so the tile is
        // removed.
        updateAddTile();
    }

    /**
     * The photos of the grid, add tile left out.
     */
    private List<UploadPhoto> getPhotos() {
        List<UploadPhoto> photos = new ArrayList<>();
        for (UploadPhoto photo : mPhotoAdapter.getData()) {
            // The add tile is found by identity, not equals, so no photo can be mistaken for it.
            if (photo != addPic) {
                photos.add(photo);
            }
        }
        return photos;
    }

    /**
     * Shows the add tile first while there is room for another photo, and hides it otherwise.
     */
    private void updateAddTile() {
        // Example: eight photos with the tile shown, one more picked, gives nine photos and no
        // room, so the tile is removed. Deleting one gives eight, room again, and addFirst puts
        // the tile back at position 0.
        boolean shown = mPhotoAdapter.getData().contains(addPic);
        boolean room = getPhotos().size() < MAX_PHOTOS;
        if (room && !shown) {
            mPhotoAdapter.addFirst(addPic);
        } else if (!room && shown) {
            mPhotoAdapter.remove(addPic);
        }
    }

    private void commit() {
        String brand = carBrand.getText().toString().trim();
        // The prompt text "请选择" counts as no brand chosen, the same as an empty label.
        if (!TextUtil.notNull(brand) || brand.equals("请选择")) {
            ToastUtil.showToast(getActivity(), "请选择汽车品牌");
            return;
        }
        if (!TextUtil.notNull(modelEdit.getText().toString().trim())) {
            ToastUtil.showToast(getActivity(), "请填写车型");
            return;
        }
        if (getPhotos().isEmpty()) {
            ToastUtil.showToast(getActivity(), "请上传汽车认证照片");
            return;
        }
        // If any photo is not uploaded, every grid photo goes into a new upload request and commit
        // stops; the user must tap commit again once the upload is done.
        if (!UploadChecker.isAllUploaded(getAllTobeUploadFile())) {
            ToastUtil.showToast(getActivity(), "照片还未上传完成，正在重新上传");
            uploadFile(buildUploadRequest());
            return;
        }
        // Without a login nothing is sent. The login is fetched, and commit has to be tapped again
        // after it arrives.
        if (loginResponse == null) {
            getLoginUser();
            return;
        }
        presenter.execute(buildCommitCarRequest());
    }

    private CommitCarAuthRequst buildCommitCarRequest() {
        CommitCarAuthRequst request = new CommitCarAuthRequst();
        // Relies on commit having checked that loginResponse is set.
        request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        // The brand goes as the label text, not as the id that the wheel entries carry.
        request.setCar_brand(carBrand.getText().toString().trim());
        request.setCar_type(modelEdit.getText().toString().trim());
        ArrayList<ImgInfo> photoList = new ArrayList<>();
        for (UploadPhoto photo : getPhotos()) {
            // A photo without an uploaded URL is left out, never sent with a null URL.
            if (photo.getUploadedUrl() == null) {
                continue;
            }
            ImgInfo info = new ImgInfo();
            Img img = new Img();
            // Only the URL is filled in; the ImgInfo gets no id or other field here.
            img.setUrl(photo.getUploadedUrl());
            info.setImg(img);
            photoList.add(info);
        }
        request.setPhoto(photoList);
        return request;
    }

    private GetBrandRequest buildBrandRequest() {
        GetBrandRequest request = new GetBrandRequest();
        // Callers call this only after loginResponse is set: the brand button checks it, and
        // onGetLoginUserSuccess stores it first.
        request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        return request;
    }

    private void getLoginUser() {
        // The request carries no fields; the answer comes back in onGetLoginUserSuccess or
        // onNoLogin.
        presenter.execute(new LoginRequest());
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Stored before the brand request, which reads the token from it.
        loginResponse = response;
        hideOpLoadingIndicator();
        // A later login answer asks again only while no brands are loaded.
        if (brandList.isEmpty()) {
            presenter.execute(buildBrandRequest());
        }
    }

    @Override
    public void onNoLogin() {
        // Nothing further is asked for; the next brand-button tap or commit tries the login again.
        hideOpLoadingIndicator();
    }

    @Override
    public void getBrandSuccess(GetBrandResponse response) {
        hideOpLoadingIndicator();
        // Cleared first, so a second answer replaces the list rather than adding to it. A response
        // with no data leaves the list empty, and the brand button will ask again.
        brandList.clear();
        if (response.getInfos() != null && response.getInfos().getData() != null) {
            for (BrandInfo brand : response.getInfos().getData()) {
                // Each brand becomes a wheel entry with its id and name; only the name reaches the
                // label.
                brandList.add(new WheelSimpleVo(brand.getId(), brand.getName()));
            }
        }
    }

    @Override
    public void getBrandFail(String message) {
        hideOpLoadingIndicator();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void onResult(View v, IWheelVo[] result, int[] indexs, String[] units) {
        // Empty or null results change nothing; only the first wheel's choice is used.
        if (result != null && result.length > 0 && result[0] != null) {
            carBrand.setText(result[0].getLabel());
            carBrand.setTextColor(getResources().getColor(R.color.color_808080));
        }
    }

    @Override
    public void commitCarSuccess(CommitCarResponse response) {
        hideOpLoadingIndicator();
        ToastUtil.showToast(getActivity(), "提交审核成功，请耐心等待");
        // Closes the host activity, so the screen is left only after a successful commit.
        getActivity().finish();
    }

    @Override
    public void commitCarFail(String message) {
        hideOpLoadingIndicator();
        ToastUtil.showToast(getActivity(), message);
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
        // Hides the loading dialog first so the error toast is not left under it.
        hideOpLoadingIndicator();
        ToastUtil.showToast(getActivity(), msg);
    }

    // ---------------------------------------------------------------- photos

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(AddPhotoEvent event) {
        AppDialogHelper.showPhotoSelectDialog(getActivity(), false, new AppDialogHelper.DialogPhotoSelectCallback() {
            @Override
            public void onDialogCameraClick() {
                // Camera and album both end in handleSelPhotoBack, which applies the photo limit;
                // a failure in either is ignored with no message.
                GalleryHelper.openCamera(false, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                        handleSelPhotoBack(list);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String msg) {
                    }
                });
            }

            @Override
            public void onDialogAlbumClick() {
                // Offers only the room left. For example, with six photos the album allows three.
                GalleryHelper.multiOpenGallery(MAX_PHOTOS - getPhotos().size(), new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int requestCode, List<PhotoInfo> list) {
                        handleSelPhotoBack(list);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String msg) {
                    }
                });
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        // The preview leaves the add tile out, so a position after it moves up by one.
        int position = event.getPosition();
        if (mPhotoAdapter.getData().indexOf(addPic) == 0) {
            position--;
        }
        GalleryHelper.preview(getActivity(), mPhotoAdapter.getData(), position, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePhotoEvent(DeletePhotoEvent event) {
        // An event without a path removes nothing.
        if (event.getPath() == null) {
            return;
        }
        // getPhotos returns a new list, so removing from the adapter inside the loop does not
        // disturb the iteration; every photo with that path is removed.
        for (UploadPhoto photo : getPhotos()) {
            if (event.getPath().equals(photo.getPath())) {
                mPhotoAdapter.remove(photo);
            }
        }
        // A delete from a full grid frees a place, and the add tile comes back.
        updateAddTile();
    }

    /**
     * Adds the picked photos to the grid (at most up to MAX_PHOTOS) and uploads them.
     */
    private void handleSelPhotoBack(List<PhotoInfo> resultList) {
        // A null or empty result adds nothing and starts no upload.
        if (resultList == null || resultList.isEmpty()) {
            return;
        }
        List<UploadPhoto> picked = new ArrayList<>();
        // Example: seven photos give room 2. If four paths come back, the first two non-empty ones
        // are added; empty paths use up no room.
        int room = MAX_PHOTOS - getPhotos().size();
        for (int i = 0; i < resultList.size() && picked.size() < room; i++) {
            String path = resultList.get(i).getPhotoPath();
            if (TextUtil.notNull(path)) {
                picked.add(new UploadPhoto(path));
            }
        }
        mPhotoAdapter.addAll(picked);
        updateAddTile();
        // The request carries every grid photo, not only the ones just picked.
        uploadFile(buildUploadRequest());
    }

    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest request = new UploadFileRequest();
        // Before the login arrives, the request goes out without a token.
        if (loginResponse != null) {
            request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        }
        request.setUploadFileList(getAllTobeUploadFile());
        return request;
    }

    /**
     * The grid's photos; the upload skips those that already have a URL.
     */
    public List<UploadFile> getAllTobeUploadFile() {
        // A new list each call, in grid order with the add tile left out. It feeds both the upload
        // request and the upload checks.
        return new ArrayList<UploadFile>(getPhotos());
    }

    @Override
    public void uploadFile(UploadFileRequest request) {
        presenter.execute(request);
    }

    @Override
    public void onUploadError(String msg) {
        hideOpLoadingIndicator();
        // Redraws the grid so each tile shows the state its upload reached.
        mPhotoAdapter.notifyDataSetChanged();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void onUploadFileProgress() {
        // Each progress report redraws the whole grid.
        mPhotoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onUploadFileReturn() {
        hideOpLoadingIndicator();
        mPhotoAdapter.notifyDataSetChanged();
        // A finished upload with photos still missing only warns. commit sees the same check and
        // starts the upload again.
        if (!UploadChecker.isAllUploaded(getAllTobeUploadFile())) {
            ToastUtil.showToast(getActivity(), "部分照片上传失败，提交时将重新上传");
        }
    }
}
