/*
 * Shows the user's introduction video state and lets them choose a local video or record one,
 * upload it, and then register the uploaded file with the server. The video passed in through
 * getInstance decides at view creation whether the "not uploaded" or the "uploaded" layout is
 * shown, and the logged-in user is fetched through the presenter so that the avatar and token are
 * available later. A chosen or recorded video arrives in onCaptureVideoReturn, which sets
 * mVideoUrl and mDuration and starts a file upload. onUploadFileReturn then sends a save request
 * built from the uploaded URL, and saveVideoSucess switches the layout to the uploaded state. The
 * same presenter executes the login lookup, the file upload and the save request.
 */
package com.minenor.dinner.module.mine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.duanqu.qupai.editor.EditorResult;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.base.utils.UploadChecker;
import com.selmetix.data.base.bean.VideoInfo;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.VideoPlayerActivity;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.mine.di.component.VideoMakerComponent;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter;
import com.minenor.dinner.module.mine.mvp.view.SaveVideoView;
import com.minenor.dinner.module.mine.request.SaveVideoRequst;
import com.minenor.dinner.module.mine.response.SaveVideoResponse;
import com.minenor.dinner.util.FileUtil;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.QuPaiUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoMakerFragment extends DaggerMvpFragment<SaveVideoView, SaveVideoPresenter, VideoMakerComponent>
        implements SaveVideoView {

    /**
     * Video length that is sent as the save request's size; onCaptureVideoReturn sets it before
     * each upload, and it is read in report.
     */
    private long mDuration;

    /**
     * Besides showing the message, this hides the loading dialog, so upload and save failures
     * routed here also end the spinner started by uploadFile.
     */
    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        hideOpLoadingIndicator();
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dinner_fragment_videomaker;
    }

    @Override
    public SaveVideoPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Bind(R.id.fl_upload_progress)
    View fl_upload_progress;
    @Bind(R.id.tv_progress)
    TextView tv_progress;
    @Bind(R.id.ll_un_uploaded)
    View ll_un_uploaded;
    @Bind(R.id.fl_uploaded)
    View fl_uploaded;
    @Bind(R.id.fl_upload_error)
    View fl_upload_error;
    @Bind(R.id.iv_video_cover)
    ImageView iv_video_cover;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.title_bar)
    RelativeLayout titleBar;
    @Bind(R.id.tv_video_length)
    TextView tv_video_length;


    @Override
    public void showOpLoadingIndicator() {
        LoadingDialogHelper.showOpLoading(getActivity());
    }

    @Override
    public void hideOpLoadingIndicator() {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments set by getInstance; a fragment created any other way has no bundle
        // and fails here.
        VideoInfo video = (VideoInfo) getArguments().getSerializable(ARGS_KEY_VIDEO);
        int videoStatus = video.getVideo_auth().getAuth_status();
        quPaiUtil = new QuPaiUtil(getActivity());
        tvRight.setText("更改");
        tvRight.setTextColor(getResources().getColor(R.color.white));
        titleBar.setBackgroundColor(getResources().getColor(R.color.color333333));
        // An auth status of 0 means no video is shown yet, so the pick/record layout is displayed
        // and the "change" button is hidden; any other status shows the stored video.
        if (0 != videoStatus) {
            int duration = video.getVideo().getSize();
            String durationStr = null;

            // Formats the size as a clock-style string: 42 becomes "0:42", while 7 takes the else
            // branch and becomes "0:07".
            if(duration>=10){
                durationStr = "0:"+duration;
            }else{
                durationStr = "0:0"+duration;
            }
            tv_video_length.setText(durationStr);
            mVideoUrl = video.getVideo().getImg().getUrl();
            ll_un_uploaded.setVisibility(View.GONE);
            fl_uploaded.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
        } else {
            ll_un_uploaded.setVisibility(View.VISIBLE);
            fl_uploaded.setVisibility(View.GONE);
            tvRight.setVisibility(View.GONE);
        }
        fl_upload_error.setVisibility(View.GONE);
        // Starts the login-user lookup whose result, delivered to onGetLoginUserSuccess, supplies
        // the token used by buildSaveVideoRequest.
        getLoginUser();
    }

    private void getLoginUser() {
        Command.doGetLoginUserCommand((ExecutePresenter) presenter);
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse loginResponse) {
        // Only the first response is kept and used for the avatar; later callbacks are ignored so
        // the cover image is loaded once.
        if (mLoginResponse == null) {
            mLoginResponse = loginResponse;
            Glide.with(getActivity()).load(loginResponse.getUserInfo().getBasic().getAvatar().getImg().getUrl())
                    .placeholder(R.drawable.dinner_default_avatar)
                    .error(R.drawable.dinner_default_avatar)
                    .into(iv_video_cover);
        }
    }

    private LoginResponse mLoginResponse;

    /**
     * Shared by every clickable view listed here; the binder routes all of them to this method and
     * the view id chooses the action.
     */
    @OnClick({R.id.tv_left, R.id.iv_make_video, R.id.iv_video_play, R.id.tv_video_sample, R.id.tv_retry
            , R.id.tv_right, R.id.fl_upload_progress})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                getActivity().finish();
                break;
            case R.id.tv_right:
            // The "change" button and the make-video button open the same chooser: item 0 picks a
            // local video and item 1 opens the recorder.
            case R.id.iv_make_video:
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                String[] items = new String[]{"本地视频", "视频拍摄"};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                                intent.setType("video/*");
                                // Checks that some app can handle the video picker before
                                // launching it, showing a toast instead when none exists.
                                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                    // Request code 10 differs from REQUESTCODE_ACTION_QUPAI, so
                                    // its result later takes the local-file branch of
                                    // onCaptureVideoReturn.
                                    startActivityForResult(intent, 10);
                                } else {
                                    ToastUtil.showToast(getActivity(), "找不到可以打开视频的应用", 2000);
                                }
                                break;
                            case 1:
                                startRecordActivity();
                                break;
                            default:
                                break;
                        }
                        // Dismisses the dialog for every choice, including an index outside 0 and
                        // 1.
                        dialog.dismiss();

                    }
                });
                builder.create().show();
                break;
            case R.id.iv_video_play:
                playVideo(mVideoUrl);
                break;
            case R.id.tv_retry:
                retryUploadVideo();
                break;
        }
    }

    private QuPaiUtil quPaiUtil;

    /**
     * Request code that onCaptureVideoReturn treats as a recorder result; any other code is
     * handled as a picked local file.
     */
    public static final int REQUESTCODE_ACTION_QUPAI = 100;

    private void startRecordActivity() {
        quPaiUtil.showRecordActivity();
    }

    private void playVideo(String videoUrl) {
        if (videoUrl.startsWith("https://")) {
            videoUrl = "http://" + videoUrl.substring(8);
        }
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        intent.putExtra("extra_key_url", videoUrl);
        startActivity(intent);
    }

    private void retryUploadVideo() {
        // mQupaiData is null only when the last capture result came back without data, and only
        // then is the layout reset to the pick/record state.
        if (mQupaiData == null) {
            fl_upload_error.setVisibility(View.GONE);
            ll_un_uploaded.setVisibility(View.VISIBLE);
            fl_uploaded.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNoLogin() {

    }

    @Override
    public void saveVideoSucess(SaveVideoResponse saveVideoResponse) {
        hideOpLoadingIndicator();
        ToastUtil.showToast(getActivity(), "上传成功");
        // The server's stored path replaces the local file path, so a later play request uses the
        // uploaded copy.
        mVideoUrl = saveVideoResponse.getVideoInfoSec().getPath();
        fl_upload_progress.setVisibility(View.GONE);
        fl_upload_error.setVisibility(View.GONE);
        ll_un_uploaded.setVisibility(View.GONE);
        fl_uploaded.setVisibility(View.VISIBLE);
        tvRight.setVisibility(View.VISIBLE);
        // If the size is missing or not an integer, parsing fails and duration stays 0, which is
        // shown as "0:00".
        int duration = 0;
        try {
            duration = Integer.parseInt(saveVideoResponse.getVideoInfoSec().getSize());
        }catch (Exception e){
            e.printStackTrace();
        }
        String durationStr = null;
        if(duration>=10){
            durationStr = "0:"+duration;
        }else{
            durationStr = "0:0"+duration;
        }

        tv_video_length.setText(durationStr);
    }

    @Override
    public void saveVideoFailed(String err) {
        hideOpLoadingIndicator();
        ToastUtil.showToast(getActivity(), err);
    }

    private Intent mQupaiData;

    public void onCaptureVideoReturn(Intent data, int requestCode) {
        // Stored before the null check, so a cancelled capture also records null, which
        // retryUploadVideo relies on.
        mQupaiData = data;
        if (null == data) {
            return;
        }
        if(requestCode == REQUESTCODE_ACTION_QUPAI){
            EditorResult result = new EditorResult(data);
            String[] thumbnails = result.getThumbnail();
            // A recorder result with no thumbnails is dropped without uploading.
            if (null == thumbnails || 0 == thumbnails.length) {
                return;
            }
            mVideoUrl = result.getPath();
            // Scales the recorder duration down by 10^9 and rounds to the nearest whole number:
            // 12,600,000,000 gives 12.6 + 0.5 = 13.1, stored as 13.
            mDuration = (long) (((result.getDuration())/Math.pow(10.0, 9.0)) + 0.5);
            uploadFile(buildUploadRequest());
        }else{
            Uri dataUri = data.getData();
            String avFileAbsPath = FileUtil.getAbsolutePath(getActivity(),dataUri);
            if(avFileAbsPath==null || avFileAbsPath.isEmpty()){
                return;
            }
            File file = new File(avFileAbsPath);
            // Integer division by 1,024,000 means only files of 11 or more such units are
            // rejected: 11,000,000 bytes gives 10 and is accepted, while 11,264,000 gives 11 and
            // is refused.
            if(file.length()/1024000L>10){
                ToastUtil.showToast(getActivity(),"上传的视频不能大于10M，请重新选择。",2000);
                return;
            }
            mVideoUrl = avFileAbsPath;
            String durStr = FileUtil.getMediaLength(mVideoUrl);
            if(durStr!=null){
                // The media length string is divided by 1000 with integer division, so "15400"
                // becomes 15. If the length is null, the previous mDuration is kept.
                mDuration = Long.valueOf(durStr)/1000;
            }
            uploadFile(buildUploadRequest());

        }


    }

    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest request = new UploadFileRequest();
        request.setUploadFileList(getAllTobeUploadFile());
        return request;
    }

    private String mVideoUrl;

    /**
     * Returns a fresh one-element list each time but reuses the cached UploadFile, so
     * onUploadFileReturn checks the same object the presenter uploaded.
     */
    public List<UploadFile> getAllTobeUploadFile() {
        List<UploadFile> list = new ArrayList<>();
        // The entry is created lazily from the current mVideoUrl; it must be cleared after each
        // upload, or the next upload would reuse the old path.
        if (uploadFileInfo == null) {
            uploadFileInfo = new UploadFile(mVideoUrl);
        }
        list.add(uploadFileInfo);
        return list;
    }

    private UploadFile uploadFileInfo = null;

    private static final String ARGS_KEY_VIDEO = "args_key_video";

    /**
     * Packs the video into the arguments bundle that onViewCreated reads back under
     * ARGS_KEY_VIDEO.
     */
    public static VideoMakerFragment getInstance(VideoInfo video) {
        VideoMakerFragment fragment = new VideoMakerFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_VIDEO, video);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets QuPaiUtil's static state when the view goes away, so the next screen does not see
        // leftover recorder state.
        QuPaiUtil.reset();
    }

    @Override
    public void uploadFile(UploadFileRequest request) {
        // The loading dialog shown here is hidden later by showError, saveVideoSucess or
        // saveVideoFailed.
        showOpLoadingIndicator();
        presenter.execute(request);
    }

    @Override
    public void onUploadFileProgress() {

    }

    @Override
    public void onUploadFileReturn() {
        // The save request goes out only if every listed file reports as uploaded; otherwise a
        // network error is shown.
        boolean isAllUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());
        if (isAllUploaded) {
            report();
        } else {
            showError("上传失败，请检查网络");
        }
        // Cleared after report has read the uploaded URL; doing this first would leave report with
        // no file to read.
        uploadFileInfo = null;
    }

    @Override
    public void onUploadError(String msg) {
        // Dropping the cached entry lets the next attempt build a new UploadFile from the current
        // mVideoUrl.
        uploadFileInfo = null;
        showError(msg);
    }

    /**
     * 上传成功后上报视频
     */
    private void report() {
        // Depends on uploadFileInfo still holding the completed upload, which is why
        // onUploadFileReturn calls this before clearing it. mDuration is sent as text, so 13
        // becomes "13".
        presenter.execute(buildSaveVideoRequest(uploadFileInfo.getUploadedUrl(),
                mDuration+""));
    }

    private SaveVideoRequst buildSaveVideoRequest(String path, String duration) {
        SaveVideoRequst request = new SaveVideoRequst();
        // Needs mLoginResponse to have been filled in by onGetLoginUserSuccess before any upload
        // finishes.
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        request.setPath(path);
        request.setSize(duration);
        return request;
    }


}
