/*
 * Screen where a user fills in a location and a count with wheel pickers, attaches proof photos
 * and submits them through the presenter. Values and earlier photos passed in through getInstance
 * prefill the form. Photos flow in through EventBus events and the gallery, get uploaded one batch
 * at a time, and are combined with the prefilled photos when the request is built. State shared
 * across these steps lives in the adapter plus the lists photosPublicUpload (newly picked photos)
 * and startPic (add tile plus prefilled photos), which must be kept in step on add and delete.
 */
package com.minenor.dinner.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.makeramen.roundedimageview.RoundedImageView;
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
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.PhotoPreviewActivity;
import com.minenor.dinner.base.adapter.PhotoAdapter;
import com.minenor.dinner.base.bean.PhotoPreview;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.mine.di.component.HouseAuthComponent;
import com.minenor.dinner.module.mine.di.module.HouseAuthModule;
import com.minenor.dinner.module.mine.model.DeletePhotoEvent;
import com.minenor.dinner.module.mine.model.ImgInfo;
import com.minenor.dinner.module.mine.mvp.presenter.HouseAuthPresenter;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;
import com.minenor.dinner.module.mine.request.CommitHouseAuthRequst;
import com.minenor.dinner.module.mine.response.CommitCarResponse;
import com.minenor.dinner.module.mine.response.GetBrandResponse;
import com.minenor.dinner.module.register.event.AddPhotoEvent;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.TextUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HouseAuthFragment extends DaggerMvpFragment<CarAuthView, HouseAuthPresenter, HouseAuthComponent>
        implements HasComponent<HouseAuthComponent>, CarAuthView, WheelPickerFactory.OnWheelClickListener {
    @Bind(R.id.back_btn)
    ImageView backBtn;
    @Bind(R.id.car_pinpai_btn)
    RelativeLayout brandBtn;
    @Bind(R.id.car_brand)
    TextView carBrand;
    @Bind(R.id.car_model_btn)
    RelativeLayout modelBtn;
    @Bind(R.id.model_edit)
    TextView modelEdit;
    @Bind(R.id.apply_pics)
    RecyclerView rv_photos;
    @Bind(R.id.commit_btn)
    TextView commitBtn;
    @Bind(R.id.job_example)
    RoundedImageView jobExample;

    /**
     * Filled by onGetLoginUserSuccess; its token is read when the commit request is built.
     */
    private LoginResponse loginResponse;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Only these newly picked photos are sent for upload; prefilled ones never are.
     */
    private List<UploadPhoto> photosPublicUpload = new ArrayList<>();
    private List<UploadPhoto> photoList;
    /**
     * Index 0 is always the add tile, followed by photos passed in through the "carPic" argument.
     */
    private List<UploadPhoto> startPic = new ArrayList<>();

    @Override
    protected int getLayoutRes() {
        return R.layout.house_auth_layout;
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    /**
     * Packs the two prefill strings and the photo list under the keys that onViewCreated and
     * initPhotoRecycler read back; any of them may be null.
     */
    public static HouseAuthFragment getInstance(String carBrand, String carType, ArrayList<ImgInfoByRz> arrayList) {
        HouseAuthFragment carAuthFragment = new HouseAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carBrand", carBrand);
        bundle.putString("carType", carType);
        bundle.putSerializable("carPic", arrayList);
        carAuthFragment.setArguments(bundle);
        return carAuthFragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Prefill only non-empty values, so the layout's own text stays otherwise.
        if (TextUtil.notNull(getArguments().getString("carBrand"))) {
            carBrand.setText(getArguments().getString("carBrand"));
        }
        if (TextUtil.notNull(getArguments().getString("carType"))) {
            modelEdit.setText(getArguments().getString("carType"));
        }

        // Registration is undone in onDestroyView, so events reach this fragment only while its
        // view exists.
        EventBus.getDefault().register(this);

        // The login user is fetched once and then kept, so a recreated view reuses the stored
        // response.
        if (loginResponse == null) {
            getLoginUser();
        }
        initPhotoRecycler();
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
        brandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerFactory.showWheelAAPicker(view, new WheelPickerFactory.OnWheelClickListener() {
                    @Override
                    public void onResult(View v, IWheelVo[] result, int[] indexs, String[] units) {
                        setWheelValue(result, carBrand);
                    }
                }, R.xml.wheel_location, "", "");
            }
        });
        modelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This fragment is the listener here, so the picked value arrives in onResult.
                WheelPickerFactory.showWheelAPicker(view, HouseAuthFragment.this, R.xml.wheel_num, "");
            }
        });
        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: location, then count, then photos, then upload state; the
                // first failing check shows its toast and stops. A field still showing the
                // placeholder "请选择" counts as empty.
                if (!TextUtil.notNull(carBrand.getText().toString().trim()) || carBrand.getText().toString().trim().equals("请选择")) {
                    ToastUtil.showToast(getActivity(), "请选择房产所在地");
                    return;
                }
                if (!TextUtil.notNull(modelEdit.getText().toString().trim()) || modelEdit.getText().toString().trim().equals("请选择")) {
                    ToastUtil.showToast(getActivity(), "请选择房产数量");
                    return;
                }
                // The adapter always starts with the add tile, so a size of 1 means no photo has
                // been added.
                if (mPhotoAdapter.getData().size() == 1) {
                    ToastUtil.showToast(getActivity(), "请上传房产认证照片");
                } else if (mPhotoAdapter.getData().size() < 2) {
                    ToastUtil.showToast(getActivity(), "请根据示例上传房产认证照片");
                } else if (!UploadChecker.isAllUploaded(getAllTobeUploadFile())) {
                    ToastUtil.showToast(getActivity(), "照片还未上传完成，正在重新上传");
                    LoadingDialogHelper.showOpLoading(getActivity());
                    uploadFile(buildUploadRequest());
                } else {
                    presenter.execute(buildCommitCarRequest());
                }
            }
        });
        jobExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<PhotoPreview> PhotoPreviews = new ArrayList<PhotoPreview>();
                PhotoPreview item = new PhotoPreview();
                // The example image is a bundled asset, opened in the same preview screen used for
                // picked photos.
                item.setPath("file:///android_asset/shili_house.png");
                PhotoPreviews.add(item);

                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("extra_key_photos", PhotoPreviews);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in onViewCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public HouseAuthPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    protected HouseAuthComponent createComponent() {
        return App.get().appComponent().plus(new HouseAuthModule());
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
    public void onGetLoginUserSuccess(LoginResponse loginResponse) {
        this.loginResponse = loginResponse;

    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void getBrandSuccess(GetBrandResponse blackListResponse) {

    }

    @Override
    public void getBrandFail(String err) {

    }

    @Override
    public void commitCarSuccess(CommitCarResponse commitCarResponse) {
        ToastUtil.showToast(getActivity(), "提交审核成功，请耐心等待");
        getActivity().finish();
    }

    @Override
    public void commitCarFail(String err) {
        ToastUtil.showToast(getActivity(), err);
    }

    /**
     * 照片预览
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        // The event position is shifted down by one before it indexes the adapter data, e.g.
        // position 3 previews index 2.
        GalleryHelper.preview(getActivity(), mPhotoAdapter.getData(), event.getPosition() - 1, true);
    }

    /**
     * 删除照片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePhotoEvent(DeletePhotoEvent event) {
        // Matches are by path; String.valueOf turns a null path into "null" so the comparison does
        // not throw.
        for (int i = 0; i < photosPublicUpload.size(); i++) {
            if (String.valueOf(photosPublicUpload.get(i).getPath()).equals(event.getPath())) {
                photosPublicUpload.remove(i);
            }
        }
        // Items without a path, such as the add tile, are skipped. A match is removed from both
        // the adapter and startPic so the commit request no longer includes it.
        for (int i = 0; i < mPhotoAdapter.getData().size(); i++) {
            if (mPhotoAdapter.getData().get(i).getPath() != null) {
                if (mPhotoAdapter.getData().get(i).getPath().equals(event.getPath())) {
                    UploadPhoto removed = mPhotoAdapter.getData().get(i);
                    mPhotoAdapter.remove(removed);
                    mPhotoAdapter.notifyDataSetChanged();
                    startPic.remove(removed);
                }
            }
        }
    }

    private CommitHouseAuthRequst buildCommitCarRequest() {
        CommitHouseAuthRequst request =new CommitHouseAuthRequst();

        request.setHouse_address(carBrand.getText().toString());
        // Relies on onGetLoginUserSuccess having stored the login response.
        request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        request.setHouse_num(modelEdit.getText().toString());
        // The photos sent are the newly picked ones followed by startPic. startPic holds the add
        // tile at index 0, so that entry is left out.
        List<UploadPhoto> list = new ArrayList<>();
        list.addAll(photosPublicUpload);
        list.addAll(startPic.subList(1, startPic.size()));

        ArrayList<ImgInfo> imgInfolist = new ArrayList<>();
        // Only each photo's uploaded URL is sent; nothing from the local path goes into the
        // request.
        for (UploadPhoto uploadPhoto : list) {
            ImgInfo info = new ImgInfo();
            Img img = new Img();
            img.setUrl(uploadPhoto.getUploadedUrl());
            info.setImg(img);
            imgInfolist.add(info);
        }
        request.setPhoto(imgInfolist);
        return request;
    }

    protected void initPhotoRecycler() {
        // Three columns, with the add tile first.
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
        mPhotoAdapter = new PhotoAdapter(getActivity(), true, true);
        rv_photos.setAdapter(mPhotoAdapter);
        rv_photos.setLayoutManager(layoutManager);

        // The same add tile object is put in both the adapter and startPic, so later removals by
        // identity affect both.
        UploadPhoto addPic = new UploadPhoto(R.drawable.dinner_square_photo_add_icon);
        mPhotoAdapter.add(addPic);
        startPic.add(addPic);
        ArrayList<ImgInfoByRz> carPic = (ArrayList<ImgInfoByRz>) getArguments().getSerializable("carPic");
        if (carPic != null) {
            for (ImgInfoByRz photo : carPic) {
                UploadPhoto uploadPhoto = new UploadPhoto(photo.getImg().getUrl());
                // Prefilled photos keep their server id and already carry an uploaded URL, so they
                // can be sent without uploading them again.
                uploadPhoto.setResId(photo.getId());
                uploadPhoto.setUploadedUrl(photo.getImg().getUrl());
                startPic.add(uploadPhoto);
                mPhotoAdapter.add(uploadPhoto);
            }
        }

    }

    /**
     * 添加照片
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(AddPhotoEvent event) {
        AppDialogHelper.showPhotoSelectDialog(getActivity(), false, new AppDialogHelper.DialogPhotoSelectCallback() {
            @Override
            public void onDialogCameraClick() {
                GalleryHelper.openCamera(false, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                        handleSelPhotoBack(list);
                    }

                    @Override
                    public void onHanlderFailure(int i, String s) {

                    }
                });
            }

            @Override
            public void onDialogAlbumClick() {
                // Caps the selection so the adapter holds at most nine photos plus the add tile,
                // e.g. with the tile and two photos (3 items) the gallery allows 9 - 3 + 1 = 7
                // more.
                GalleryHelper.multiOpenGallery(9 - mPhotoAdapter.getItemCount() + 1, new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int i, List<PhotoInfo> list) {
                        handleSelPhotoBack(list);
                    }

                    @Override
                    public void onHanlderFailure(int i, String s) {

                    }
                });
            }
        });
    }

    /**
     * 拍照或从相册选择照片后的处理
     */
    public void handleSelPhotoBack(List<PhotoInfo> resultList) {
        // The loading dialog shown here is hidden in onUploadFileReturn or onUploadError.
        LoadingDialogHelper.showOpLoading(getActivity());
        List<UploadPhoto> photoList = new ArrayList<>();
        photoList.clear();
        for (int i = 0; i < resultList.size(); i++) {
            String path = resultList.get(i).getPhotoPath();
            UploadPhoto uploadPhoto = new UploadPhoto(path);
            // The id is only the index within this batch, so it restarts at 0 on every pick.
            uploadPhoto.setResId(i);
            photoList.add(uploadPhoto);
        }
        mPhotoAdapter.addAll(photoList);
        photosPublicUpload.addAll(photoList);
        //上传队列中的文件;
        uploadFile(buildUploadRequest());

    }

    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest request = new UploadFileRequest();
        request.setUploadFileList(getAllTobeUploadFile());
        return request;
    }

    /**
     * Returns an empty list while the adapter is still unset, i.e. before initPhotoRecycler has
     * run.
     */
    public List<UploadFile> getAllTobeUploadFile() {
        List<UploadFile> allTobeUploadFileList = new ArrayList<>();

        if (mPhotoAdapter != null) {
            List<UploadPhoto> photoList = photosPublicUpload;

            for (UploadFile uploadFile : photoList) {
                allTobeUploadFileList.add(uploadFile);
            }
        }
        return allTobeUploadFileList;
    }

    @Override
    public void uploadFile(UploadFileRequest uploadFileRequset) {
        presenter.execute(uploadFileRequset);
    }

    @Override
    public void onUploadError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
    }

    @Override
    public void onUploadFileProgress() {

    }

    @Override
    public void onUploadFileReturn() {

        // Hides the loading dialog in both outcomes; only a fully uploaded set also refreshes the
        // grid.
        boolean isAllUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());

        if (isAllUploaded) {
            hideOpLoadingIndicator();
            // Ten items means the add tile plus nine photos, so the tile at position 0 is dropped
            // to stop further picks.
            if (mPhotoAdapter.getItemCount() == 10) {
                mPhotoAdapter.remove(0);
            }
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            hideOpLoadingIndicator();
        }
    }

    /**
     * Joins the labels of non-null results with "-" and drops the trailing dash, e.g. labels A, B,
     * C become "A-B-C-" and then "A-B-C". Text is only written when the view is carBrand, but the
     * colour is set on any view passed in.
     */
    private void setWheelValue(IWheelVo[] result, TextView tv) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < result.length; i++) {
            if (result[i] != null) {
                sb.append(result[i].getLabel());
                sb.append("-");
            }
        }
        if (sb.length() > 1)
            sb.deleteCharAt(sb.length() - 1);
        if (tv.getId() == carBrand.getId()) {
            tv.setText(sb.toString());
        }
        tv.setTextColor(getResources().getColor(R.color.color_808080));
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest loginRequest = new LoginRequest();
        return loginRequest;
    }

    /**
     * The result comes back through onGetLoginUserSuccess.
     */
    private void getLoginUser() {
        presenter.execute(buildLoginRequest());
    }

    @Override
    public void onResult(View v, IWheelVo[] result, int[] indexs, String[] units) {
        // Only the first wheel's label is used as the count.
        modelEdit.setText(result[0].getLabel());
    }


}
