/*
 * Shows the signed-in user's own profile page and wires its buttons to the screens that edit or
 * extend it. On each resume the fragment asks the presenter for the logged-in user, or, once it
 * has one, asks for the profile again with that user's token. The presenter answers through the
 * MinePageView callbacks, and getUserInfoSuccess fills the views and sets the listeners that
 * depend on loaded data. A gender value read from preferences in onViewCreated decides which
 * sections are visible and some label text. A RedPkg wheel picker loads its choices through the
 * presenter and sends the chosen value back as a modify request, while EventBus events from other
 * screens trigger reloads or simulated button taps.
 */
package com.minenor.dinner.module.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.finalteam.galleryfinal.permission.EasyPermissions;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.aigestudio.wheelpicker.widget.WheelSimpleVo;
import com.bumptech.glide.Glide;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.data.base.bean.BasicUserInfo;
import com.selmetix.data.base.bean.Status;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.base.response.LocationResponse;
import com.selmetix.data.hunt.bean.RedPkg;
import com.selmetix.data.hunt.request.GetRedPkgRequest;
import com.selmetix.data.hunt.response.GetRedPkgResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.module.message.model.QuPaiEvent;
import com.minenor.dinner.module.mine.ApplyForActivity;
import com.minenor.dinner.module.mine.CarAuthActivity;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.module.mine.CollectActivity;
import com.minenor.dinner.module.mine.GetMoneyActivity;
import com.minenor.dinner.module.mine.HouseAuthActivity;
import com.minenor.dinner.module.mine.JobAuthActivity;
import com.minenor.dinner.module.mine.ModifyDataActivity;
import com.minenor.dinner.module.mine.MyDateListActivity;
import com.minenor.dinner.module.mine.MyGiftActivity;
import com.minenor.dinner.module.mine.MyPhotosActivity;
import com.minenor.dinner.module.mine.SaveVideoActivity;
import com.minenor.dinner.module.mine.SettingActivity;
import com.minenor.dinner.module.mine.VideoMakerActivity;
import com.minenor.dinner.module.mine.di.component.MineComponent;
import com.minenor.dinner.module.mine.di.module.MineModule;
import com.minenor.dinner.module.mine.model.FreshMineEvent;
import com.minenor.dinner.module.mine.model.GoToModifyEvent;
import com.minenor.dinner.module.mine.model.GoToVideoEvent;
import com.minenor.dinner.module.mine.model.VideoInfoSec;
import com.minenor.dinner.module.mine.mvp.presenter.MInePagePresenter;
import com.minenor.dinner.module.mine.mvp.view.MinePageView;
import com.minenor.dinner.module.mine.request.MineRequest;
import com.minenor.dinner.module.mine.request.ModifyRequest;
import com.minenor.dinner.module.mine.request.SaveVideoRequst;
import com.minenor.dinner.module.mine.response.ModifyResponse;
import com.minenor.dinner.module.mine.response.SaveVideoResponse;
import com.minenor.dinner.util.LoadingDialogHelper;
import com.minenor.dinner.util.Navigator;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastDialog;
import com.minenor.dinner.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is its own presenter view and its own wheel-click listener. Results from both the
 * presenter and the picker therefore arrive as method calls on this one instance and share its
 * fields.
 */
