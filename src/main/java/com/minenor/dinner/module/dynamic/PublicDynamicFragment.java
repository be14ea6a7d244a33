/*
 * Drives the screen for writing and publishing a post made of text, photos or a single video, a
 * place name and the tip_to_see flag held in seeStatus. On resume it asks the presenter for the
 * logged-in user. That response starts location updates, and a successful fix sends a
 * nearby-address request whose names fill the place picker. Picked photos or a video are uploaded
 * at once through the presenter, and onUploadFileReturn branches on selectVideoTag to refresh the
 * grid or show the video cover. Publishing builds one request from the uploaded URLs, text, place
 * and seeStatus, while EventBus events drive adding, previewing and deleting photos.
 */
package com.minenor.dinner.module.dynamic;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.aigestudio.wheelpicker.widget.WheelSimpleVo;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.bumptech.glide.Glide;
import com.duanqu.qupai.editor.EditorResult;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.KeyboardHelper;
import com.selmetix.base.utils.NetUtil;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.base.utils.UploadChecker;
import com.selmetix.data.base.bean.Status;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.VideoPlayerActivity;
import com.minenor.dinner.base.adapter.PhotoAdapter;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.dynamic.di.component.PublicDynamicComponent;
import com.minenor.dinner.module.dynamic.di.module.PublicDynamicModule;
import com.minenor.dinner.module.dynamic.model.AroundAdressModle;
import com.minenor.dinner.module.dynamic.model.PicInfo;
import com.minenor.dinner.module.dynamic.model.VideoInfo;
import com.minenor.dinner.module.dynamic.mvp.presenter.PublicDynamicPresenter;
import com.minenor.dinner.module.dynamic.mvp.view.PublicDynamicView;
import com.minenor.dinner.module.dynamic.request.GetAroundAdressRequest;
import com.minenor.dinner.module.dynamic.request.PublicDynamicRequest;
import com.minenor.dinner.module.dynamic.response.GetAroundAdressResponse;
import com.minenor.dinner.module.dynamic.response.PublicDynamicResponse;
import com.minenor.dinner.module.mine.model.DeletePhotoEvent;
import com.minenor.dinner.module.register.event.AddPhotoEvent;
import com.minenor.dinner.module.register.event.PhotoPreviewEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.ExternalStorageAgent;
import com.minenor.dinner.util.FileUtil;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.QuPaiUtil;
import com.minenor.dinner.util.SystemUtil;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @describe (动态填写页面)
 */

