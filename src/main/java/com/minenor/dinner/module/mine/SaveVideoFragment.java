/*
 * Lets the user view a video and replace it. It reads a VideoInfoSec from its arguments, fetches
 * the logged-in user through the presenter, and only then wires the buttons that play the current
 * video or pick a new one from local storage or a QuPai recording. A chosen file is wrapped in a
 * single UploadFile and uploaded through the presenter. Once the upload callback reports it
 * finished, a save request carrying the uploaded URL and the user's token is sent. playUrl,
 * uploadFileInfo and response are shared across these callbacks, so the login response must arrive
 * before any save request is built.
 */
package com.minenor.dinner.module.mine;

import android.Manifest;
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

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.bumptech.glide.Glide;
import com.duanqu.qupai.editor.EditorResult;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.base.utils.UploadChecker;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.VideoPlayerActivity;
import com.minenor.dinner.module.mine.di.component.SaveVideoComponent;
import com.minenor.dinner.module.mine.di.module.SaveVideoModule;
import com.minenor.dinner.module.mine.model.VideoInfoSec;
import com.minenor.dinner.module.mine.mvp.presenter.SaveVideoPresenter;
import com.minenor.dinner.module.mine.mvp.view.SaveVideoView;
import com.minenor.dinner.module.mine.request.SaveVideoRequst;
import com.minenor.dinner.module.mine.response.SaveVideoResponse;
import com.minenor.dinner.util.FileUtil;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.QuPaiUtil;
import com.minenor.dinner.util.TextUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SaveVideoFragment extends DaggerMvpFragment<SaveVideoView, SaveVideoPresenter, SaveVideoComponent>
implements HasComponent<SaveVideoComponent>, SaveVideoView {

	/**
	 * Key under which getInstance stores the VideoInfoSec and onViewCreated reads it back.
	 */
	public static final String ARGS_KEY_VIDEO_INFO = "args_key_video_info";
	/**
	 * Request code passed to EasyPermissions when asking for camera, audio and storage access
	 * together.
	 */
	private static final int RC_PERMISSION_PERM = 1;
	private static final int RC_SETTINGS_SCREEN = 1002;

	@Bind(R.id.video_pic)
	ImageView videoPic;
	@Bind(R.id.change_video_btn)
	TextView changeVideoBtn;
	@Bind(R.id.tv_progress)
	TextView tv_progress;
	@Bind(R.id.video_btn)
	RelativeLayout videoBtn;
	@Bind(R.id.save_video_back)
	ImageView back;

	private QuPaiUtil quPaiUtil;
	private VideoInfoSec videoInfo;
	/**
	 * Video the play button opens; starts as the argument's path and is replaced by each newly
	 * picked or recorded file just before its upload request is built.
	 */
	private String playUrl;
	/**
	 * Set by onGetLoginUserSuccess; its token is read when building the save request.
	 */
	private LoginResponse response;
	/**
	 * Created lazily from playUrl by getAllTobeUploadFile and kept until the upload returns or
	 * fails, so every call during one upload sees the same object and its upload state.
	 */
	private UploadFile uploadFileInfo = null;

	@Override
	protected void inject() {
		getComponent().inject(this);
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_save_video;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		quPaiUtil = new QuPaiUtil(getActivity());

		// Arguments must hold the info, so the fragment has to be created through getInstance;
		// otherwise this line fails.
		videoInfo = (VideoInfoSec) getArguments().getSerializable(ARGS_KEY_VIDEO_INFO);
		playUrl = videoInfo.getPath();
		// The change and play listeners are attached only in onGetLoginUserSuccess, so those
		// buttons do nothing until this request succeeds.
		getLoginUser();
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().finish();
			}
		});
	}

	public static SaveVideoFragment getInstance(VideoInfoSec info) {
		SaveVideoFragment fragment = new SaveVideoFragment();
		Bundle bundle = new Bundle();
		bundle.putSerializable(ARGS_KEY_VIDEO_INFO, info);
		fragment.setArguments(bundle);
		return fragment;
	}

	@Override
	protected SaveVideoComponent createComponent() {
		return App.get().appComponent().plus(new SaveVideoModule());
	}

	@Override
	public SaveVideoPresenter createPresenter() {
		return getComponent().presenter();
	}


	private void getLoginUser(){
		presenter.execute(new LoginRequest());
	}
	@Override
	public void saveVideoSucess(SaveVideoResponse saveVideoResponse) {
		hideOpLoadingIndicator();
		tv_progress.setVisibility(View.GONE);
	}

	@Override
	public void saveVideoFailed(String err) {
		hideOpLoadingIndicator();
		ToastUtil.showToast(getActivity(), err);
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
		ToastUtil.showToast(getActivity(),msg);
		hideOpLoadingIndicator();
	}


	@Override
	public void onGetLoginUserSuccess(LoginResponse response) {
		this.response = response;
		// The avatar is loaded into the picture only when its URL passes TextUtil.notNull and the
		// video status is not -1.
		if (TextUtil.notNull(response.getUserInfo().getBasic().getAvatar().getImg().getUrl()) && videoInfo.getStatus() != -1) {
			Glide.with(getActivity()).load(response.getUserInfo().getBasic().getAvatar().getImg().getUrl()).into(videoPic);
		}

		changeVideoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
				String[] method = new String[]{"本地视频", "视频拍摄"};
				builder.setItems(method, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Item 0 picks any video through ACTION_GET_CONTENT with request code 10;
						// item 1 goes through the permission check to the recorder.
						switch (which) {
							case 0:
								//本地视频
								Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
								intent.setType("video/*");
								// Starting an intent that no app can handle would throw
								// ActivityNotFoundException, so a toast is shown instead.
								if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
									startActivityForResult(intent, 10);
								} else {
									ToastUtil.showToast(getActivity(), "找不到可以打开视频的应用",2000);
								}
								break;
							case 1:
								//视频拍摄
								permissionCheck();
								break;
							default:
								break;
						}
						dialog.dismiss();
					}
				});
				AlertDialog dialog = builder.create();
				dialog.show();
			}
		});

		videoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Guard against a VideoInfoSec whose path was null.
				if (playUrl != null){
					playVideo(playUrl);
				}
			}
		});
	}



	@Override
	public void onNoLogin() {
	}
	private void playVideo(String videoUrl) {
		String playUri;
		if (videoUrl.startsWith("https://")) {
			playUri = "http://" + videoUrl.substring(8);
		} else {
			playUri = videoUrl;
		}
		Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
		intent.putExtra("extra_key_url", playUri);
		startActivity(intent);
	}

	//全部申请权限
	public void permissionCheck() {
		// All three permissions must already be granted to open the recorder directly; otherwise
		// EasyPermissions shows the rationale string and requests them under RC_PERMISSION_PERM.
		String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE};
		if (EasyPermissions.hasPermissions(getActivity(),
				 perms)) {
			// 已经申请过权限，做想做的事
			startRecordActivity();
		} else {
			// 没有申请过权限，现在去申请
			EasyPermissions.requestPermissions(this,
					getResources().getString(R.string.permissions_tips_camera_audio), RC_PERMISSION_PERM,
					perms);
		}
	}

	/**
	 * 处理视频拍摄完成的回调结果。
	 *
	 * @param data        回调data
	 * @param requestCode 回调RequestCode
	 */
	public void onCaptureVideoReturn(Intent data, int requestCode) {
		if (data != null) {
			// Request code 100 is read as a QuPai editor result; any other code is treated as a
			// content URI from the file picker.
			if (requestCode == 100) {
				// 趣拍sdk为视频拍摄，本地视频编辑，云端视频编辑提供统一的result。
				final EditorResult result = new EditorResult(data);
				String[] thumbnails = result.getThumbnail();
				// The recording is uploaded only when the editor returned at least one thumbnail;
				// otherwise the result is ignored and playUrl is left as it was.
				if (thumbnails != null && thumbnails.length != 0) {
					playUrl = result.getPath();
					UploadFileRequest request = buildUploadRequest();
					uploadFile(request);
				}
			} else {
				Uri data1 = data.getData();
				String avFileAbsPath = FileUtil.getAbsolutePath(getActivity(), data1);
				if (avFileAbsPath != null && !avFileAbsPath.isEmpty()) {
					File file = new File(avFileAbsPath);
					//判断视频是否大于10M
					long length = file.length();
					// Integer division by 1,024,000 with a strict "> 10" check: a 11,000,000-byte
					// file gives 10 and is accepted, while anything from 11,264,000 bytes up gives
					// 11 or more and is rejected.
					long temp = length / 1024000;
					if (temp > 10){
						ToastUtil.showToast(getActivity(),"上传的视频不能大于10M，请重新选择。",2000);
					}else {
						playUrl = avFileAbsPath;
						UploadFileRequest request = buildUploadRequest();
						uploadFile(request);
					}
				}
			}
		}
	}
	private UploadFileRequest buildUploadRequest() {
		UploadFileRequest request = new UploadFileRequest();
		request.setUploadFileList(getAllTobeUploadFile());
		return request;
	}

	/**
	 * Always returns a one-element list; uploadFileInfo is created from playUrl only if absent, so
	 * playUrl must be set before the first call of each upload.
	 */
	public List<UploadFile> getAllTobeUploadFile() {
		List<UploadFile> list = new ArrayList<>();

		if (uploadFileInfo == null) {
			uploadFileInfo = new UploadFile(playUrl);
		}

		list.add(uploadFileInfo);
		return list;
	}

	/**
	 * 进入拍摄页面。
	 */
	private void startRecordActivity() {
		quPaiUtil.showRecordActivity();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		QuPaiUtil.reset();
	}


	@Override
	public void uploadFile(UploadFileRequest request) {
		// The indicator shown here is hidden again by saveVideoSucess, saveVideoFailed or
		// showError.
		showOpLoadingIndicator();
		presenter.execute(request);
	}

	@Override
	public void onUploadError(String msg) {
		// Cleared so the next attempt wraps the newly chosen playUrl instead of reusing the failed
		// file.
		uploadFileInfo = null;
		showError(msg);
	}

	@Override
	public void onUploadFileProgress() {

	}

	@Override
	public void onUploadFileReturn() {
		// uploadFileInfo is still set here, so the list holds the same object the upload filled
		// in, not a fresh one.
		boolean isAllUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());
		if (isAllUploaded) {
			//如果视频已经全部上传完毕。则直接提交给服务器.
			report();
		} else {
			showError("上传失败，请检查网络");
		}
		// Must stay after report(), which reads uploadFileInfo's uploaded URL; clearing it first
		// would make report dereference null.
		uploadFileInfo = null;
	}
	private void report() {
		// The second argument, "0", ends up in setSize of the request.
		presenter.execute(buildSaveVideoRequest(uploadFileInfo.getUploadedUrl(), "0"));
	}

	private SaveVideoRequst buildSaveVideoRequest(String path, String duration) {
		SaveVideoRequst requst = new SaveVideoRequst();
		// Needs response from onGetLoginUserSuccess; the pick and record flows start from buttons
		// wired only after that callback.
		requst.setToken(response.getUserInfo().getBasic().getToken());
		requst.setPath(path);
		requst.setSize(duration);
		return requst;
	}
}