public class MainMineFragment extends DaggerMvpFragment<MinePageView, MInePagePresenter, MineComponent>
        implements HasComponent<MineComponent>, MinePageView, WheelPickerFactory.OnWheelClickListener {
    /**
     * Request code sent with the camera, audio and storage permission request in permissionCheck.
     * EasyPermissions hands it back with the result.
     */
    private static final int RC_PERMISSION_PERM = 0X1;
    private static final int RC_SETTINGS_SCREEN = 1002;
    @Bind(R.id.charge_layout)
    RelativeLayout chargeBtn;
    @Bind(R.id.modify_btn)
    RelativeLayout modifyBtn;
    @Bind(R.id.setting_btn)
    ImageView settingBtn;
    @Bind(R.id.help_btn)
    RelativeLayout helpBtn;
    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.head_image)
    RoundedImageView headImg;
    @Bind(R.id.uid)
    TextView uidText;
    @Bind(R.id.info_tv)
    TextView memmberText;
    @Bind(R.id.soucang_num)
    TextView soucangNum;
    @Bind(R.id.pic_num)
    TextView picNum;
    @Bind(R.id.money_btn)
    TextView moneyBtn;
    @Bind(R.id.tixian_money)
    TextView tiXiamMoney;
    @Bind(R.id.video_btn)
    TextView videoBtn;
    @Bind(R.id.my_photo_btn)
    LinearLayout photoBtn;
    @Bind(R.id.my_dinner_btn)
    LinearLayout dinnerBtn;
    @Bind(R.id.my_collet_btn)
    LinearLayout colletBtn;
    @Bind(R.id.video_btn_layout)
    RelativeLayout videoLayout;
    @Bind(R.id.upgrade_btn)
    RelativeLayout upGradeBtn;
    @Bind(R.id.dinner_num)
    TextView dinnerNum;
    @Bind(R.id.no_head)
    RelativeLayout noHead;
    @Bind(R.id.status_head_text)
    TextView statusHead;
    @Bind(R.id.money)
    TextView tv_money;
    @Bind(R.id.vip_icon)
    ImageView vipIcon;
    @Bind(R.id.car_text)
    TextView carText;
    @Bind(R.id.car_btn)
    RelativeLayout carBtn;
    @Bind(R.id.house_btn)
    RelativeLayout houseBtn;
    @Bind(R.id.house_text)
    TextView houseText;
    @Bind(R.id.job_btn)
    RelativeLayout jobBtn;
    @Bind(R.id.job_text)
    TextView jobText;
    @Bind(R.id.tixian_layout)
    RelativeLayout tiXianLayout;
    @Bind(R.id.gift_btn)
    RelativeLayout giftBtn;
    @Bind(R.id.money_tip_third)
    TextView moneyTip;
    @Bind(R.id.upgrade_status)
    TextView upgradeStatus;
    /**
     * Set once, by the first onGetLoginUserSuccess. Its token is reused for every later profile
     * and RedPkg request. While it is null, onResume and onFreshEvent ask for the login user
     * again, and moneyBtn taps do nothing.
     */
    private LoginResponse loginResponse;
    private BasicUserInfo basicUserInfo;
    /**
     * Copied from the loaded video auth status. Values 0, -1 and 1 pick fixed labels for videoBtn,
     * and any other value falls to the last label.
     */
    private int videoStatus = 0;
    /**
     * userInfo and basicUserInfo are replaced on each successful profile load. modifyBtn, photoBtn
     * and dinnerBtn ignore taps while they are null.
     */
    private UserInfo userInfo;
    /**
     * Last intent carried by a QuPaiEvent. Only retryUploadVideo reads it.
     */
    private Intent mResultData;
    private int mRetryCount = 0;// 失败重试计数
    /**
     * The value of the RedPkg whose description matches the wheel choice. It keeps its previous
     * value, null at first, when no description matches, and that value is what modifyRequest then
     * sends.
     */
    private String mSelectRedPkg;
    /**
     * Wheel items built from the last RedPkg response. onViewCreated creates the list only if it
     * is still null, so it survives view re-creation for as long as this fragment instance lives.
     */
    private List<IWheelVo> mRedPkgList;
    /**
     * Non-null once any RedPkg list has arrived. moneyBtn uses it to choose between loading the
     * list and showing the picker, and onResult uses it to map the chosen label back to a value.
     */
    private GetRedPkgResponse mGetRedPkgResponse;
    private View mCurClickView;
    /**
     * Label chosen in the wheel. It is kept so modifySuccess can put it on moneyBtn once the
     * server accepts the change.
     */
    private String monetText;
    /**
     * Read from preferences in onViewCreated, with a default of 1. The value 1 selects one
     * arrangement of sections and labels, and any other value selects the other.
     */
    private int gender;


    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    /**
     * Builds a child component from the application component with a new MineModule. inject and
     * createPresenter both draw from the component this returns.
     */
    @Override
    protected MineComponent createComponent() {
        return App.get().appComponent().plus(new MineModule());
    }

    /**
     * The layout must contain every id the generated binder looks up, since all of them are
     * required.
     */
    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_mine;
    }

    @Override
    public MInePagePresenter createPresenter() {
        return getComponent().presenter();
    }

    /**
     * Fills the profile views from a loaded profile and rebuilds the listeners that need its data.
     * A null response is ignored and leaves the views as they were. The nested getters are chained
     * without null checks, so the response must carry user info, basic info, status, avatar image,
     * video auth and all three confirm records, or the method throws partway through.
     */
    @Override
    public void getUserInfoSuccess(final LoginResponse mineResponse) {
        if (mineResponse != null) {
            // The uid is written to preferences first, so it is stored even if a later step
            // throws.
            PrefUtils.putString("uid", mineResponse.getUserInfo().getBasic().getUid(), getActivity());
            userInfo = mineResponse.getUserInfo();
            basicUserInfo = mineResponse.getUserInfo().getBasic();
            name.setText(basicUserInfo.getNickname());
            // Glide only runs when the avatar URL passes TextUtil.notNull. Otherwise headImg keeps
            // whatever it showed before.
            if (TextUtil.notNull(basicUserInfo.getAvatar().getImg().getUrl())) {
                Glide.with(getActivity()).load(basicUserInfo.getAvatar().getImg().getUrl()).into(headImg);
            }
            // Avatar verify status -1 and 2 show the noHead overlay, each with its own status
            // label. Every other value hides the overlay.
            if (mineResponse.getUserInfo().getStatus().getAvatar_verify_status() == -1) {
                noHead.setVisibility(View.VISIBLE);
                statusHead.setText("驳回");
            } else if (mineResponse.getUserInfo().getStatus().getAvatar_verify_status() == 2) {
                noHead.setVisibility(View.VISIBLE);
                statusHead.setText("审核中");
            } else {
                noHead.setVisibility(View.GONE);
            }
            videoStatus = basicUserInfo.getVideo_info().getVideo_auth().getAuth_status();
            uidText.setText("UID:" + basicUserInfo.getUid());
            final Status status = mineResponse.getUserInfo().getStatus();
            // Only gender 1 replaces the moneyTip text. For other genders it keeps the layout's
            // text, since nothing here sets it back.
            if (gender == 1) {
                moneyTip.setText("土豪认证");
            }
            // Member grade 0 hides the VIP icon and clears its image. Grades 1 to 3 show the vip1
            // to vip3 drawable, and any other value, negative ones included, falls to vip4; for
            // example, grade 2 sets vip2, with the grade text picked by the gender ternary. This
            // visibility overrides the one set from gender in onViewCreated.
            if (status.getMember_grade() == 0) {//非会员
                upgradeStatus.setText("未认证");
                vipIcon.setVisibility(View.GONE);
                vipIcon.setImageResource(0);
                if (gender == 1) {
                    memmberText.setText(gender == 1 ? "非正式会员" : "非正式会员");
                } else {
                    memmberText.setText(gender == 1 ? "非正式会员" : "非正式会员");
                }
            } else if (status.getMember_grade() == 1) {//初级会员
                upgradeStatus.setText("已认证");
                if (gender == 1) {
                    memmberText.setText(gender == 1 ? "初级土豪会员" : "初级会员");
                } else {
                    memmberText.setText(gender == 1 ? "初级土豪会员" : "初级会员");
                }
                vipIcon.setVisibility(View.VISIBLE);
                vipIcon.setImageResource(R.drawable.dinner_icon_vip1);
            } else if (status.getMember_grade() == 2) { //中级会员
                upgradeStatus.setText("已认证");
                if (gender == 1) {
                    memmberText.setText(gender == 1 ? "中级土豪会员" : "中级会员");
                } else {
                    memmberText.setText(gender == 1 ? "中级土豪会员" : "中级会员");
                }
                vipIcon.setVisibility(View.VISIBLE);
                vipIcon.setImageResource(R.drawable.dinner_icon_vip2);
            } else if (status.getMember_grade() == 3) {//高级会员
                upgradeStatus.setText("已认证");
                if (gender == 1) {
                    memmberText.setText(gender == 1 ? "高级土豪会员" : "高级会员");
                } else {
                    memmberText.setText(gender == 1 ? "高级土豪会员" : "高级会员");
                }
                vipIcon.setVisibility(View.VISIBLE);
                vipIcon.setImageResource(R.drawable.dinner_icon_vip3);
            } else {
                upgradeStatus.setText("已认证");
                if (gender == 1) {
                    memmberText.setText(gender == 1 ? "高级土豪会员" : "超级会员");
                } else {
                    memmberText.setText(gender == 1 ? "高级土豪会员" : "超级会员");
                }
                vipIcon.setVisibility(View.VISIBLE);
                vipIcon.setImageResource(R.drawable.dinner_icon_vip4);
            }

            // Both balance views get the same text: a leading space, the balance number and a
            // currency suffix.
            tiXiamMoney.setText(" " + basicUserInfo.getBalance_currency_num() + "金币");
            tv_money.setText(" " + basicUserInfo.getBalance_currency_num() + "金币");

            // The listener reads basicUserInfo through the field. A tap therefore uses whichever
            // profile loaded last, not the one present when the listener was set.
            videoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigateManager.overlay(getActivity(), VideoMakerActivity.class, basicUserInfo.getVideo_info());
                }
            });

            if (videoStatus == 0) {
                videoBtn.setText("未认证");
            } else if (videoStatus == -1) {
                videoBtn.setText("未通过认证");
            } else if (videoStatus == 1) {
                videoBtn.setText("认证通过");
            } else {
                videoBtn.setText("待审核");
            }
            // Counts are turned into strings by appending an empty string. setText with a bare int
            // would be read as a string resource id.
            soucangNum.setText(status.getFavorites_count() + "");
            picNum.setText(status.getPhoto_num() + "");
            moneyBtn.setText(basicUserInfo.getRed_desc());
            dinnerNum.setText(mineResponse.getUserInfo().getDateCount() + "");

            // House status -2, 0 and 1 map to fixed labels, and any other value maps to the last
            // one. The job status below uses the same codes, but for 1 it shows the job text
            // itself.
            int statusHouseConfirm = mineResponse.getUserInfo().getBasic().getConfirm().getHouse_confirm().getStatus();
            if (statusHouseConfirm == -2) {
                houseText.setText("认证");
            } else if (statusHouseConfirm == 0) {
                houseText.setText("审核中");
            } else if (statusHouseConfirm == 1) {
                houseText.setText("认证通过");
            } else {
                houseText.setText("未通过认证");
            }
            int statusJobConfirm = mineResponse.getUserInfo().getBasic().getConfirm().getJob_confirm().getStatus();
            if (statusJobConfirm == -2) {
                jobText.setText("未认证");
            } else if (statusJobConfirm == 0) {
                jobText.setText("审核中");
            } else if (statusJobConfirm == 1) {
                jobText.setText(mineResponse.getUserInfo().getBasic().getJob());
            } else {
                jobText.setText("未通过认证");
            }

            // These listeners capture the final mineResponse parameter, so each tap sends the
            // house or job data from the response that set the listener; the next successful load
            // replaces them. The extras use the keys carBrand, carType and carPic for house and
            // job data alike.
            houseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), HouseAuthActivity.class);
                    intent.putExtra("carBrand", mineResponse.getUserInfo().getBasic().getConfirm().getHouse_confirm().getHouse_address());
                    intent.putExtra("carType", mineResponse.getUserInfo().getBasic().getConfirm().getHouse_confirm().getHouse_num());
                    intent.putExtra("carPic", mineResponse.getUserInfo().getBasic().getConfirm().getHouse_confirm().getPic_data());
                    MainMineFragment.this.startActivity(intent);
                }
            });
            jobBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(getActivity(), JobAuthActivity.class);
                    intent.putExtra("carBrand", mineResponse.getUserInfo().getBasic().getConfirm().getJob_confirm().getJob());
                    intent.putExtra("carPic", mineResponse.getUserInfo().getBasic().getConfirm().getJob_confirm().getPic_data());
                    MainMineFragment.this.startActivity(intent);
                }
            });
            // Car status -2 opens ApplyForActivity with no extras. Status 0, 1 and any other value
            // open CarAuthActivity with brand, type and pictures, and only the label differs
            // between them. Status 1 shows brand and type joined by a space.
            int statusConfirm = mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getStatus();
            if (statusConfirm == -2) {
                carText.setText("认证");
                carBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getActivity(), ApplyForActivity.class));
                    }
                });
            } else if (statusConfirm == 0) {
                carText.setText("审核中");
                carBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), CarAuthActivity.class);
                        intent.putExtra("carBrand", mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getCar_brand());
                        intent.putExtra("carType", mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getCar_type());
                        intent.putExtra("carPic", mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getPic_data());
                        MainMineFragment.this.startActivity(intent);
                    }
                });
            } else if (statusConfirm == 1) {
                carText.setText(mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getCar_brand() + " " + mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getCar_type());

                carBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), CarAuthActivity.class);
                        intent.putExtra("carBrand", mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getCar_brand());
                        intent.putExtra("carType", mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getCar_type());
                        intent.putExtra("carPic", mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getPic_data());
                        MainMineFragment.this.startActivity(intent);
                    }
                });

            } else {
                carText.setText("未通过认证");
                carBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getActivity(), CarAuthActivity.class);
                        intent.putExtra("carBrand", mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getCar_brand());
                        intent.putExtra("carType", mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getCar_type());
                        intent.putExtra("carPic", mineResponse.getUserInfo().getBasic().getConfirm().getCar_confirm().getPic_data());
                        MainMineFragment.this.startActivity(intent);
                    }
                });
            }

        }
    }

    /**
     * A failed profile load changes nothing on screen, so the views keep their previous content.
     */
    @Override
    public void getUserInfoFail(String err) {

    }

    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {

    }

    /**
     * A message of the form text#text shows only the part after its single #, and any other
     * message is shown whole. For example, a#b shows b, #b shows b, while a#b#c and a# are shown
     * as they are, because split drops trailing empty parts.
     */
    @Override
    public void showError(String msg) {
        String[] showArry = msg.split("#");
        if (showArry.length == 2) {
            String newmsg = showArry[1];
            ToastDialog.showToast(getActivity(), newmsg);
        } else {
            ToastDialog.showToast(getActivity(), msg);
        }
    }

    /**
     * Only the first login result is kept. It starts the profile and RedPkg loads with its token,
     * and later results are ignored because loginResponse is no longer null.
     */
    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        if (loginResponse == null) {
            loginResponse = response;
            presenter.execute(buildMineRequest(response.getUserInfo().getBasic().getToken()));
            getRedPkgList(response.getUserInfo().getBasic().getToken());
        }
    }

    /**
     * Sends a request carrying only the token for the RedPkg choices through the presenter.
     */
    private void getRedPkgList(String token) {
        presenter.execute(buildGetRedPkgRequest(token));
    }

    private GetRedPkgRequest buildGetRedPkgRequest(String token) {
        GetRedPkgRequest request = new GetRedPkgRequest();
        request.setToken(token);
        return request;
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Asks the presenter for the logged-in user with a request that carries no fields.
     */
    private void getLoginUser() {
        presenter.execute(buildLoginRequest());
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    private MineRequest buildMineRequest(String token) {
        MineRequest request = new MineRequest();
        request.setToken(token);
        return request;
    }

    /**
     * Pairs a request code with string data, for completion and for error.
     */
    public interface AuthCallback {
        void onAuthComplte(int reqCode, String data);

        void onAuthError(int reqCode, String data);
    }

    /**
     * Sets up everything that does not depend on loaded data: the RedPkg list holder, the EventBus
     * registration, the gender layout and the fixed click listeners. The registration is matched
     * by the unregister in onDestroyView.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mRedPkgList == null) {
            mRedPkgList = new ArrayList<>();
        }
        EventBus.getDefault().register(this);
        // Gender 1 hides the job, video, tiXianLayout and gift sections and shows house and car.
        // Any other value does the reverse and also hides chargeBtn, which the gender 1 branch
        // never touches.
        gender = PrefUtils.getInt("gender", 1, getActivity());
        if (gender == 1) {
            jobBtn.setVisibility(View.GONE);
            houseBtn.setVisibility(View.VISIBLE);
            carBtn.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.GONE);
            vipIcon.setVisibility(View.VISIBLE);
            tiXianLayout.setVisibility(View.GONE);
            giftBtn.setVisibility(View.GONE);
        } else {
            giftBtn.setVisibility(View.VISIBLE);
            tiXianLayout.setVisibility(View.VISIBLE);
            chargeBtn.setVisibility(View.GONE);
            jobBtn.setVisibility(View.VISIBLE);
            houseBtn.setVisibility(View.GONE);
            carBtn.setVisibility(View.GONE);
            vipIcon.setVisibility(View.GONE);
            videoLayout.setVisibility(View.VISIBLE);
        }
        chargeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), ChargeActivity.class));
            }
        });

        settingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });

        // Does nothing until a profile has loaded. GoToModifyEvent reaches this listener through
        // performClick.
        modifyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (userInfo != null) {
                    NavigateManager.overlay(getActivity(), ModifyDataActivity.class, userInfo);
                }
            }
        });
        upGradeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // basicUserInfo is set by the first profile load; a tap before it does nothing.
                if (basicUserInfo != null) {
                    Navigator.navigateToVipCenterManPay(getActivity(), basicUserInfo.getUid());
                }
            }
        });
        // Passes the album of the last loaded profile. A tap before the first load does nothing.
        photoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basicUserInfo != null) {
                    NavigateManager.overlay(getActivity(), MyPhotosActivity.class, basicUserInfo.getAlbum());
                }
            }
        });

        colletBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.overlay(getActivity(), CollectActivity.class);
            }
        });

        giftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.overlay(getActivity(), MyGiftActivity.class);
            }
        });

        // Starts the list with the uid under parcelable_extra_key and isMine set to true, and does
        // nothing before a profile has loaded.
        dinnerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basicUserInfo != null) {
                    Intent intent = new Intent(getActivity(), MyDateListActivity.class);
                    intent.putExtra("parcelable_extra_key", basicUserInfo.getUid());
                    intent.putExtra("isMine", true);
                    getActivity().startActivity(intent);
                }
            }
        });

        // Remembers the clicked view. If the red-packet list has not loaded yet, this first tap
        // only requests it, and the user has to tap again to open the picker. It needs
        // loginResponse, so a tap before login does nothing.
        moneyBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCurClickView = view;
                if (mGetRedPkgResponse == null) {
                    if (loginResponse != null) {
                        getRedPkgList(loginResponse.getUserInfo().getBasic().getToken());
                    }
                } else {
                    showRedPkgDialog(view);
                }
            }
        });
        // Opens the fixed help page in the in-app web activity.
        helpBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                H5Param param = new H5Param();
                param.setTargetUrl("http://m.help-page.example/Th/explain");
                NavigateManager.overlay(getActivity(), H5Activity.class, param);
            }
        });
        tiXianLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigateManager.overlay(getActivity(), GetMoneyActivity.class);
            }
        });

    }

    /**
     * Shows the wheel anchored to the tapped view with the current item list. This fragment is
     * passed as the listener, so the choice arrives in onResult.
     */
    private void showRedPkgDialog(View view) {
        WheelPickerFactory.showWheelAPicker(view, this, mRedPkgList, "", 0);
    }

    /**
     * Requests camera, audio and storage permissions together, only when at least one of them is
     * missing. The outcome comes back through onRequestPermissionsResult.
     */
    public void permissionCheck() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!EasyPermissions.hasPermissions(getActivity(), perms)) {
            EasyPermissions.requestPermissions(this, getResources().getString(R.string.permissions_tips_camera_audio),
                    RC_PERMISSION_PERM, perms);
        }
    }

    /**
     * Runs on every resume, so returning from any screen opened here refreshes the profile. Before
     * login is known it fetches the login user instead, and that path also loads the RedPkg list.
     * A resume with a known login refreshes only the profile, not the RedPkg list.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (loginResponse == null) {
            getLoginUser();
        } else {
            presenter.execute(buildMineRequest(loginResponse.getUserInfo().getBasic().getToken()));
        }
    }

    /**
     * Lets the base class handle the result first, then forwards it to EasyPermissions with this
     * fragment as the receiver.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Delivered on the main thread, and it only stores the event's intent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuPaiEvent event) {
        mResultData = event.getData();
    }

    /**
     * Unlike onResume, a refresh with a known login reloads the RedPkg list as well as the
     * profile.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(FreshMineEvent event) {
        if (loginResponse == null) {
            getLoginUser();
        } else {
            presenter.execute(buildMineRequest(loginResponse.getUserInfo().getBasic().getToken()));
            getRedPkgList(loginResponse.getUserInfo().getBasic().getToken());
        }
    }

    /**
     * Simulates a tap on modifyBtn, so nothing opens until a profile has loaded, yet the toast is
     * shown either way.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoToModifyEvent event) {
        modifyBtn.performClick();
        ToastDialog.showToast(getActivity(), "可修改您的形象照重新进行审核");
    }

    /**
     * Simulates a tap on videoBtn, which only has a listener after the first profile load. Before
     * that, the tap does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(GoToVideoEvent event) {
        videoBtn.performClick();
    }


    /**
     * Hides the loading dialog, tags the returned video info with the current avatar verify
     * status, and opens SaveVideoActivity with it. userInfo must already be loaded for the status
     * lookup.
     */
    @Override
    public void saveVideoSucess(SaveVideoResponse saveVideoResponse) {
        LoadingDialogHelper.hideOpLoading();
        VideoInfoSec videoInfoSec = saveVideoResponse.getVideoInfoSec();
        videoInfoSec.setStatus(userInfo.getStatus().getAvatar_verify_status());
        NavigateManager.overlay(getActivity(), SaveVideoActivity.class, videoInfoSec);
    }

    /**
     * Save and upload failures only hide the loading dialog, and no message is shown.
     */
    @Override
    public void saveVideoFailed(String err) {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void uploadFile(UploadFileRequest request) {

    }

    @Override
    public void onUploadError(String msg) {
        LoadingDialogHelper.hideOpLoading();
    }

    @Override
    public void onUploadFileProgress() {

    }

    @Override
    public void onUploadFileReturn() {

    }

    @Override
    public void onLocationSuccess(LocationResponse response) {

    }

    /**
     * Clears and rebuilds the wheel items from each RedPkg's accept number and description, so a
     * repeated load replaces the list rather than appending to it. The response is stored only
     * after the items are built, and from then on a moneyBtn tap shows the picker instead of
     * loading.
     */
    @Override
    public void onGetRedPkgSuccess(GetRedPkgResponse response) {
        mRedPkgList.clear();
        for (int i = 0; i < response.getResult().getRedPkgList().size(); i++) {
            mRedPkgList.add(new WheelSimpleVo(response.getResult().getRedPkgList().get(i).getAcceptNum(), response
                    .getResult().getRedPkgList().get(i).getDesc()));
        }
        mGetRedPkgResponse = response;
    }


    /**
     * Takes the label of the first wheel column and finds the first RedPkg whose description
     * equals it. That RedPkg's value is sent in a modify request; for example, a label matching
     * the second entry's description sends the second entry's value. Nothing is sent when no
     * RedPkg response has arrived yet.
     */
    @Override
    public void onResult(View v, IWheelVo[] result, int[] selectIndex, String[] values) {
        monetText = result[0].getLabel();
        if (mGetRedPkgResponse != null) {
            for (RedPkg pkg : mGetRedPkgResponse.getResult().getRedPkgList()) {
                if (pkg.getDesc().equals(monetText)) {
                    mSelectRedPkg = pkg.getValue();
                    break;
                }
            }
            modifyRequest(mSelectRedPkg);
        }
    }

    /**
     * Sends the request only after a profile has loaded, because the request takes its token from
     * basicUserInfo.
     */
    private void modifyRequest(String red) {
        if (basicUserInfo != null) {
            presenter.execute(buildModifyRequest(red));
        }
    }

    private ModifyRequest buildModifyRequest(String red) {
        ModifyRequest request = new ModifyRequest();
        request.setToken(basicUserInfo.getToken());
        request.setRed_num(red);
        return request;
    }

    /**
     * moneyBtn shows the chosen label only after the server reports success. On failure it keeps
     * its old text and the error is shown as a toast.
     */
    @Override
    public void modifySuccess(ModifyResponse response) {
        moneyBtn.setText(monetText);
    }

    @Override
    public void modifyFailed(String err) {
        ToastDialog.showToast(getActivity(), err);
    }

    private void retryUploadVideo() {
        if (mResultData != null) {

        }
    }


    /**
     * Puts the loaded profile's token, the path and the duration string, the last through setSize,
     * into a SaveVideoRequst. basicUserInfo must not be null.
     */
    private SaveVideoRequst buildSaveVideoRequest(String path, String duration) {
        SaveVideoRequst request = new SaveVideoRequst();
        request.setToken(basicUserInfo.getToken());
        request.setPath(path);
        request.setSize(duration);
        return request;
    }


    /**
     * Unregisters from EventBus to balance the registration in onViewCreated. Events stop reaching
     * this fragment once its views are gone, and a later onViewCreated can register again without
     * EventBus rejecting a duplicate registration.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
