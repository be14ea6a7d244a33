/*
 * Loads the settings through a two-step chain on every resume: a LoginRequest, then a
 * SettingRequest with that login's token, whose answer fills the labels and switches. The switches
 * and the WeChat binding wait until both the login and the settings are loaded. A switch change is
 * remembered in pendingSwitch until the server answers. A success copies the new state into
 * settingInfo, and a failure or error flips the box back. Binding goes through UMeng's WeChat
 * login, and its unionid plus the whole answer are sent to the server. Logging out asks for
 * confirmation, then deletes the stored login and signs out.
 */
package com.minenor.dinner.module.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.common.NimAgent;
import com.minenor.dinner.module.mine.di.component.SettingComponent;
import com.minenor.dinner.module.mine.di.module.SettingModule;
import com.minenor.dinner.module.mine.model.SettingInfo;
import com.minenor.dinner.module.mine.mvp.presenter.SettingPresenter;
import com.minenor.dinner.module.mine.mvp.view.SettingView;
import com.minenor.dinner.module.mine.request.BindWxRequest;
import com.minenor.dinner.module.mine.request.SetSettingSwitchRequst;
import com.minenor.dinner.module.mine.request.SettingRequest;
import com.minenor.dinner.module.mine.response.BindWxResponse;
import com.minenor.dinner.module.mine.response.SetSwitchResponse;
import com.minenor.dinner.module.mine.response.SettingResponse;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.selmetix.base.C;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.AppUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.base.request.DelLoginUserRequest;
import com.selmetix.data.base.response.DelLoginUserResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Settings: the bound phone (tap to change it), the WeChat binding (tap to bind when unbound), the
 * two privacy switches (others may see my phone, SMS notices), the black list, feedback, and
 * logging out. The settings are loaded each time the screen shows, with the stored login's token.
 */
