/*
 * A screen for occupation verification: the user picks an occupation from a wheel picker, adds
 * photos to a three-column grid, and submits both. The grid's adapter shows a plus tile first,
 * then photos passed in through the arguments (already uploaded, kept in startPic), then photos
 * picked in this session (kept in photosPublicUpload and uploaded through the presenter). EventBus
 * events from the grid drive adding, previewing and deleting photos. The fragment registers on the
 * bus in onViewCreated and unregisters in onDestroyView. Commit checks the occupation, the photo
 * count and upload completion, then sends the occupation, the uploaded URLs and the token taken
 * from the login response fetched at startup.
 */
package com.minenor.dinner.module.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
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
import com.minenor.dinner.module.mine.di.component.JobAuthComponent;
import com.minenor.dinner.module.mine.di.module.JobAuthModule;
import com.minenor.dinner.module.mine.model.DeletePhotoEvent;
import com.minenor.dinner.module.mine.model.ImgInfo;
import com.minenor.dinner.module.mine.mvp.presenter.JobAuthPresenter;
import com.minenor.dinner.module.mine.mvp.view.CarAuthView;
import com.minenor.dinner.module.mine.request.CommitJobAuthRequst;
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

/*
    个人中心  -  个人认证（职业认证）
 */
public class JobAuthFragment extends DaggerMvpFragment<CarAuthView, JobAuthPresenter, JobAuthComponent>
        implements HasComponent<JobAuthComponent>, CarAuthView, WheelPickerFactory.OnWheelClickListener{

    @Bind(R.id.back_btn)
    ImageView backBtn;
    @Bind(R.id.car_pinpai_btn)
    RelativeLayout brandBtn;
    @Bind(R.id.car_brand)
    TextView carBrand;
    @Bind(R.id.apply_pics)
    RecyclerView rv_photos;
    @Bind(R.id.commit_btn)
    TextView commitBtn;
    @Bind(R.id.tip_textview)
    TextView tipTextView;
    @Bind(R.id.job_example)
    RoundedImageView jobExample;
    @Bind(R.id.job_example_sec)
    RoundedImageView jobExampleSec;


    /**
     * Filled by onGetLoginUserSuccess after the login request sent from onViewCreated;
     * buildCommitCarRequest reads the token from it.
     */
    private LoginResponse loginResponse;
    private PhotoAdapter mPhotoAdapter;
    /**
     * Rebuilt for each batch returned by the camera or album in handleSelPhotoBack; it holds only
     * that batch.
     */
    private List<UploadPhoto> photoList;
    /**
     * Only these photos are checked and re-sent by the upload path; photos from the arguments
     * never enter this list.
     */
    private List<UploadPhoto> photosPublicUpload = new ArrayList<UploadPhoto>();//用于记录每一次的上传的图片（第一次/增量上传图片）
    /**
     * Index 0 is the plus tile, which buildCommitCarRequest skips; deleting a startup photo also
     * removes it from here.
     */
    private List<UploadPhoto> startPic = new ArrayList<UploadPhoto>();//用于记录初始图片（含加号图）


    /**
     * Uses the component built by createComponent; createPresenter draws from the same component.
     */
    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The font tag is turned into a colored span by Html.fromHtml, so only the warning phrase
        // is highlighted.
        String tipString = "2、为保证平台真实环境，<font color='#ffe456'>使用网图、盗图认证者</font>，一经查出，冻结账号3年";
        tipTextView.setText(Html.fromHtml(tipString));

        // getArguments must be non-null here, as it is when the fragment comes from getInstance.
        // With no usable brand the label keeps its layout text, which the commit handler compares
        // against "请选择".
        if (TextUtil.notNull(getArguments().getString("carBrand"))) {
            carBrand.setText(getArguments().getString("carBrand"));
        }

        //注册，广播
        EventBus.getDefault().register(this);

        //获取用户信息
        if(loginResponse == null){
            // The result arrives asynchronously in onGetLoginUserSuccess; until then loginResponse
            // stays null.
            getLoginUser();
        }

        // Runs before any listener is set, because the commit and event handlers read
        // mPhotoAdapter.
        initPhotoRecycler();

        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // 选择工作类型
        brandBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker filled from R.xml.wheel_woman_job; as the listener, this
                // fragment receives the choice in onResult.
                WheelPickerFactory.showWheelAPicker(v,JobAuthFragment.this,R.xml.wheel_woman_job,"");
            }
        });

        commitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: occupation chosen, at least one photo, at least two photos,
                // then all uploads done. The first failing check shows its toast and nothing is
                // sent.
                if(carBrand.getText().toString().trim().equals("请选择")){
                    ToastUtil.showToast(getActivity(),"请选择您的职业");
                }else if(mPhotoAdapter.getData().size() == 1){
                    ToastUtil.showToast(getActivity(),"请上传职业认证照片");
                }else if(mPhotoAdapter.getData().size() < 3){
                    ToastUtil.showToast(getActivity(),"请根据示例上传职业认证照片");
                }else if(!UploadChecker.isAllUploaded(getAllTobeUploadFile())){
                    ToastUtil.showToast(getActivity(),"照片还未上传完成，正在重新上传");
                    LoadingDialogHelper.showOpLoading(getActivity());
                    uploadFile(buildUploadRequest());
                }
                else{
                    // The outcome comes back through commitCarSuccess or commitCarFail.
                    presenter.execute(buildCommitCarRequest());
                }
            }
        });

        // Shows the bundled sample image from the app's assets in PhotoPreviewActivity, passed as
        // a one-item list under "extra_key_photos".
        jobExample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PhotoPreview> photoPreviews = new ArrayList<>();
                PhotoPreview photoPreview = new PhotoPreview();

                photoPreview.setPath("file:///android_asset/pic_ex.jpg");
                photoPreviews.add(photoPreview);
                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("extra_key_photos", photoPreviews);

                startActivity(intent);
            }
        });

        // Same as the first sample, with the second asset image.
        jobExampleSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<PhotoPreview> photoPreviews = new ArrayList<>();
                PhotoPreview photoPreview = new PhotoPreview();

                photoPreview.setPath("file:///android_asset/pic_mp_sec.png");
                photoPreviews.add(photoPreview);
                Intent intent = new Intent(getActivity(), PhotoPreviewActivity.class);
                intent.putExtra("extra_key_photos", photoPreviews);

                startActivity(intent);
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pairs with the register call in onViewCreated; without this the bus would keep
        // delivering events to a fragment whose views are gone.
        super.onDestroyView();
        //解除广播
        EventBus.getDefault().unregister(this);
    }

    //点击预览图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event){
        // The event position is shifted down by one before the whole adapter list is handed to the
        // preview.
        GalleryHelper.preview(getActivity(), mPhotoAdapter.getData(),
                event.getPosition() - 1, true);
    }

    //清除图片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePhotoEvent(DeletePhotoEvent event){
        // Drops the deleted photo from the upload list so it is neither re-uploaded nor committed;
        // startup photos never match here.
        for(int i = 0;i < photosPublicUpload.size(); i++){
            if(photosPublicUpload.get(i).getPath().equals(event.getPath())){
                photosPublicUpload.remove(i);
            }
        }
        for(int i = 0; i < mPhotoAdapter.getData().size();i++){
            // Entries without a path are skipped so equals is never called on null.
            if(mPhotoAdapter.getData().get(i).getPath() != null && mPhotoAdapter.getData().get(i).getPath().equals(event.getPath())){
                UploadPhoto removed = mPhotoAdapter.getData().get(i);
                mPhotoAdapter.remove(removed);
                mPhotoAdapter.notifyDataSetChanged();

                // Removing it from startPic too keeps a deleted startup photo out of the committed
                // list.
                startPic.remove(removed);
            }
        }
    }

    //提交职业认证
    private CommitJobAuthRequst buildCommitCarRequest(){
        // Example: startPic [plus, A, B] and photosPublicUpload [C] produce photos C, A, B in that
        // order.
        CommitJobAuthRequst request = new CommitJobAuthRequst();

        request.setJob(carBrand.getText().toString());

        request.setToken(loginResponse.getUserInfo().getBasic().getToken());

        // The newly picked photos followed by startPic, in a new list so photosPublicUpload keeps
        // only the picked ones.
        List<UploadPhoto> list = new ArrayList<>(photosPublicUpload);
        // startPic holds the plus tile at index 0, so that entry is left out.
        list.addAll(startPic.subList(1, startPic.size()));
        // Each entry carries only the uploaded URL. For session photos that URL exists once the
        // upload check in the commit handler passes.
        ArrayList<ImgInfo> photoList = new ArrayList<>();
        for(UploadPhoto photo : list){
            ImgInfo img = new ImgInfo();
            Img img1 = new Img();
            img1.setUrl(photo.getUploadedUrl());
            img.setImg(img1);
            photoList.add(img);
        }
        request.setPhoto(photoList);

        return request;
    }

    //照片适配器
    protected void initPhotoRecycler(){

        Log.i("yuelan","22");
        // Three columns, so the plus tile and up to nine photos fill at most four rows.
        GridLayoutManager photosLayoutManager = new GridLayoutManager(getActivity(), 3);
        mPhotoAdapter = new PhotoAdapter(getActivity(), true, true);
        rv_photos.setAdapter(mPhotoAdapter);
        rv_photos.setLayoutManager(photosLayoutManager);

        // Added first so the tile sits at index 0 in both the adapter and startPic, which
        // buildCommitCarRequest and onUploadFileReturn rely on.
        UploadPhoto addPhoto = new UploadPhoto(R.drawable.dinner_square_photo_add_icon);
        mPhotoAdapter.add(addPhoto);
        startPic.add(addPhoto);


        //initImgs
        ArrayList<ImgInfoByRz> imgs = (ArrayList<ImgInfoByRz>)getArguments().getSerializable("carPic");
        // "carPic" may be null when no earlier photos exist. Each image gets its id and uploaded
        // URL up front, and it stays out of photosPublicUpload, so it is never re-uploaded.
        if(imgs != null){
            for(ImgInfoByRz info : imgs){
                UploadPhoto photo = new UploadPhoto(info.getImg().getUrl());
                photo.setResId(info.getId());
                photo.setUploadedUrl(info.getImg().getUrl());
                startPic.add(photo);
                mPhotoAdapter.add(photo);
            }
        }
    }

    /**
     * 拍照
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(AddPhotoEvent event){
        // Both the camera and the album route a successful pick to handleSelPhotoBack; failures
        // are ignored and leave the grid unchanged.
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

            // The item count includes the plus tile. Example: the tile plus three photos is 4
            // items, so 9 - 4 + 1 = 6 more may be picked, reaching nine photos.
            @Override
            public void onDialogAlbumClick() {
                /**
                 * 加号图占一个位置
                 */
                GalleryHelper.multiOpenGallery(9 - mPhotoAdapter.getItemCount() + 1, new GalleryFinal.OnHanlderResultCallback() {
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

    public void handleSelPhotoBack(List<PhotoInfo> resultList) {
        // Hidden again in onUploadFileReturn or onUploadError.
        LoadingDialogHelper.showOpLoading(getActivity());

        photoList = new ArrayList<>();
        photoList.clear();
        for (PhotoInfo bean : resultList) {
            String path = bean.getPhotoPath();
            UploadPhoto photo = new UploadPhoto(path);
            photoList.add(photo);
        }
        // The new photos show in the grid at once, before their upload finishes.
        mPhotoAdapter.addAll(photoList);

        photosPublicUpload.addAll(photoList);//记录增量上传的图片
        // The request lists every entry in photosPublicUpload, not only this batch.
        uploadFile(buildUploadRequest());
    }

    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest request = new UploadFileRequest();
        request.setUploadFileList(getAllTobeUploadFile());
        return request;
    }
    /**
     * Each UploadPhoto is passed on as an UploadFile. The result is empty before the adapter
     * exists, and it never includes photos from the arguments.
     */
    public List<UploadFile> getAllTobeUploadFile(){
        List<UploadFile> list = new ArrayList<>();
        if(mPhotoAdapter != null){
            List<UploadPhoto> statefulPhotoList = photosPublicUpload;
            for(UploadPhoto item:statefulPhotoList){
                list.add(item);
            }
        }
        return list;
    }
    @Override
    public void uploadFile(UploadFileRequest request) {
        presenter.execute(request);
    }
    @Override
    public void onUploadFileProgress() {

    }
    @Override
    public void onUploadFileReturn() {
        // Ten items means the plus tile plus nine photos, so the tile is dropped to stop further
        // adding. If some uploads are still missing, the loading dialog simply closes and the
        // commit handler re-uploads later.
        boolean isAllUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());
        if (isAllUploaded) {
            hideOpLoadingIndicator();
            if (mPhotoAdapter.getItemCount() == 10) {
                mPhotoAdapter.remove(0);
            }
            mPhotoAdapter.notifyDataSetChanged();
        } else {
            hideOpLoadingIndicator();
        }
    }
    @Override
    public void onUploadError(String msg) {
        // Uploaded flags are left as they are, so the commit handler's check still catches the
        // failed photos.
        ToastUtil.showToast(getActivity(),msg);
        hideOpLoadingIndicator();
    }

    /**
     * Joins the non-null labels with "-" and drops the trailing dash; labels A, null, B give
     * "A-B". Text is set only when v is the occupation label, but the color changes in either
     * case.
     */
    private void setWheelValue(IWheelVo[] result, TextView v) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < result.length; i++) {
            if (result[i] != null) {
                builder.append(result[i].getLabel());
                builder.append("-");
            }
        }
        // Guards the case where every entry is null and the builder is empty.
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }
        if (v.getId() == carBrand.getId()) {
            v.setText(builder.toString());
        }
        v.setTextColor(getResources().getColor(R.color.color_808080));
    }

    /**
     * Built with no fields set.
     */
    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    private void getLoginUser() {
        presenter.execute(buildLoginRequest());
    }

    @Override
    protected JobAuthComponent createComponent() {
        // A child of the app component with JobAuthModule; both inject and createPresenter read
        // from it.
        return App.get().appComponent().plus(new JobAuthModule());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.job_auth_layout;
    }

    /**
     * The keys set here are the ones read by onViewCreated ("carBrand") and initPhotoRecycler
     * ("carPic"). A null carPic is allowed.
     */
    public static JobAuthFragment getInstance(String carName,ArrayList<ImgInfoByRz> carPic){
        JobAuthFragment f = new JobAuthFragment();
        Bundle bundle = new Bundle();
        bundle.putString("carBrand",carName);
        bundle.putSerializable("carPic",carPic);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public JobAuthPresenter createPresenter() {
        return getComponent().presenter();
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
        // Kept for the token in buildCommitCarRequest.
        this.loginResponse = loginResponse;
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void getBrandSuccess(GetBrandResponse blackListResponse) {

    }

    @Override
    public void getBrandFail(String msg) {

    }

    @Override
    public void commitCarSuccess(CommitCarResponse carResponse) {
        // On success the hosting activity closes, so the user leaves the screen.
        ToastUtil.showToast(getActivity(),"提交审核成功，请耐心等待");
        getActivity().finish();
    }

    @Override
    public void commitCarFail(String msg) {
        // The screen stays open with its photos and choice, so the user can retry.
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override
    public void onResult(View v, IWheelVo[] result, int[] resultIndex, String[] secondValues) {
        // Only the first wheel's label is used. It replaces the placeholder, so the commit
        // handler's first check then passes.
        carBrand.setText(result[0].getLabel());
    }
}