public class PublicDynamicFragment extends DaggerMvpFragment<PublicDynamicView, PublicDynamicPresenter, PublicDynamicComponent>
        implements HasComponent<PublicDynamicComponent>, PublicDynamicView {

    /**
     * Filled by PublicDynamicFragment$$ViewBinder when the layout is bound, which is why these
     * fields are not private.
     */
    @Bind(R.id.dingwei_text)
    TextView dingWeiText;
    @Bind(R.id.commit_btn)
    TextView commit;
    @Bind(R.id.edit_back)
    ImageView back;
    @Bind(R.id.public_text_edittext)
    EditText editText;
    @Bind(R.id.pic_grid)
    RecyclerView gridView;
    @Bind(R.id.dingwei_button)
    RelativeLayout dingWeiButton;
    @Bind(R.id.cover_video)
    ImageView coverVideo;
    @Bind(R.id.signature_num)
    TextView numberText;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.see_switch_view)
    SwitchCompat switchCompat;
    @Bind(R.id.see_button)
    RelativeLayout seeButton;
    @Bind(R.id.play_icon)
    ImageView playIcon;
    public ArrayList<String> images = new ArrayList<>();
    PopupWindow photoPopupWindow;

    private Intent mQupaiData;
    private String mVideoUrl;
    private String coverUrl;
    private long mDuration;
    /**
     * Set to true by getAllTobeUploadFileByVideo and false by getAllTobeUploadFile, so it records
     * which kind of upload list was built last; onUploadFileReturn and buildProfileEditRequest
     * both branch on it.
     */
    private Boolean selectVideoTag = false;
    private TextView tvVideo;
    /**
     * Set by onGetLoginUserSuccess and stays null until then; the switch listener, the commit
     * click, the location listener and publicDynamicFail all read its token or uid.
     */
    private LoginResponse response;
    /**
     * Options for the place picker: index 0 is the fixed no-location entry added in initData, and
     * names from getAroundAdress are appended after it.
     */
    private ArrayList<String> adressArray = new ArrayList<>();

    private MyLocationListener myListener;
    private LocationClient mLocationClient = null;

    /**
     * Photos picked for this post in pick order, without the add tile; the same objects also sit
     * in mPhotosAdapter, and their uploaded URLs become the post's pictures.
     */
    private List<UploadPhoto> photosPublicUpload=new ArrayList<>();

    /**
     * Enforced by the text watcher and shown in numberText as "len/140".
     */
    private int limitNum =140; // 动态内容限制在140个字

    private InputMethodManager imm;
    protected PhotoAdapter mPhotosAdapter;
    protected static final int REQUEST_CODE_SEL_PHOTO = 1085;
    protected static final int REQUEST_CAMERA_PHOTO = 1084;
    private static final int DEFAULT_MAX_COUNT = 9;

    private int gender;
    private String videoUrl;

    /**
     * Either 0 or 1, sent as the tip_to_see string. Only the switch sets it to 1, and only for
     * member grade 3 or 4; with 1, commit refuses to proceed until a photo is present.
     */
    private int  seeStatus  =0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initData must run first, because initView reads gender and attaches mPhotosAdapter, both
        // of which initData sets.
        initData();
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login request is sent again on every resume, and each success starts location again,
        // so address lookups can repeat.
        getLoginUser();
    }

    private void getLoginUser() {
        presenter.execute(buildLoginRequest());
    }

    /**
     * The request is sent with no fields set.
     */
    private LoginRequest buildLoginRequest() {
        LoginRequest loginRequest = new LoginRequest();
        return loginRequest;
    }

    @Override
    protected PublicDynamicComponent createComponent() {
        // A child component of the app-wide one with PublicDynamicModule added; createPresenter
        // and inject both draw from it.
        return App.get().appComponent().plus(new PublicDynamicModule());
    }

    private void initData() {
        adressArray.add("不显示位置");
        EventBus.getDefault().register(this);
        quPaiUtil = new QuPaiUtil(getActivity());


        // Read from preferences with 1 as the default when unset; gender 1 hides the seeButton row
        // in initView.
        gender = PrefUtils.getInt("gender", 1, App.get());
        //百度定位
        myListener = new MyLocationListener();
        // The application context is passed, so the location client holds no reference to the
        // activity.
        mLocationClient = new LocationClient(getActivity().getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // 初始化PhotoAdapter
        mPhotosAdapter = new PhotoAdapter(getActivity(),true,true);
        UploadPhoto uploadPhoto = new UploadPhoto(R.drawable.dinner_square_photo_add_icon);
        // The adapter starts with only the add tile, so getItemCount() is 1 with no photos; code
        // below subtracts 1 for the tile.
        mPhotosAdapter.add(uploadPhoto);

    }

    private void initView() {
        if (gender==1){
            seeButton.setVisibility(View.GONE);
        }
        switchCompat.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads response, so the login call must already have completed when the switch is
                // toggled.
                Status status = response.getUserInfo().getStatus();

                int member_grade = status.getMember_grade();
                // Only member grade 3 or 4 can change seeStatus. Any other grade leaves seeStatus
                // as it is, flips the switch back and shows the upgrade dialog with the user's
                // uid.
                if (member_grade==3||member_grade==4){
                    if (isChecked ){
                        seeStatus =1;

                    }else {
                        seeStatus = 0;
                    }
                }else {
                    if (isChecked ){
                        // CompoundButton does not re-broadcast a setChecked made inside its own
                        // listener, so this flip back does not loop.
                        switchCompat.setChecked(false);
                    }else {
                        switchCompat.setChecked(true);
                    }
                    AppDialogHelper.showUpgradeMemberDialogSec(getActivity(), "仅高级会员可开启照片打赏后可见功能，您当前还不是高级会员，无法开启。",
                            "去升级",response.getUserInfo().getBasic().getUid());
                }
            }
        });
        // Four columns, so nine photos plus the add tile take at most three rows.
        RecyclerView.LayoutManager photosLayoutManager = new GridLayoutManager(getActivity(), 4);
        gridView.setLayoutManager(photosLayoutManager);
        gridView.setAdapter(mPhotosAdapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Leaves without asking only when the trimmed text is empty, the adapter holds
                // just the add tile (count 1 gives 0) and no video URL is set; otherwise a confirm
                // dialog decides whether to finish.
                if (!TextUtil.notNull(editText.getText().toString().trim())
                        && mPhotosAdapter.getItemCount() - 1 <= 0&&!TextUtil.notNull(videoUrl)) {
                    getActivity().finish();
                } else {
                    AppDialogHelper.showNormalDialog(getActivity(), "放弃发布动态？",
                            new AppDialogHelper.DialogOperCallback() {
                                @Override
                                public void onDialogCancelClick() {

                                }

                                @Override
                                public void onDialogConfirmClick() {
                                    getActivity().finish();
                                }
                            });
                }
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Measures the whole field rather than the callback arguments, so the count is in
                // UTF-16 chars of the current text.
                Editable editable = editText.getText();
                int len = editable.length();

                numberText.setText(len + "/" + limitNum);
                // Over the limit the text is cut to the first 140 chars and set again, which calls
                // this watcher once more with length 140 and no cut. Example: pasting up to 145
                // chars with the cursor at 145 leaves 140 chars with the cursor clamped to 140.
                if (len > limitNum) {
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, limitNum);
                    editText.setText(newStr);
                    editable = editText.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        dingWeiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker over adressArray; the chosen label lands in dingWeiText, which
                // buildProfileEditRequest sends as the address.
                showWheelViewDialog(adressArray, R.id.dingwei_text, "", dingWeiButton);
            }
        });
