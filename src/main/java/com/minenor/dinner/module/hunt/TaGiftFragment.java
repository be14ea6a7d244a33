/*
 * Shows the gifts of the user given by uid in a grid. After the view is created, the fragment asks
 * the presenter for the logged-in user. onGetLoginUserSuccess then builds a GetTaGiftRequest from
 * that user's token and the stored uid, and getTaGiftSuccess feeds the returned pictures to the
 * adapter. The uid argument must be set through getInstance before the view is created.
 */
package com.minenor.dinner.module.hunt;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.utils.ToastUtil;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.module.hunt.adapter.TaGiftAdapter;
import com.minenor.dinner.module.hunt.di.component.GetTaGiftComponent;
import com.minenor.dinner.module.hunt.di.module.GetTaGiftModule;
import com.minenor.dinner.module.hunt.mvp.presenter.GetTaGiftPresenter;
import com.minenor.dinner.module.hunt.mvp.view.GetTaGiftView;
import com.minenor.dinner.module.hunt.request.GetTaGiftRequest;
import com.minenor.dinner.module.hunt.response.GetTaGiftResponse;
import com.minenor.dinner.widget.ExpandGridView;

import java.util.ArrayList;

public class TaGiftFragment extends DaggerMvpFragment<GetTaGiftView, GetTaGiftPresenter, GetTaGiftComponent>
        implements HasComponent<GetTaGiftComponent>, GetTaGiftView {

    @Bind(R.id.edit_back)    ImageView back;

    @Bind(R.id.gift_gridview)      ExpandGridView gridView;

    /**
     * Starts empty in onViewCreated and grows through addInfo as gift data arrives.
     */
    private TaGiftAdapter myGiftAdapter;

    /**
     * Copied from the fragment arguments in onViewCreated and later sent as the target uid of the
     * gift request.
     */
    private String uid;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_ta_gift_layout;
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: the arguments come from getInstance; without them getArguments() returns
        // null and this line throws.
        uid = getArguments().getString("uid");
        myGiftAdapter = new TaGiftAdapter(getActivity(), R.layout.item_my_gift_layout, new ArrayList<>());
        gridView.setAdapter(myGiftAdapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Starts the two-step load, because the login-user lookup must finish before the gift
        // request can carry its token.
        getLoginUser();
    }

    private void getLoginUser() {
        presenter.execute(buildLoginRequest());
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }


    @Override
    public void getTaGiftSuccess(GetTaGiftResponse getTaGiftResponse) {
        // Follows the response chain TaGiftInfo, gifts, pic_data and appends that list to the
        // adapter.
        myGiftAdapter.addInfo(getTaGiftResponse.getTaGiftInfo().getGifts().getPic_data());
    }

    @Override
    public void getTaGiftFail(String msg) {
        ToastUtil.showToast(getActivity(),msg);
    }

    /**
     * Stores uid under the "uid" argument key that onViewCreated reads back.
     */
    public static TaGiftFragment getInstance(String uid) {
        TaGiftFragment taGiftFragment = new TaGiftFragment();
        Bundle bundle = new Bundle();
        bundle.putString("uid",uid);
        taGiftFragment.setArguments(bundle);
        return taGiftFragment;
    }

    @Override
    protected GetTaGiftComponent createComponent() {
        // Each call builds a new component from the app component with a fresh GetTaGiftModule.
        return App.get().appComponent().plus(new GetTaGiftModule());
    }


    @Override
    public GetTaGiftPresenter createPresenter() {
        return getComponent().presenter();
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

    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // This is the second step of the load: the token from the logged-in user's basic info and
        // the stored uid together form the gift request.
        GetTaGiftRequest request = new GetTaGiftRequest();
        request.setToken(response.getUserInfo().getBasic().getToken());
        request.setUid(uid);
        presenter.execute(request);
    }

    @Override
    public void onNoLogin() {

    }
}
