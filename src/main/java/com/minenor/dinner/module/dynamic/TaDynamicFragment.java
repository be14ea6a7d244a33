/*
 * Shows the dynamic posts of the user given by the uid argument as a paged pull-to-refresh list,
 * and handles gift and praise actions that arrive as EventBus events. onViewCreated registers on
 * EventBus and asks the presenter for the logged-in user; once that answer stores the token, a
 * list refresh resets page to 1 and loadData requests posts, which loadDataSuccess replaces or
 * appends. Pull-up advances page and showError rolls a failed advance back. Gifting runs in three
 * steps: a GiveGiftDynamicEvent fetches the gift list, getGiftSuccess opens a dialog, and a
 * SendGiftByDynamicEvent sends the gift, followed by an IM gift message.
 */
package com.minenor.dinner.module.dynamic;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.dynamic.adapter.DynamicAdapter;
import com.minenor.dinner.module.dynamic.di.component.TaDynamicComponent;
import com.minenor.dinner.module.dynamic.di.module.TaDynamicModule;
import com.minenor.dinner.module.dynamic.model.GiveGiftDynamicEvent;
import com.minenor.dinner.module.dynamic.model.LoveUserInfo;
import com.minenor.dinner.module.dynamic.model.PraiseDynamicEvent;
import com.minenor.dinner.module.dynamic.model.SendGiftByDynamicEvent;
import com.minenor.dinner.module.dynamic.mvp.presenter.LovePresenter;
import com.minenor.dinner.module.dynamic.mvp.view.LoveView;
import com.minenor.dinner.module.dynamic.request.DynamicGiveGiftRequest;
import com.minenor.dinner.module.dynamic.request.DynamicPraiseRequest;
import com.minenor.dinner.module.dynamic.request.LoveDynamicRequest;
import com.minenor.dinner.module.dynamic.response.CommentPraiseResponse;
import com.minenor.dinner.module.dynamic.response.DynamicGiveGiftResponse;
import com.minenor.dinner.module.dynamic.response.GetDynamicNumberResponse;
import com.minenor.dinner.module.dynamic.response.LoveDynamicResponse;
import com.minenor.dinner.module.message.model.Gift;
import com.minenor.dinner.module.message.request.GetGiftRequest;
import com.minenor.dinner.module.message.response.GetGiftListResponse;
import com.minenor.dinner.module.message.session.extension.GiftAttachment;
import com.minenor.dinner.netease.nim.uikit.session.module.ModeuleProxy2;
import com.minenor.dinner.util.SystemUtil;
import com.minenor.dinner.widget.SendGiftByDynamicDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * As the LoveView, the presenter reports its results through the callbacks below; the wheel-picker
 * onResult callback does nothing.
 */