//发布动态
        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With seeStatus 1 a post needs at least one photo in photosPublicUpload.
                // Otherwise commit is disabled until publicDynamicFail or showError enables it
                // again, so a second tap cannot send the post twice.
                if (seeStatus ==1 &&photosPublicUpload.size()==0){
                    ToastDialog.showToast(getActivity(),"并没有选择照片");
                }else {
                    commit.setClickable(false);
                    presenter.execute(buildProfileEditRequest(response.getUserInfo().getBasic().getToken()));
                }

            }
        });
    }


    /**
     * 展示滚轮选择器
     *
     * @param wheelViewDatas 数据源
     * @param resId          点击id
     * @param unit           选择器文本，eg：测试选择器-
     * @param view           选择器依附的view
     */
    private void showWheelViewDialog(ArrayList<String> wheelViewDatas, int resId, String unit, final View view) {

        // Each label becomes a WheelSimpleVo whose id is its index in the source list.
        List<IWheelVo> wheelVos = new ArrayList<>();
        for (int i = 0; i < wheelViewDatas.size(); i++) {
            IWheelVo wheelVo = new WheelSimpleVo(i, wheelViewDatas.get(i));
            wheelVos.add(wheelVo);
        }
        WheelPickerFactory.showWheelAPicker(view, new WheelPickerFactory.OnWheelClickListener() {
            @Override
            public void onResult(View v, IWheelVo[] result, int[] indexs, String[] unit) {
                // Writes the result into dingWeiText no matter which view the picker was anchored
                // to.
                setWheelValue(result, dingWeiText);

            }
        }, wheelVos, "", 0);
    }

    /**
     * 设置滚轮值
     *
     * @param data     源数据
     * @param textView 目标view
     */
    private void setWheelValue(IWheelVo[] data, TextView textView) {
        StringBuilder sb = new StringBuilder();
        // Null entries are skipped and the labels are joined with "-".
        for (int i = 0; i < data.length; i++) {
            IWheelVo item = data[i];
            if (item != null) {
                sb.append(data[i].getLabel());
                sb.append("-");
            }

        }

        // Drops the trailing "-": labels "A" and "B" give "A-B-" and then "A-B"; with no labels
        // the builder stays empty and nothing is removed.
        if (sb.length() > 1) {
            sb.deleteCharAt(sb.length() - 1);
        }

        // Text is set only when the target is dingWeiText, while the color change below applies to
        // any target.
        if (textView.getId() == dingWeiText.getId()) {
            textView.setText(sb.toString());

        }
        textView.setTextColor(getResources().getColor(R.color.color_808080));
    }





    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets QuPaiUtil and stops event delivery, pairing with the register call in initData; a
        // recreated view registers again there.
        QuPaiUtil.reset();
        EventBus.getDefault().unregister(this);
    }

    //点击照片和预览照片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPhotoPreviewEvent(PhotoPreviewEvent event) {
        // 进入头像预览界面
        int position = event.getPosition();
        // Position 0 is raised to 1 before 1 is subtracted, so positions 0 and 1 both preview
        // index 0, while position 3 previews index 2.
        if (position < 1) {
            position++;
        }
        GalleryHelper.preview(getActivity(), mPhotosAdapter.getData(), position - 1,true);
    }
    //删除照片
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeletePhotoEvent(DeletePhotoEvent event) {

        // Matches by path text; String.valueOf turns a null path into "null", so equals cannot
        // throw. Each match is removed from the grid and the grid is redrawn.
        for (int i = 0;i<mPhotosAdapter.getData().size();i++){
            if (String.valueOf(mPhotosAdapter.getData().get(i).getPath()).equals(event.getPath())){
                mPhotosAdapter.remove(mPhotosAdapter.getData().get(i));
                mPhotosAdapter.notifyDataSetChanged();

            }
        }

        // The same path is dropped from the publish list, so it is neither counted by the commit
        // check nor sent.
        for (int i=0;i<photosPublicUpload.size();i++){
            if (String.valueOf(photosPublicUpload.get(i).getPath()).equals(event.getPath())){
                photosPublicUpload.remove(i);

            }
        }
        // Once the grid is back to 8 items and holds no add tile (only the publish photos), the
        // add tile is put back at the front.
        if (mPhotosAdapter.getData().size()==getMaxCount() - 1&&mPhotosAdapter.getData().size()==photosPublicUpload.size()){
            UploadPhoto uploadPhoto = new UploadPhoto(R.drawable.dinner_square_photo_add_icon);
            mPhotosAdapter.addFirst(uploadPhoto);
            mPhotosAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public PublicDynamicPresenter createPresenter() {
        // The presenter comes from the component built in createComponent.
        return getComponent().presenter();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_public_dynamic;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getAroundAdress(GetAroundAdressResponse getAroundAdressResponse) {
        // Names are appended and never replace earlier ones, so index 0 stays the no-location
        // option.
        List<AroundAdressModle> around = getAroundAdressResponse.getAroundAdressInfo().getAround();
        for (int i = 0;i<around.size();i++){
            adressArray.add(around.get(i).getName());
        }
    }

    @Override
    public void getAroundAdressFail(String err) {

    }

    @Override
    public void publicDynamic(PublicDynamicResponse getAroundAdressResponse) {
        ToastUtil.showToast(getActivity(), "发布成功");
        // Success closes the host activity, so commit is left disabled.
        getActivity().finish();
    }

    @Override
    public void publicDynamicFail(String err) {
        // Re-enables commit for a retry. An error whose text contains 认证 opens the upgrade dialog
        // with the user's uid instead of a toast.
        commit.setClickable(true);
        if (err.contains("认证")){
            AppDialogHelper.showUpgradeMemberDialog(getActivity(), err, response.getUserInfo().getBasic().getUid());
        }else {
            ToastUtil.showToast(getActivity(), err);
        }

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
        commit.setClickable(true);
        ToastUtil.showToast(getActivity(),msg);
    }

    @Override
    public void uploadFile(UploadFileRequest request) {
        // The request goes through the same presenter as every other call; callers show the
        // LoadingDialogHelper dialog before calling this.
        showOpLoadingIndicator();
        presenter.execute(request);
    }

    @Override
    public void onUploadError(String error) {
        // Clearing uploadFileInfo makes the next getAllTobeUploadFileByVideo build a fresh
        // UploadFile from mVideoUrl.
        uploadFileInfo = null;
        hideOpLoadingIndicator();
        ToastDialog.showToast(getActivity(), error);
    }

    @Override
    public void onUploadFileProgress() {

    }

    @Override
    public void onUploadFileReturn() {
        // The result is checked against the single video file or against every photo in
        // photosPublicUpload, depending on which list was built last.
        if (selectVideoTag) {
            boolean allUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFileByVideo());
            if (allUploaded) {
                hideOpLoadingIndicator();

                // The uploaded URL is what the cover click plays; buildProfileEditRequest reads
                // the same URL from uploadFileInfo.
                videoUrl = uploadFileInfo.getUploadedUrl();
                selectVideoTag = true;

                // Once a video is uploaded, its cover and play icon take the grid's place.
                // coverUrl is either the video path or the saved thumbnail path set in
                // onCaptureVideoReturn.
                coverVideo.setVisibility(View.VISIBLE);
                playIcon.setVisibility(View.VISIBLE);
                gridView.setVisibility(View.GONE);
                Glide.with(this).load(coverUrl)
                        .into(coverVideo);
                coverVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A connection type of 0 asks for confirmation before playing; any other
                        // type plays at once.
                        if (NetUtil.getConnectedType(getActivity()) == 0) {
                            AppDialogHelper.showNormalDialog(getActivity(), getString(R.string.no_wifi_tip),
                                    "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                                        @Override
                                        public void onDialogCancelClick() {

                                        }

                                        @Override
                                        public void onDialogConfirmClick() {
                                            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                                            intent.putExtra("extra_key_url", videoUrl);
                                            intent.putExtra("title", " ");
                                            startActivity(intent);
                                        }
                                    });
                        } else {
                            String innerVideoUrl = videoUrl;
                            Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
                            intent.putExtra("extra_key_url", innerVideoUrl);
                            intent.putExtra("title", " ");
                            startActivity(intent);
                        }

                    }
                });


            } else {
                hideOpLoadingIndicator();
                showError("上传失败，请检查网络");
            }
        } else {
            // Photo uploads are checked as one batch. If any are missing a network error is shown,
            // but the photos stay in the grid and in the publish list.
            boolean allUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());
            if (allUploaded) {
                List<UploadPhoto> mPhotos = new ArrayList<>();
                for (int i = 0; i < photosPublicUpload.size(); i++) {
                    String path = photosPublicUpload.get(i).getPath();
                    UploadPhoto uploadPhoto = new UploadPhoto(path);
                    uploadPhoto.setResId(i);
                    mPhotos.add(uploadPhoto);
                }

                // Nine photos plus the add tile give a count of 10, so the item at index 0, where
                // the add tile sits, is removed and no more photos can be added.
                if (mPhotosAdapter.getItemCount() == getMaxCount() + 1) {
                    mPhotosAdapter.remove(0);
                }
                mPhotosAdapter.notifyDataSetChanged();
                hideOpLoadingIndicator();
            } else {
                showError("上传失败，请检查网络");
                hideOpLoadingIndicator();
            }
        }
    }

    private PublicDynamicRequest buildProfileEditRequest(String token) {
        PublicDynamicRequest request = new PublicDynamicRequest();
        request.setToken(token);
        // Sent as the text "0" or "1".
        request.setTip_to_see(seeStatus+"");

        List<UploadPhoto> photosPublicUpload1 = photosPublicUpload;
        ArrayList<PicInfo> picInfos = new ArrayList<>();

        // Each photo contributes its uploaded URL, and the photo list is set on the request only
        // when it is non-empty.
        for (UploadPhoto photo : photosPublicUpload1
                ) {
            PicInfo picInfo = new PicInfo();
            picInfo.setPic(photo.getUploadedUrl());
            picInfos.add(picInfo);
        }
        if (picInfos.size() > 0) {
            request.setPhoto(picInfos);
        }

        // A video is attached only if the last upload list built was the video one and its file
        // record still exists.
        if (selectVideoTag && uploadFileInfo != null) {
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.setPic(uploadFileInfo.getUploadedUrl());
            request.setVideo(videoInfo);

        }

        request.setContent(editText.getText().toString().trim());
        // The address is whatever dingWeiText shows, including the picker's no-location entry if
        // that was chosen.
        request.setAddress(dingWeiText.getText().toString());
        return request;
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // A null response keeps the earlier one, but location is started either way.
        if (response != null) {
            this.response = response;
        }
        mLocationClient.start();

    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Receives fixes from the client registered in initData; it reads response for the token, so
     * it relies on the login result that started the client.
     */
    private class MyLocationListener implements BDLocationListener {

        private static final String TAG = "MyLocationListener";

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Only location type 161 leads to the nearby-address request, sent with the user's
            // token and the coordinates as strings; any other type shows a failure toast.
            if (location.getLocType() == 161) {//定位成功
                GetAroundAdressRequest getAroundAdressRequest = new GetAroundAdressRequest();
                getAroundAdressRequest.setToken(response.getUserInfo().getBasic().getToken());
                getAroundAdressRequest.setLatitude(location.getLatitude() + "");
                getAroundAdressRequest.setLongitude(location.getLongitude() + "");
                presenter.execute(getAroundAdressRequest);

            } else {//定位失败
                ToastDialog.showToast(getActivity(), "定位失败");
            }

        }
        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }
    }
    /**
     * 设置最大图片数
     *
     * @return 图片数
     */
    protected int getMaxCount() {
        // Subclasses may override this; the add, delete and upload-result code all take their
        // limits from it.
        return 9;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddPhotoEvent(AddPhotoEvent event) {

        KeyboardHelper.hideKeyBoard(getActivity());
        // Free slots are 9 minus the photos, with the add tile taken out of the item count.
        // Example: three photos give a count of 4, so 9 - 4 + 1 = 6 may be picked.
        showSelectPicWindow(getMaxCount() - mPhotosAdapter.getItemCount() + 1);

    }

    protected int getPicFromLayout() {
        return R.layout.camera_or_pic_or_video_layout;
    }

    protected void showSelectPicWindow(final int maxCount) {

        View view = LayoutInflater.from(getActivity()).inflate(getPicFromLayout(), null, false);
        tvVideo = (TextView) view.findViewById(R.id.tv_video);
        view.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转至拍照页面
                GalleryHelper.openCamera(false,new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        // 处理拍照结果
                        handleSelPhotoBack(resultList);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
                photoPopupWindow.dismiss();
            }
        });

        tvVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                photoPopupWindow.dismiss();
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                final String[] items = {"本地视频", "视频拍摄"};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                Intent intent;
                                intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("video/*");
                                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                    // Request code 10 marks the result of picking a local video.
                                    startActivityForResult(intent, 10);
                                } else {
                                    ToastUtil.showToast(getActivity(), "找不到可以打开视频的应用", 2000);
                                }
                                break;

                            case 1:

                                startRecordActivity();
                                break;
                        }

                        dialog.dismiss();
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        // The video option is hidden once any photo is in the adapter (count above 1), so from
        // this popup a video can only be chosen while no photos are present.
        if (mPhotosAdapter.getItemCount() - 1 > 0) {
            tvVideo.setVisibility(View.GONE);
        }
        view.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 打开多图选择页面
                GalleryHelper.multiOpenGallery(maxCount,new GalleryFinal.OnHanlderResultCallback() {
                    @Override
                    public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                        // 处理图片选择结果
                        handleSelPhotoBack(resultList);
                    }

                    @Override
                    public void onHanlderFailure(int requestCode, String errorMsg) {

                    }
                });
                photoPopupWindow.dismiss();
            }
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                photoPopupWindow.dismiss();
            }
        });

        photoPopupWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        photoPopupWindow.setAnimationStyle(R.style.popupAnimation);
        // Dims the activity window to alpha 0.2 while the popup shows; the dismiss listener
        // restores 1, so every way of closing must go through dismiss.
        changeBackground(0.2f);
        photoPopupWindow.setFocusable(true);
        photoPopupWindow.setOutsideTouchable(false);
        photoPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        photoPopupWindow.setBackgroundDrawable(dw);
        // tvTitle only supplies the window; Gravity.BOTTOM places the popup at the bottom of the
        // screen.
        photoPopupWindow.showAtLocation(tvTitle, Gravity.BOTTOM, 0, 0);

    }

    public void onCaptureVideoReturn(Intent data, int videoMode) {

        mQupaiData = data;
        if (data != null) {
            // record return
            if (videoMode == 100) {
                LoadingDialogHelper.showOpLoading(getActivity());//这里读取的是av文件，所以应用editor的数据
                EditorResult result = new EditorResult(data);
                String[] thumbnails = result.getThumbnail();
                // Without a thumbnail, hides the loading dialog that was just shown and returns.
                if (thumbnails == null || thumbnails.length == 0) {
                    LoadingDialogHelper.hideOpLoading();
                    return;
                }
                mVideoUrl = result.getPath();
                coverUrl = mVideoUrl;

                // Divides by 10^9 and rounds half up: 3,600,000,000 gives 3.6 + 0.5 = 4.1, stored
                // as 4.
                mDuration = (long) (result.getDuration() / Math.pow(10, 9) + 0.5);
                LoadingDialogHelper.showOpLoading(getActivity());

                uploadFile(buildVideoUploadRequest());

            } else {

                Uri uri = data.getData();
                String path = FileUtil.getAbsolutePath(getActivity(), uri);
                if (path == null || path.isEmpty()) {
                    return;
                }
                File file = new File(path);
                long l = file.length();
                long MaxVideoSize = 10;
                // Integer division by 1,024,000: 11,264,000 bytes gives 11 and is rejected, while
                // 10,500,000 bytes gives 10 and passes.
                if ((l / 1024000) > MaxVideoSize) {
                    ToastUtil.showToast(getActivity(), "上传的视频不能大于" + MaxVideoSize + "M，请重新选择。", 2000);
                } else {

                    LoadingDialogHelper.showOpLoading(getActivity());
                    mVideoUrl = path;

                    //生成视频缩略图
                    Bitmap vidoBtm = SystemUtil.createVideoThumbnail(path);
                    // The thumbnail base name is the video storage dir plus the current millis,
                    // and coverUrl is that base plus ".png"; if no bitmap was made, nothing is
                    // saved but coverUrl is still set.
                    String input_path_pic = ExternalStorageAgent.getVideoStorageDir(getActivity()) + System.currentTimeMillis();
                    if (vidoBtm != null) {
                        SystemUtil.saveMyBitmap(input_path_pic, vidoBtm);
                    }
                    coverUrl = input_path_pic + ".png";

                    String mediaLength = FileUtil.getMediaLength(mVideoUrl);
                    if (mediaLength != null) {
                        // Divided by 1000 with integer division, so "12345" gives 12; a null
                        // length leaves the previous mDuration.
                        mDuration = Long.valueOf(mediaLength) / 1000;
                    }
                    uploadFile(buildVideoUploadRequest());
                }
            }

        }


    }


    private QuPaiUtil quPaiUtil;

    /**
     * 打开视频录制界面
     */
    private void startRecordActivity() {
        quPaiUtil.showRecordActivity();
    }

    //设置pop背景色
    private void changeBackground(float f) {
        // Changes the alpha of the whole activity window, so all of its content dims together.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = f;
        getActivity().getWindow().setAttributes(lp);
    }

    private List<UploadPhoto> photoList;
    /**
     * Adds each picked path to both the grid and the publish list and then uploads; also called
     * from the camera callback with a single result.
     */
    public void handleSelPhotoBack(List<PhotoInfo> resultList) {

        LoadingDialogHelper.showOpLoading(getActivity());
        photoList = new ArrayList<>();
        photoList.clear();
        for (PhotoInfo photoInfo : resultList) {
            String path = photoInfo.getPhotoPath();
            final UploadPhoto uploadPhoto = new UploadPhoto(path);
            // The same UploadPhoto object goes into both the adapter and photosPublicUpload, so
            // upload results set on it show in both.
            photoList.add(uploadPhoto);
        }
        mPhotosAdapter.addAll(photoList);
        photosPublicUpload.addAll(photoList);
        // The request covers the whole photosPublicUpload list, including photos from earlier
        // picks, not just this batch.
        uploadFile(buildUploadRequest());
    }
    private UploadFileRequest buildVideoUploadRequest() {
        UploadFileRequest uploadFileRequest = new UploadFileRequest();
        uploadFileRequest.setUploadFileList(getAllTobeUploadFileByVideo());
        return uploadFileRequest;
    }

    private UploadFile uploadFileInfo = null;
    public List<UploadFile> getAllTobeUploadFileByVideo() {
        // Setting the tag here is a side effect of building the list; it sends the later
        // onUploadFileReturn into the video branch.
        selectVideoTag = true;
        List<UploadFile> fileList = new ArrayList<>();

        // Built once from mVideoUrl and reused until onUploadError clears it.
        if (uploadFileInfo == null) {
            uploadFileInfo = new UploadFile(mVideoUrl);
        }

        fileList.add(uploadFileInfo);
        return fileList;
    }

    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest uploadFileRequest = new UploadFileRequest();
        uploadFileRequest.setUploadFileList(getAllTobeUploadFile());
        return uploadFileRequest;
    }

    public List<UploadFile> getAllTobeUploadFile() {
        // Setting the tag false here sends onUploadFileReturn into the photo branch.
        selectVideoTag = false;
        List<UploadFile> fileList = new ArrayList<>();

        if (null != mPhotosAdapter) {
            List<UploadPhoto> statefulPhotoList = photosPublicUpload;
            for (UploadPhoto uploadPhoto : statefulPhotoList
                    ) {
                // UploadPhoto entries are added as UploadFile, the element type of this list.
                fileList.add(uploadPhoto);
            }
        }
        return fileList;
    }


}
