/*
 * Shows the coin recharge screen: a list of price packages, a payment channel choice and the
 * balance the account would have after paying. Loading runs as a chain: onViewCreated asks the
 * presenter for the logged-in user, onGetLoginUserSuccess uses its token to request packages, and
 * getPriceItemsSucess fills the list and wires the pay button. Paying runs through callbacks: the
 * confirm dialog calls onDialogPayClick, the presenter returns a charge to onGetChargeSuccess,
 * PaymentUtil starts payment, and onActivityResult passes the result back toward onPaySuccess.
 * selectPositionTag and chargeNum are shared by the adapter, list clicks and the pay path.
 */
package com.minenor.dinner.module.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.selmetix.base.adapter.BaseAdapterHelper;
import com.selmetix.base.adapter.QuickAdapter;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.data.base.response.GetChargeResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.mine.di.component.ChargeComponent;
import com.minenor.dinner.module.mine.di.module.ChargeModule;
import com.minenor.dinner.module.mine.model.PricePackageInfo;
import com.minenor.dinner.module.mine.mvp.presenter.ChargePresenter;
import com.minenor.dinner.module.mine.mvp.view.ChargeView;
import com.minenor.dinner.module.mine.request.ChargeRequest;
import com.minenor.dinner.module.mine.response.ChargeResponse;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.PaymentUtil;
import com.minenor.dinner.util.ToastDialog;
import com.minenor.dinner.widget.ExpandListView;

import java.util.List;