public class TaDynamicFragment extends DaggerMvpFragment<LoveView, LovePresenter, TaDynamicComponent> implements
        HasComponent<TaDynamicComponent>, LoveView, WheelPickerFactory.OnWheelClickListener {

    /**
     * Shared options that show the default male avatar while loading, for an empty URI and on
     * failure, cache in memory and on disk, and decode as RGB_565 at two bytes per pixel.
     */
    public static DisplayImageOptions manAvatarImageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_400_man).showImageOnFail(R.drawable.my_default_400_man)
            .considerExifParams(true).showImageOnLoading(R.drawable.my_default_400_man).cacheInMemory(true)
            .cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY).build();

    @Bind(R.id.love_list)
    PullToRefreshListView contentView;
    @Bind(R.id.empty_view)
    TextView emptyView;
    @Bind(R.id.title_bar)
    RelativeLayout titleBar;
    @Bind(R.id.edit_back)
    ImageView editBack;

    PopupWindow photoPopupWindow;

    /**
     * 1-based page of the latest post request; pull-down resets it to 1 and loadMore advances it.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 10;
    /**
     * Set by loadMore and cleared by a pull-down, a load result or an error, so showError can tell
     * whether to undo the page increment.
     */
    private boolean isLoadMore;
    private boolean pullToRefresh;
    /**
     * Set once by onGetLoginUserSuccess; every request except the login lookup takes its token
     * from it.
     */
    private LoginResponse loginResponse;
    private DynamicAdapter adapter;
    private ArrayList<LoveUserInfo> loveUserInfos;
    private Gift selectGift;
    private String uid;
    private int setViewStatus = 0;
    /**
     * Last GiveGiftDynamicEvent received; its post id goes into the give-gift request and its uid
     * names the recipient of the dialog and the IM message, so sending needs such an event first.
     */
    private GiveGiftDynamicEvent giveGiftDynamicEvent;
    private int isPraise = 0;
    private ArrayList<RadioButton> radioButtons;
    private Boolean isFirst = true;
    private Boolean onResume = false;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected TaDynamicComponent createComponent() {
        // Extends the application-wide component with a new TaDynamicModule; inject and
        // createPresenter obtain their objects through getComponent.
        return App.get().appComponent().plus(new TaDynamicModule());
    }

    /**
     * The uid stored here is read back in onViewCreated and becomes the query_uid of each post
     * request.
     */
    public static TaDynamicFragment getInstance(String uid) {
        TaDynamicFragment fragment = new TaDynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered here and unregistered in onDestroyView, so the handlers below receive events
        // only while the view exists.
        EventBus.getDefault().register(this);
        uid = getArguments().getString("uid");

        editBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        // This lookup is what leads to the first load, because onGetLoginUserSuccess starts the
        // list refresh.
        if (loginResponse == null) {
            getLoginUser();
        }
        loveUserInfos = new ArrayList<>();

        // spacer footer so the last item is not hidden behind the bottom bar
        TextView bg = new TextView(getActivity());
        AbsListView.LayoutParams tempLp = new AbsListView.LayoutParams(
                SystemUtil.getScreenWidth(getActivity()),
                getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        bg.setLayoutParams(tempLp);
        contentView.getRefreshableView().addFooterView(bg);

        adapter = new DynamicAdapter(getActivity(), loveUserInfos, false);
        contentView.setAdapter(adapter);
        contentView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Converts a list position to a post index; e.g. with one header row, position 3
                // maps to index 2, and the spacer footer's position maps to loveUserInfos.size().
                int index = position - contentView.getRefreshableView().getHeaderViewsCount();
                // the spacer footer is not a post
                if (index >= loveUserInfos.size()) {
                    return;
                }
                LoveUserInfo userInfo = loveUserInfos.get(index);
                // An image_video value of 2 opens the video detail screen and any other value the
                // regular one, both with the post id as "did".
                if (userInfo.getStatus().getImage_video() == 2) {
                    Intent intent = new Intent(getActivity(), DynamicDetailVideoActivity.class);
                    intent.putExtra("did", userInfo.getBasic().getD_id());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), DynamicDetailActivity.class);
                    intent.putExtra("did", userInfo.getBasic().getD_id());
                    startActivity(intent);
                }
            }
        });

        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1 and clears isLoadMore, so loadDataSuccess replaces
                // the list and an error leaves page unchanged.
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
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFreshEvent(SendGiftByDynamicEvent event) {
        if (!isResumed()) return; // a screen under another one leaves the other's taps to it
        // Keeps the chosen gift for sendGiftSuccess and asks to give it to the post of the stored
        // GiveGiftDynamicEvent, which buildSendGiftRequest reads.
        selectGift = event.getGift();
        presenter.execute(buildSendGiftRequest(loginResponse.getUserInfo().getBasic().getToken(), event.getGift().getGift_id()));
    }

    private DynamicGiveGiftRequest buildSendGiftRequest(String token, String gift_id) {
        DynamicGiveGiftRequest request = new DynamicGiveGiftRequest();
        request.setToken(token);
        request.setGift_id(gift_id);
        request.setD_id(giveGiftDynamicEvent.getDid());
        return request;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GiveGiftDynamicEvent event) {
        if (!isResumed()) return; // a screen under another one leaves the other's taps to it
        // Stored before the gift list request so getGiftSuccess and the later send steps can read
        // the post id and recipient uid.
        giveGiftDynamicEvent = event;
        presenter.execute(buildGetGiftRequest(loginResponse.getUserInfo().getBasic().getToken()));
    }

    private GetGiftRequest buildGetGiftRequest(String token) {
        GetGiftRequest request = new GetGiftRequest();
        request.setToken(token);
        request.setType("1");
        return request;
    }

    private void loadMore() {
        // The page advances before the request is sent. It is not reverted when the result is
        // empty, so the next pull-up asks for the page after it; a failed request reverts it.
        page++;
        pullToRefresh = false;
        isLoadMore = true;
        loadData(pullToRefresh);
    }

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
        return R.layout.ta_fragment_love;
    }

    @Override
    public LovePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onResult(View v, IWheelVo[] result, int[] clickPositions, String[] clickValues) {

    }

    /**
     * The flag is ignored; the page fetched depends only on the page field the callers set before
     * calling.
     */
    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.execute(buildRequest());
    }

    /**
     * Requests PAGE_SIZE posts of the profile user at the current page; e.g. page 3 asks for the
     * third block of 10 posts.
     */
    private LoveDynamicRequest buildRequest() {
        LoveDynamicRequest request = new LoveDynamicRequest();
        request.setToken(loginResponse.getUserInfo().getBasic().getToken());
        request.setCount(PAGE_SIZE);
        request.setPage(page);
        request.setQuery_uid(uid);
        return request;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void loadDataSuccess(LoveDynamicResponse response) {
        // Page 1 replaces the list and later pages append; an empty first page shows the empty
        // view, while an empty later page only shows the no-more-data toast.
        if (page == 1) {
            adapter.clear();
        }

        if (response.getLoveDynamicInfo().getUser() != null &&
                response.getLoveDynamicInfo().getUser().size() > 0) {
            adapter.addAll(response.getLoveDynamicInfo().getUser());
            emptyView.setVisibility(View.GONE);
        } else {
            if (!onResume) {
                ToastUtil.showToast(getActivity(), "没有更多数据了");
            }
            if (page == 1)
                emptyView.setVisibility(View.VISIBLE);
        }
        onResume = false;
        isLoadMore = false;

        adapter.notifyDataSetChanged();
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
        // Undoes the increment from loadMore; e.g. page 2 advanced to 3 and failed, so it returns
        // to 2 and the next pull-up asks for 3 again. An error while no pull-up is pending leaves
        // page alone.
        if (isLoadMore) {
            page--;
            isLoadMore = false;
        }
        contentView.onRefreshComplete();
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse loginUser) {
        // Keeps the first login user received; a later answer only starts another refresh.
        if (loginResponse == null) {
            loginResponse = loginUser;
        }
        // Starts the list's refresh through the listener set in onViewCreated, which loads page 1
        // now that a token is stored.
        contentView.setRefreshing();
    }

    @Override
    public void onNoLogin() {

    }

    private SendGiftByDynamicDialog giftDialog = null;

    @Override
    public void getGiftSuccess(GetGiftListResponse getGiftListResponse) {
        // Opens the dialog for the recipient from the stored event with the returned gifts and
        // currency balance; it is kept in giftDialog so the send result can dismiss it.
        giftDialog = new SendGiftByDynamicDialog(getActivity(), giveGiftDynamicEvent.getUid(), false, getGiftListResponse.getGiftListInfo().getGifts(), getGiftListResponse.getGiftListInfo().getBalance_currency_num(), 1);
        giftDialog.show(getActivity().getSupportFragmentManager(), "SendGiftDialog");
    }

    @Override
    public void getGiftFail(String err) {
        ToastUtil.showToast(getActivity(), err);
    }

    public void sendMessage(IMMessage message, ModeuleProxy2 proxy2) {
        // Sends through the NIM message service with the resend flag false.
        NIMClient.getService(MsgService.class).sendMessage(message, false);
    }

    /**
     * Asks to praise the post named in the event; the presenter reports the answer back to this
     * view.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PraiseDynamicEvent praiseDynamicEvent) {
        if (!isResumed()) return; // a screen under another one leaves the other's taps to it
        DynamicPraiseRequest dynamicPraiseRequest = new DynamicPraiseRequest();
        dynamicPraiseRequest.setD_id(praiseDynamicEvent.getDid());
        dynamicPraiseRequest.setToken(loginResponse.getUserInfo().getBasic().getToken());
        presenter.execute(dynamicPraiseRequest);
    }

    @Override
    public void sendGiftSuccess(DynamicGiveGiftResponse sendGiftResponse) {
        // Closes the dialog from getGiftSuccess, marks the gift as "pay" and sends it as a custom
        // P2P IM message to the uid from the stored GiveGiftDynamicEvent.
        giftDialog.dismiss();
        giftDialog = null;
        selectGift.setGift_type("pay");
        GiftAttachment giftAttachment = new GiftAttachment(selectGift);
        IMMessage message = MessageBuilder.createCustomMessage(giveGiftDynamicEvent.getUid(),
                SessionTypeEnum.P2P, "礼物消息", giftAttachment);
        sendMessage(message, null);
        // Starts a refresh without scrolling to the header; the refresh listener then reloads page
        // 1.
        contentView.setRefreshing(false);
    }

    @Override
    public void sendGiftFail(String err) {
        // The dialog is dismissed and dropped on failure as well, so the next GiveGiftDynamicEvent
        // builds a new one.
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
    public void getDynamicNumberSuccess(GetDynamicNumberResponse numberResponse) {
    }
}
