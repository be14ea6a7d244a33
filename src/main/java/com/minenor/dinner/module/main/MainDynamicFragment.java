/*
 * Shows a paged, pull-to-refresh feed of posts under a banner carousel, and runs a gift-sending
 * flow started from the list rows. onViewCreated requests the logged-in user through the
 * presenter. onGetLoginUserSuccess stores it and starts a refresh, and the pull-down listener then
 * sends a page-1 feed request whose result lands in loadDataSuccess or showError. The fields page,
 * isLoadMore and loginResponse are shared by all of these. Gifting needs events in order: a
 * GiveGiftDynamicEvent fetches the gift list and opens the dialog, then a SendGiftByDynamicEvent
 * sends the gift and, on success, an IM message to the post's owner.
 */
package com.minenor.dinner.module.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.hunt.bean.BannerBean;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.H5Activity;
import com.minenor.dinner.base.bean.H5Param;
import com.minenor.dinner.module.dynamic.DynamicDetailActivity;
import com.minenor.dinner.module.dynamic.DynamicDetailVideoActivity;
import com.minenor.dinner.module.dynamic.DynamicNotifycationActivity;
import com.minenor.dinner.module.dynamic.MyDynamicActivity;
import com.minenor.dinner.module.dynamic.adapter.DynamicAdapter;
import com.minenor.dinner.module.dynamic.model.GiveGiftDynamicEvent;
import com.minenor.dinner.module.dynamic.model.LoveUserInfo;
import com.minenor.dinner.module.dynamic.model.PraiseDynamicEvent;
import com.minenor.dinner.module.dynamic.model.SendGiftByDynamicEvent;
import com.minenor.dinner.module.dynamic.mvp.presenter.LovePresenter;
import com.minenor.dinner.module.dynamic.mvp.view.LoveView;
import com.minenor.dinner.module.dynamic.request.DynamicGiveGiftRequest;
import com.minenor.dinner.module.dynamic.request.DynamicPraiseRequest;
import com.minenor.dinner.module.dynamic.request.GetDynamicNumberRequest;
import com.minenor.dinner.module.dynamic.request.LoveDynamicRequest;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;
import com.minenor.dinner.module.dynamic.response.DynamicGiveGiftResponse;
import com.minenor.dinner.module.dynamic.response.GetDynamicNumberResponse;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.module.main.di.MainDynamicComponent;
import com.minenor.dinner.module.main.di.module.MainDynamicModule;
import com.minenor.dinner.module.message.model.Gift;
import com.minenor.dinner.module.message.request.GetGiftRequest;
import com.minenor.dinner.module.message.response.GetGiftListResponse;
import com.minenor.dinner.module.message.session.extension.GiftAttachment;
import com.minenor.dinner.netease.nim.uikit.session.module.ModeuleProxy2;
import com.minenor.dinner.util.SystemUtil;
import com.minenor.dinner.widget.CarouselViewPager;
import com.minenor.dinner.widget.SendGiftByDynamicDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainDynamicFragment extends DaggerMvpFragment<LoveView, LovePresenter, MainDynamicComponent> implements HasComponent<MainDynamicComponent>,LoveView, WheelPickerFactory.OnWheelClickListener, CarouselViewPager.OnCarouselItemClickListener {

    @Bind(R.id.iv_cover)
    RoundedImageView iv_cover;

    @Bind(R.id.love_list)
    PullToRefreshListView contentView;

    @Bind(R.id.love_message)
    ImageView messageBtn;

    @Bind(R.id.my_dynamic_btn)
    RelativeLayout myDynamicBtn;

    @Bind(R.id.love_number)
    TextView loveNumber;

    @Bind(R.id.empty_view)
    TextView emptyView;

    @Bind(R.id.title_bar)
    RelativeLayout titleBar;

    /**
     * Stored on each pull-down or load-more, but loadData ignores its argument and builds the
     * request from page alone.
     */
    private boolean pullToRefresh;
    /**
     * True only while a load-more request is outstanding, so showError knows whether to roll page
     * back.
     */
    private boolean isLoadMore;
    /**
     * 1-based page number sent with each feed request; page 1 also means the list and banners are
     * rebuilt.
     */
    private int page = 1;
    private int isPraise = 0;
    private LoveDynamicResponse loveDynamicResponse;

    private ArrayList<LoveUserInfo> loveUserInfos;

    private DynamicAdapter adapter;

    private static final int PAGE_SIZE = 10;

    private LoginResponse loginResponse;

    /**
     * The Boolean wrapper fields are compared with auto-unboxing, so they must not be set to null.
     */
    private Boolean isFirst = true;
    private Boolean onResume = false;

    @Bind(R.id.layout_banner)
    View layout_banner;

    @Bind(R.id.carousel_view_pager)
    CarouselViewPager carousel_view_pager;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected MainDynamicComponent createComponent() {
        return App.get().appComponent().plus(new MainDynamicModule());
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registration is paired with the unregister in onViewCreated's counterpart,
        // onDestroyView, so the event handlers run only while this view exists.
        EventBus.getDefault().register(this);

        // Every feed, badge and gift request reads the token from loginResponse, so the user has
        // to be loaded first.
        if (loginResponse == null) {
            getLoginUser();
        }

        loveUserInfos = new ArrayList<LoveUserInfo>();
        // Adds an empty footer row as wide as the screen and as tall as the bottom_bar_height
        // dimension, leaving blank space after the last post.
        TextView bg = new TextView(getActivity());
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(SystemUtil.getScreenWidth(getActivity()),
                getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        bg.setLayoutParams(lp);
        contentView.getRefreshableView().addFooterView(bg);
        adapter = new DynamicAdapter(getActivity(), loveUserInfos, false);
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Turns the list position into an index into loveUserInfos. For example, with one
                // header view, position 1 becomes index 0, and the footer row lands at index size,
                // which the check below rejects.
                int index = position - contentView.getRefreshableView().getHeaderViewsCount();
                // header and footer views are not list items
                if (index < 0 || index >= loveUserInfos.size()) {
                    return;
                }
                LoveUserInfo info = loveUserInfos.get(index);
                // A status image_video of 2 opens the video detail screen; any other value opens
                // the ordinary detail screen. Both receive the post's d_id as "did".
                if (info.getStatus().getImage_video() == 2) {
                    Intent intent = new Intent(getActivity(), DynamicDetailVideoActivity.class);
                    intent.putExtra("did", info.getBasic().getD_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
                    intent.putExtra("did", info.getBasic().getD_id());
                    startActivity(intent);
                }
            }
        });
        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down always restarts at page 1, so loadDataSuccess clears the list before
                // adding rows.
                pullToRefresh = true;
                isLoadMore = false;
                page = 1;
                loadData(pullToRefresh);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadMore();
            }
        });
        // Only reached when a login was already held, for example after the view is recreated.
        // Otherwise the first load waits for onGetLoginUserSuccess.
        if (loginResponse != null) {
            page = 1;
            loadData(true);
        }

        messageBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the new-activity badge when the notification screen is opened;
                // getDynamicNumberSuccess can show it again.
                loveNumber.setVisibility(View.GONE);
                startActivity(new Intent(getActivity(), DynamicNotifycationActivity.class));
            }
        });

        myDynamicBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyDynamicActivity.class));
            }
        });

        layout_banner.requestFocus();
        carousel_view_pager.setOnCarouselItemClickListener(this);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SendGiftByDynamicEvent event){
        if (!isResumed()) return; // a screen under another one leaves the other's taps to it
        // Kept so sendGiftSuccess can build the IM gift attachment after the server accepts the
        // gift.
        selectGift = event.getGift();
        presenter.execute(buildSendGiftRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getGift().getGift_id()));
    }

    public void sendMessage(IMMessage message, ModeuleProxy2 module) {
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseDynamicEvent event) {
        if (!isResumed()) return; // a screen under another one leaves the other's taps to it
        DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
        dynamicPraiseRequest.setD_id(event.getDid());
        dynamicPraiseRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
        presenter.execute(dynamicPraiseRequest);
    }

    /**
     * The post id comes from the stored GiveGiftDynamicEvent, so a GiveGiftDynamicEvent must have
     * been handled before any send.
     */
    private DynamicGiveGiftRequest buildSendGiftRequest(String token, String giftId) {
        DynamicGiveGiftRequest request = new DynamicGiveGiftRequest();
        request.setToken(token);
        request.setGift_id(giftId);
        request.setD_id(giveGiftDynamicEvent.getDid());
        return request;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Latest give-gift event. It supplies the post id for the send request and the owner's uid for
     * the dialog and the IM message.
     */
    private GiveGiftDynamicEvent giveGiftDynamicEvent;
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GiveGiftDynamicEvent event) {
        if (!isResumed()) return; // a screen under another one leaves the other's taps to it
        giveGiftDynamicEvent = event;
        presenter.execute(buildGetGiftRequest(loginResponse.getUserInfo().getBasic().getToken()));
    }

    private GetGiftRequest buildGetGiftRequest(String token) {
        GetGiftRequest request = new GetGiftRequest();
        request.setToken(token);
        request.setType("1");
        return request;
    }

    /**
     * Example: a load-more from page 2 requests page 3. If that request fails, showError sets page
     * back to 2, so the next pull-up asks for page 3 again.
     */
    private void loadMore() {
        // The page is incremented before the request; a failed request steps it back.
        page++;
        pullToRefresh = false;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

    /**
     * Sent with no fields set; the stored login is expected back through onGetLoginUserSuccess.
     */
    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    private void getLoginUser() {
        presenter.execute(buildLoginRequest());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.main_fragment_love;
    }

    @Override
    public LovePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onResult(View v, IWheelVo[] result, int[] indexs, String[] unit) {

    }

    /**
     * The argument is not read. The request takes page from the field, so callers must set page
     * before calling.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.execute(buildRequest());
    }

    private LoveDynamicRequest buildRequest() {
        LoveDynamicRequest request = new LoveDynamicRequest();
        // Requests PAGE_SIZE (10) posts for the current page.
        request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        request.setCount(PAGE_SIZE);
        request.setPage(page);
        return request;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse loveDynamicEntity) {
        // Kept so onCarouseItemClick can map a banner position back to its link.
        loveDynamicResponse = loveDynamicEntity;
        ImageLoader.getInstance().displayImage(loveDynamicEntity.getLoveDynamicInfo().getAvatar().getImg().getUrl(), iv_cover, manAvatarImageOptions);
        // On page 1 the old rows are dropped and the banner is rebuilt. The banner is hidden when
        // the list is null or empty, and otherwise gets one image URL per banner, in order.
        if (page == 1) {
            adapter.clear();
            List<BannerBean> data = loveDynamicEntity.getLoveDynamicInfo().getBanners();
            if(data != null && !data.isEmpty()) {
                layout_banner.setVisibility(View.VISIBLE);
                List<String> url_list = new ArrayList<>();
                for (BannerBean bannerBean : data) {
                    String url = bannerBean.getImage().getImg().getUrl();
                    url_list.add(url);
                }
                carousel_view_pager.setImageResPaths(url_list);
            } else {
                layout_banner.setVisibility(View.GONE);
            }
        }
        // A non-empty user list is appended to the rows already shown, so load-more pages
        // accumulate.
        if (loveDynamicEntity.getLoveDynamicInfo().getUser() != null && loveDynamicEntity.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(loveDynamicEntity.getLoveDynamicInfo().getUser());
            emptyView.setVisibility(View.GONE);
        } else {
            // The no-more-data toast is skipped only when onResume is true; the flag is reset to
            // false after every result.
            if (!onResume) {
                ToastUtil.showToast(getActivity(), "没有更多数据了");
            }
            // The empty view is shown only for an empty first page, so an empty load-more keeps
            // the rows already listed.
            if (page == 1) {
                emptyView.setVisibility(View.VISIBLE);
            }
        }
        onResume = false;
        isLoadMore = false;
        adapter.notifyDataSetChanged();
        // Ends the pull indicator for both pull-down and pull-up.
        contentView.onRefreshComplete();
    }

    @Override
    public void showErrorView() {

    }

    @Override
    public void showOpLoadingIndicator() {

    }

    @Override
    public void hideOpLoadingIndicator() {

    }

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        // Only a failed load-more changes page, undoing the increment in loadMore; a failed
        // refresh leaves page at 1.
        if (isLoadMore) {
            page--;
            isLoadMore = false;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse loginResponse) {
        // Keeps the first login received. The badge request below uses the token of the argument,
        // not necessarily the stored one.
        if (this.loginResponse == null) {
            this.loginResponse = loginResponse;
        }
        // In the pull-to-refresh library this starts a refresh and fires the pull-down listener,
        // which sends the first feed request.
        contentView.setRefreshing();

        //获取用户新消息
        GetDynamicNumberRequest getDynamicNumberRequest = new GetDynamicNumberRequest();
        getDynamicNumberRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
        presenter.execute(getDynamicNumberRequest);
    }

    @Override
    public void onNoLogin() {
    }

    private Gift selectGift;
    @Override
    public void getGiftSuccess(GetGiftListResponse getGiftListResponse) {
        // The dialog receives the post owner's uid, the gift list and the currency balance. It is
        // stored so the send callbacks can dismiss it.
        giftDialog = new SendGiftByDynamicDialog(getActivity(), giveGiftDynamicEvent.getUid(), false, getGiftListResponse.getGiftListInfo().getGifts(), getGiftListResponse.getGiftListInfo().getBalance_currency_num(), 1);
        giftDialog.show(getActivity().getSupportFragmentManager(), "SendGiftDialog");
    }

    @Override
    public void getGiftFail(String err) {
        ToastUtil.showToast(getActivity(), err);
    }

    private SendGiftByDynamicDialog giftDialog = null;
    @Override
    public void sendGiftSuccess(DynamicGiveGiftResponse sendGiftResponse) {
        // The dialog is dismissed and dropped whether the send succeeds or fails.
        giftDialog.dismiss();
        giftDialog = null;
        selectGift.setGift_type("pay");
        GiftAttachment attachment = new GiftAttachment(selectGift);
        // Sent peer-to-peer to the uid from the stored GiveGiftDynamicEvent, with the selected
        // gift as a custom attachment.
        IMMessage message = MessageBuilder.createCustomMessage(giveGiftDynamicEvent.getUid(), SessionTypeEnum.P2P, "礼物消息", attachment);
        sendMessage(message, null);
        // Starts a refresh without scrolling, which again fires the pull-down listener and reloads
        // page 1.
        contentView.setRefreshing(false);
    }

    @Override
    public void sendGiftFail(String err) {
        giftDialog.dismiss();
        giftDialog = null;
        ToastUtil.showToast(getActivity(), err);
   }

    @Override
    public void commentPraiseSuccess(CommentPraiseResponse response) {
        ToastUtil.showToast(getActivity(), response.getErrMsg());
    }

    @Override
    public void commentPraiseFail(String message) {
        ToastUtil.showToast(getActivity(), message);
    }

    @Override
    public void getDynamicNumberSuccess(GetDynamicNumberResponse response) {
        // The badge is visible only when the server reports more than zero new items.
        if (response.getItems().getDynamics_count() > 0) {
            loveNumber.setVisibility(View.VISIBLE);
        } else {
            loveNumber.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by all instances. The default avatar appears while loading, for an empty URL and on
     * failure. Images are cached in memory and on disk, and RGB_565 uses 2 bytes per pixel instead
     * of ARGB_8888's 4.
     */
    public static DisplayImageOptions manAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_400_man)
            .showImageOnFail(R.drawable.my_default_400_man)
            .considerExifParams(true)
            .showImageOnLoading(R.drawable.my_default_400_man)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    @Override
    public void onStart() {
        super.onStart();
        // The carousel turns only between onStart and onStop, so it stops while the fragment is
        // not visible.
        carousel_view_pager.startCarousel();
    }

    @Override
    public void onStop() {
        super.onStop();
        carousel_view_pager.cancel();
    }

    @Override
    public void onCarouseItemClick(int position) {
        // position indexes the banner list of the last loaded response, in the same order as the
        // URLs given to the carousel.
        List<BannerBean> data = loveDynamicResponse.getLoveDynamicInfo().getBanners();
        String url = data.get(position).getUrl();
        if (url.startsWith("mu://event/people")) {
            String uid = url.substring(url.lastIndexOf("/") + 1);
            NavigateManager.overlay(getActivity(), TaProfileActivity.class, uid);
        } else {
            H5Param param = new H5Param();
            param.setTargetUrl(url);
            NavigateManager.overlay(getActivity(), H5Activity.class, param);
        }
    }
}