public class SettingFragment extends DaggerMvpFragment<SettingView, SettingPresenter, SettingComponent>
        implements HasComponent<SettingComponent>, SettingView {

    private TextView tvPhone;
    private TextView tvWxState;
    private CheckBox cbSeePhone;
    private CheckBox cbPhoneSms;

    /**
     * Null until onGetLoginUserSuccess. getToken reads it without a check, so every request
     * builder that uses the token runs only after it is set.
     */
    private LoginResponse loginResponse;
    /**
     * The last loaded settings; null until the first SettingResponse with data. Switch successes
     * update it so it follows the boxes.
     */
    private SettingInfo settingInfo;

    /**
     * The switch whose change is on its way to the server, so a refusal can put it back.
     */
    private CheckBox pendingSwitch;

    /**
     * True between onStop and onStart, so a late WeChat callback shows no toast over another
     * screen.
     */
    private boolean isStop;

    /**
     * Taken from the activity on each view creation; bindWeiXin starts the WeChat authorisation
     * through it.
     */
    private UMShareAPI mShareApi;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected SettingComponent createComponent() {
        // SettingActivity is a plain host without a component.
        return App.get().appComponent().plus(new SettingModule());
    }

    @Override
    public SettingPresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.mine_fragment_setting;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        tvPhone = (TextView) view.findViewById(R.id.tv_setting_phone);
        tvWxState = (TextView) view.findViewById(R.id.tv_setting_wx);
        cbSeePhone = (CheckBox) view.findViewById(R.id.cb_see_phone);
        cbPhoneSms = (CheckBox) view.findViewById(R.id.cb_phone_sms);

        mShareApi = UMShareAPI.get(getActivity());

        view.findViewById(R.id.tv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        view.findViewById(R.id.rl_setting_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.overlay(getActivity(), MineInputPhoneActivity.class);
            }
        });
        view.findViewById(R.id.rl_setting_wx).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindWeiXin();
            }
        });
        view.findViewById(R.id.rl_setting_blacklist).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.overlay(getActivity(), BlackListActivity.class);
            }
        });
        view.findViewById(R.id.rl_setting_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.overlay(getActivity(), FeedBackActivity.class);
            }
        });
        view.findViewById(R.id.tv_logout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button sends the logout request; cancel does nothing.
                AppDialogHelper.showNormalDialog(getActivity(), "确定要退出登录吗？", true, new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogCancelClick() {
                    }

                    @Override
                    public void onDialogConfirmClick() {
                        presenter.execute(new DelLoginUserRequest());
                    }
                });
            }
        });
        // Clicks, not check changes, so filling the boxes from the server sends nothing.
        cbSeePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetSettingSwitchRequst request = buildSwitchRequest();
                // The click has already toggled the box, so when the request is refused it is
                // flipped back. For example: unchecked, clicked to checked, refused, unchecked
                // again.
                if (request == null) {
                    cbSeePhone.setChecked(!cbSeePhone.isChecked());
                    return;
                }
                // Only the see-phone field is set on this request, from the box's state after the
                // click.
                request.setSee_phone_status(cbSeePhone.isChecked() ? "1" : "0");
                // Remembered before the request goes out, so the answer knows which box to record
                // or revert.
                pendingSwitch = cbSeePhone;
                presenter.execute(request);
            }
        });
        cbPhoneSms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SetSettingSwitchRequst request = buildSwitchRequest();
                if (request == null) {
                    cbPhoneSms.setChecked(!cbPhoneSms.isChecked());
                    return;
                }
                // Only the SMS field is set here, "1" when the box is now checked.
                request.setPhone_sms_status(cbPhoneSms.isChecked() ? "1" : "0");
                pendingSwitch = cbPhoneSms;
                presenter.execute(request);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Cleared when the screen is visible again, so WeChat results toast once more.
        isStop = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every return, so a phone changed on the next screen shows here.
        presenter.execute(new LoginRequest());
    }

    @Override
    public void onStop() {
        super.onStop();
        isStop = true;
    }

    /**
     * A switch request with the token, or null (with a toast) while no settings are loaded.
     */
    private SetSettingSwitchRequst buildSwitchRequest() {
        // Refuses while the login or the settings are missing, or while another switch change is
        // still waiting, so only one switch request is out at a time.
        if (loginResponse == null || settingInfo == null || pendingSwitch != null) {
            ToastUtil.showToast(getActivity(), "请稍候");
            return null;
        }
        SetSettingSwitchRequst request = new SetSettingSwitchRequst();
        request.setToken(getToken());
        return request;
    }

    private String getToken() {
        // Assumes loginResponse is set; every caller is reached only after onGetLoginUserSuccess.
        return loginResponse.getUserInfo().getBasic().getToken();
    }

    private SettingRequest buildSettingRequest(String token) {
        SettingRequest request = new SettingRequest();
        request.setToken(token);
        return request;
    }

    private BindWxRequest buildBindWxRequest(String unionId, String json) {
        BindWxRequest request = new BindWxRequest();
        request.setToken(getToken());
        request.setUnionId(unionId);
        request.setWxContent(json);
        return request;
    }

    /**
     * Asks WeChat for the user's identity and binds it; does nothing once a WeChat is bound.
     */
    private void bindWeiXin() {
        if (loginResponse == null || settingInfo == null) {
            ToastUtil.showToast(getActivity(), "请稍候");
            return;
        }
        // A status of 1 means a WeChat is already bound, and no authorisation is started.
        if (settingInfo.getIs_bind_union() == 1) {
            ToastUtil.showToast(getActivity(), "已绑定微信");
            return;
        }
        // Checks for the WeChat package before asking UMeng, so a missing app gets a toast instead
        // of an authorisation attempt.
        if (!AppUtil.isPackageInstalled(getActivity(), C.Pack.PACK_NAME_WEIXIN)) {
            ToastUtil.showToast(getActivity(), "没有安装微信");
            return;
        }
        // The outcome arrives in umAuthListener, on one of complete, error or cancel.
        mShareApi.getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, umAuthListener);
    }

    /**
     * Every callback first hides the dialog opened in onStart.
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showOpLoadingIndicator();
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            hideOpLoadingIndicator();
            // Without a unionid, or once the fragment is detached, nothing is sent and no message
            // is shown.
            String unionid = data.get("unionid");
            if (TextUtils.isEmpty(unionid) || getActivity() == null) {
                return;
            }
            // The whole map goes along as JSON, so the server gets the nickname and picture too.
            presenter.execute(buildBindWxRequest(unionid, JsonParser.object2Json(data)));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            hideOpLoadingIndicator();
            if (!isStop) {
                ToastUtil.showToast(getActivity(), "认证失败");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            hideOpLoadingIndicator();
            if (!isStop) {
                ToastUtil.showToast(getActivity(), "授权取消");
            }
        }
    };

    private void fillSettings(SettingInfo info) {
        // Stored before the views are filled, so the switch and bind actions become available.
        settingInfo = info;
        // An empty phone shows "未绑定" instead of a number.
        if (!TextUtils.isEmpty(info.getPhone())) {
            tvPhone.setText(info.getPhone());
        } else {
            tvPhone.setText("未绑定");
        }
        // Only 1 counts as bound or on; any other value shows unbound or unchecked.
        tvWxState.setText(info.getIs_bind_union() == 1 ? "已绑定" : "未绑定");
        cbSeePhone.setChecked(info.getSee_phone_status() == 1);
        cbPhoneSms.setChecked(info.getPhone_sms_status() == 1);
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        loginResponse = response;
        // The token of this fresh login is used at once for the settings request.
        presenter.execute(buildSettingRequest(getToken()));
    }

    @Override
    public void onNoLogin() {
        hideOpLoadingIndicator();
    }

    @Override
    public void getSettingSucess(SettingResponse response) {
        hideOpLoadingIndicator();
        // A response without settings leaves the old values in place. If none were ever loaded,
        // the switch and bind actions keep asking the user to wait.
        if (response.getSettingInfo() != null) {
            fillSettings(response.getSettingInfo());
        }
    }

    @Override
    public void getSettingFailed(String message) {
        hideOpLoadingIndicator();
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void getSettingSwichSucess(SetSwitchResponse response) {
        hideOpLoadingIndicator();
        // The boxes are compared by identity. The box's current state is written into settingInfo
        // so that both agree.
        if (pendingSwitch == cbSeePhone) {
            settingInfo.setSee_phone_status(cbSeePhone.isChecked() ? 1 : 0);
        } else if (pendingSwitch == cbPhoneSms) {
            settingInfo.setPhone_sms_status(cbPhoneSms.isChecked() ? 1 : 0);
        }
        // Cleared only after the state is recorded, which lets the next switch request through.
        pendingSwitch = null;
        ToastUtil.showToast(getActivity(), "设置成功");
    }

    @Override
    public void getSettingSwichFailed(String message) {
        hideOpLoadingIndicator();
        // Puts the box back to its state before the click, since the click had already toggled it.
        revertPendingSwitch();
        ToastUtil.showToast(getActivity(), message);
    }

    private void revertPendingSwitch() {
        if (pendingSwitch != null) {
            // Flipping once more undoes the click's toggle; with nothing pending this does
            // nothing.
            pendingSwitch.setChecked(!pendingSwitch.isChecked());
            pendingSwitch = null;
        }
    }

    @Override
    public void bindWxSucess(BindWxResponse response) {
        hideOpLoadingIndicator();
        ToastUtil.showToast(getActivity(), "绑定成功");
        // Reloads the settings so the WeChat label and settingInfo show the new binding.
        presenter.execute(buildSettingRequest(getToken()));
    }

    @Override
    public void bindWxFailed(String message) {
        hideOpLoadingIndicator();
        // The binding state is left as it was; bindWeiXin can be tried again.
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void delUserInfoSucess(DelLoginUserResponse response) {
        hideOpLoadingIndicator();
        // Clears the stored ids, logs out of IM, opens the start screen and closes the rest.
        NimAgent.getIntance().signOut(getActivity());
    }

    @Override
    public void delUserInfoFailed(String message) {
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
        // Hides the loading dialog before the toast, as the other failure callbacks do.
        hideOpLoadingIndicator();
        // A network error on a switch leaves the server's value, so the box goes back too.
        revertPendingSwitch();
        ToastUtil.showToast(getActivity(), msg);
    }
}