public class ChargeFragment extends DaggerMvpFragment<ChargeView, ChargePresenter, ChargeComponent>
		implements HasComponent<ChargeComponent>, ChargeView,
		AdapterView.OnItemClickListener,AppDialogHelper.DialogPaymentCallback,PaymentUtil.PaymentCallback {


	@Bind(R.id.lv_listview)
	ExpandListView listView;
	@Bind(R.id.back_btn)
	ImageView back;//充值页面返回按钮
	@Bind(R.id.money_num_text)
	TextView moneyNumText;//总共多少钱
	@Bind(R.id.charge_sure_btn)
	TextView chargeBtn;//确定支付按钮
	@Bind(R.id.pay_group)
	RadioGroup radioGroup;//支付宝或微信radiogroup
	@Bind(R.id.zhifubao_radio_button)
	RadioButton zhiFubaoBtn;//支付宝按钮

	/**
	 * Kept from the login step; onDialogPayClick reads its token, so it must be set before a
	 * payment is confirmed.
	 */
	private LoginResponse loginResponse;

	/**
	 * Channel code handed to the dialog, either "alipay" or "wx", recomputed from isZhiFuBao on
	 * every pay click.
	 */
	private String platForm="alipay";
	
	Boolean isZhiFuBao=true;//是否支付宝支付

	/**
	 * Null until packages load; onItemClick does nothing while it is null.
	 */
	private ChargeResponse chargeResponse;

	private ChargeAdapter adapter; //支付的适配器

	/**
	 * Index into the package list. ChargeAdapter's constructor first sets it to the last package
	 * whose default tag is 1, and it stays 0 when there is none. The pay button and the row
	 * highlight both read it.
	 */
	private int selectPositionTag;//选中的位置

	/**
	 * Coin count parsed from the selected package title; the success toast shows it.
	 */
	private int chargeNum;//充值的钱数
	
	@Override
	protected void inject() {
		getComponent().inject(this);
	}


	@Override
	public ChargePresenter createPresenter() {
		return getComponent().presenter();
	}

	@Override
	protected ChargeComponent createComponent() {
		return App.get().appComponent().plus(new ChargeModule());
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.activity_charge;
	}

	@Override
	public void onActivityCreated( @Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// Back closes the hosting activity as a whole rather than popping this fragment.
		back.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ChargeFragment.this.getActivity().finish();
			}
		});
	}
	
	
	
	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Starts the load chain; nothing else is requested until the login reply arrives.
		getLoginUser();
	}

	private void getLoginUser() {
		presenter.execute(new LoginRequest());
	}

	private void getChargeItems(String token) {
		presenter.execute(buildChargeRequest(token));
	}

	private ChargeRequest buildChargeRequest(String token) {
		ChargeRequest request = new ChargeRequest();

		request.setToken(token);


		return request;
	}
	
	
	
	
	
	@Override
	public void showOpLoadingIndicator() {

	}

	@Override
	public void hideOpLoadingIndicator() {

	}

	@Override
	public void showError(String msg) {
		ToastDialog.showToast(getActivity(),msg);
	}

	@Override
	public void getPriceItemsSucess(final ChargeResponse chargeResponse) {
		this.chargeResponse = chargeResponse;

		// The adapter constructor also sets selectPositionTag, so the adapter must be built before
		// the balance loop and before any pay click.
		adapter = new ChargeAdapter(getActivity(), R.layout.item_charge_layout, chargeResponse.getChargeInfo().getPricePackageInfos());
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);

		// The flag is true only when the checked id is the Alipay button; any other checked button
		// counts as the "wx" channel.
		radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId==zhiFubaoBtn.getId()){
					isZhiFuBao=true;
				}else{
					isZhiFuBao=false;
				}
			}
		});

		// Pay is wired only after packages load, so taps before that do nothing.
		chargeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
					if (isZhiFuBao) {
						platForm = "alipay";
					} else {
						platForm = "wx";
					}
				// Reads the shared selection index; when no package was default and none was
				// tapped, this is row 0.
				PricePackageInfo pricePackageInfo = adapter.getData().get(selectPositionTag);
				// Price and id are passed as strings; the user's confirmation comes back to this
				// fragment through onDialogPayClick.
				AppDialogHelper.showPaymentSureDialog(getActivity(),""+pricePackageInfo.getPrice_integer(),""+pricePackageInfo.getId(),platForm,ChargeFragment.this);
			}
		});

		// Finds the default package to show the starting balance; if several have tag 1, the last
		// one wins, matching the adapter's choice. Titles must be integer strings or parseInt
		// throws NumberFormatException. Example: a balance of 100 with title "50" shows 150 coins.
		for(int i=0;i<chargeResponse.getChargeInfo().getPricePackageInfos().size();i++){
			if(chargeResponse.getChargeInfo().getPricePackageInfos().get(i).getDefaultTag()==1){
				chargeNum=Integer.parseInt(chargeResponse.getChargeInfo().getPricePackageInfos().get(i).getPackage_title());
				int result=chargeResponse.getChargeInfo().getBalance_currency_num()+chargeNum;
				moneyNumText.setText("充值后账户余额："+result+"金币");
			}
		}
	}



	@Override
	public void getPriceItemsFailed(String err) {

	}

	@Override
	public void onGetLoginUserSuccess(LoginResponse response) {
		loginResponse=response;
		getChargeItems(response.getUserInfo().getBasic().getToken());
	}

	@Override
	public void onNoLogin() {

	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Guards against taps that arrive before packages have loaded.
		if(chargeResponse!=null){
			// Moves the highlight first, then the balance text follows the same row with the same
			// sum as the default case.
			adapter.setSelectPosition(position);

			chargeNum=Integer.parseInt(chargeResponse.getChargeInfo().getPricePackageInfos().get(position).getPackage_title());
			//获取真正充值的金币(当前金币+这次充值的钱数)
			int result=chargeResponse.getChargeInfo().getBalance_currency_num()
					+Integer.parseInt(chargeResponse.getChargeInfo().getPricePackageInfos().get(position).getPackage_title());
			moneyNumText.setText("充值后账户余额："+result+"金币");

		}

	}

	/**
	 * 充值回调
	 * @param pkgId 套餐id
	 * @param paymentChannel 支付方式
	 */
	@Override
	public void onDialogPayClick(String pkgId,String paymentChannel) {
		// The token comes from the stored login reply; the last two arguments are fixed values
		// passed unchanged to the command.
		Command.doGetCharge((ExecutePresenter) presenter,loginResponse.getUserInfo().getBasic().getToken(),pkgId
				,paymentChannel,"10000","");
	}

	@Override
	public void onGetChargeSuccess(GetChargeResponse response) {
		// Hands the server's charge object to PaymentUtil, with this fragment as the callback.
		PaymentUtil.startPay(this,response.getResult().getCharge());
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwarded so PaymentUtil can inspect the payment result, with this fragment passed as
		// its callback.
		PaymentUtil.onActivityResult(requestCode,resultCode,data,this);
	}

	@Override
	public void onPaySuccess() {
		// chargeNum holds the coin count of the default or last tapped package.
		ToastDialog.showToast(getActivity(),"恭喜！您已成功充值"+chargeNum+"金币");
		getActivity().finish();
	}

	//获取金币的适配器
	private class ChargeAdapter extends QuickAdapter<PricePackageInfo>{


		/**
		 * Besides storing the data, this sets the outer selectPositionTag to the last row with
		 * default tag 1, so each new adapter resets the selection.
		 */
		public ChargeAdapter(Context context, int layoutResId, List<PricePackageInfo> data) {
			super(context, layoutResId, data);
			for(int i=0;i<data.size();i++){
				if(data.get(i).getDefaultTag()==1){
					selectPositionTag=i;
				}
			}
		}

		@Override
		protected void convert(BaseAdapterHelper helper, PricePackageInfo item) {
			// Rows are rebound on every redraw, so both states are set explicitly to undo whatever
			// a recycled view last showed.
			ImageView checkState=helper.getView(R.id.check_state);
			//如果点击的position等于当前位置的position
			if(selectPositionTag==helper.getPosition()){
				checkState.setBackgroundResource(R.drawable.present_checked);
			}else{
				checkState.setBackgroundResource(R.drawable.present_default);
			}
			//价格标题
			TextView moneyText=helper.getView(R.id.money);
			moneyText.setText(item.getPackage_title()+"金币");
			//描述信息
			TextView discoutText=helper.getView(R.id.discout);
			discoutText.setText(item.getPackage_desc());
			//价格
			TextView moneyTrue=helper.getView(R.id.money_true);
			moneyTrue.setText(item.getPrice_integer()+"￥");
			//最后一个条目不显示线条
			if(getCount()-1==helper.getPosition()){
				helper.getView(R.id.line).setVisibility(View.GONE);
			}else{
				helper.getView(R.id.line).setVisibility(View.VISIBLE);
			}
		}

		public void setSelectPosition(int selectPosition){
			selectPositionTag=selectPosition;
			// Redraws all rows so the old highlight is cleared and the new one is drawn.
			notifyDataSetChanged();
		}
		public int getSelectPosition(){
			return selectPositionTag;
		}
	}
}
