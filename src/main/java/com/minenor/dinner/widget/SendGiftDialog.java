/*
 * Shows a paged gift picker dialog: each ViewPager page is a GridView of gifts, with a dot
 * indicator, a coin balance, a send button and a recharge button. The constructor copies the gift
 * list, picks the page size from the gravity and computes the page count. onViewCreated calls
 * initView, which binds the views and has setupView build each page from getPageData. A grid click
 * updates selectedGift through onItemClick and clearGridViewChoice, and the send button posts a
 * SendGiftEvent on the default EventBus. A successful return from ChargeActivity adds the returned
 * coins to the balance label.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.module.message.adapter.GiftListAdapter;
import com.minenor.dinner.module.message.adapter.GiftPageAdapter;
import com.minenor.dinner.module.message.model.Gift;
import com.minenor.dinner.module.message.model.SendGiftEvent;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.netease.nim.uikit.common.util.string.StringUtil;
import com.minenor.dinner.widget.pageindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 送礼弹窗
 */

public class SendGiftDialog extends BaseDialogFragment
        implements AdapterView.OnItemClickListener, ViewPager.OnPageChangeListener, View.OnClickListener
{
    public static String TAG = SendGiftDialog.class.getSimpleName();

    private static final int ERROR_CODE_CORN_NOT_ENOUGH = 130;

    /**
     * onActivityResult matches this request code to recognise the return from ChargeActivity.
     */
    public static final int INTENT_SEND_GIFT_DIALOG_REQUEST_CODE_CHARGE = 100;

    public static final int SEND_GIFT_STATUS_SUCCESS = 1;
    public static final int SEND_GIFT_STATUS_FAILURE = 0;

    // 送礼结果回调
    public interface OnSendGiftListener
    {
        void sendGiftResult(int status, Gift gift);
    }

    // 弹窗的显示位置
    public static final int DIALOG_GRAVITY_CENTER = 0;
    /**
     * Bottom gravity stretches the window to screen width in onStart and raises the page size to
     * 8; center keeps 6.
     */
    public static final int DIALOG_GRAVITY_BOTTOM = 1;
    private int mGravity = DIALOG_GRAVITY_CENTER;

    private GiftPageAdapter mPageAdapter;

    private CirclePageIndicator cpi_vp_indicator;

    private List<Gift> giftLists;                         // 礼物列表
    /**
     * Holds one GridView per page, in page order, so an index here equals a ViewPager position.
     */
    private List<GridView> pageList;

    private int pageCount = 0;                            // 总共的页数
    /**
     * This is only a default; the constructor overwrites it for both known gravities.
     */
    private int maxCountEachPage = 6;                    // 每一页最多的礼品数

    private ViewPager vp_gift;
    private LayoutInflater layoutInflater;

    private TextView title;
    private ImageView iv_close;

    private TextView tv_left_gold;
    private LinearLayout moneyLayout;
    private Button btn_send;
    private Button btn_recharge;

    private Context context;
    private String toUid;
    /**
     * The gift the send button posts: first set by setupView, replaced on each grid click, and
     * null when there are no gifts.
     */
    private Gift selectedGift;

    private int leftGold;//剩余金币

    /**
     * A value of 1 selects giving mode (balance, recharge, 赠送); any other value selects request
     * mode (索要).
     */
    private int gender = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Android only accepts window features before content is added, so this runs before
        // inflation.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        // With a transparent window background, the inflated layout's own shape is the only
        // visible background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;

        // Both gravities use the same layout; gravity only affects the width in onStart and the
        // page size.
        int layoutId = R.layout.dialog_send_gift_center;

        window.setAttributes(lp);
        View contentView = inflater.inflate(layoutId, container, false);

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs after super.onStart(), which shows the dialog. It sets the width to the screen
        // width in pixels and keeps the current height attribute.
        if (mGravity == DIALOG_GRAVITY_BOTTOM) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
            getDialog().getWindow().setLayout(dm.widthPixels,
                    getDialog().getWindow().getAttributes().height);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Blur values go to BaseDialogFragment only when blur was requested in the constructor.
        if (isNeedBgBlur) {
            setBlurRadius(15);
            setDownScaleFactor(8.0f);
        }

        initView();
    }

    // 初始化view
    private void initView() {

        moneyLayout = (LinearLayout) getView().findViewById(R.id.money_layout);

        title = (TextView) getView().findViewById(R.id.title);
        iv_close = (ImageView) getView().findViewById(R.id.iv_close);

        vp_gift = (ViewPager) getView().findViewById(R.id.vp_gift);
        cpi_vp_indicator = (CirclePageIndicator) getView().findViewById(R.id.cpi_vp_indicator);

        tv_left_gold = (TextView) getView().findViewById(R.id.tv_left_gold);

        btn_recharge = (Button) getView().findViewById(R.id.btn_recharge);
        btn_send = (Button) getView().findViewById(R.id.btn_send);

        iv_close.setOnClickListener(this);
        btn_recharge.setOnClickListener(this);
        btn_send.setOnClickListener(this);

        // Starting disabled keeps sending off for an empty list; setupView enables the button when
        // it preselects a gift.
        toggleSendBtn(false);
        setupView(pageCount);

        // The "<n>金币" format is parsed back by onActivityResult, so the suffix must match there.
        tv_left_gold.setText(leftGold + "金币");

        if (gender == 1) {
            title.setText("赠送礼物");
            moneyLayout.setVisibility(View.VISIBLE);
            btn_recharge.setVisibility(View.VISIBLE);
            btn_send.setText("赠送");
        } else {
            btn_send.setText("索要");
            moneyLayout.setVisibility(View.GONE);
            btn_recharge.setVisibility(View.GONE);
            title.setText("索要礼物");
        }

    }

    // 初始化礼品列表
    private void setupView(int pageCount) {
        // With zero pages no grids or adapter are created and mPageAdapter stays null, which
        // clearGridViewChoice checks for.
        if (pageCount > 0) {
            layoutInflater = LayoutInflater.from(context);
            for (int i = 0; i < pageCount; i++) {
                GridView gridView = (GridView) layoutInflater.inflate(R.layout.dialog_send_gift_gridview, null, false);
                gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
                // Columns are half the page size: 3 columns for 6 gifts and 4 columns for 8,
                // giving 2 rows either way.
                gridView.setNumColumns(maxCountEachPage / 2);

                GiftListAdapter adapter = new GiftListAdapter(context, R.layout.item_list_home_send_gift, getPageData(i + 1), mGravity);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(this);

                // Preselecting the first gift of page one means the dialog opens with a gift
                // chosen and sending enabled.
                if (i == 0) {
                    gridView.setItemChecked(0, true);
                    selectedGift = (Gift) adapter.getItem(0);
                    toggleSendBtn(true);
                }

                pageList.add(gridView);
            }

            mPageAdapter = new GiftPageAdapter(pageList);
            vp_gift.setAdapter(mPageAdapter);

            cpi_vp_indicator.setViewPager(vp_gift);
            vp_gift.addOnPageChangeListener(this);

            // With a single page the indicator is made invisible rather than gone, so it keeps its
            // space in the layout.
            if (pageCount == 1) {
                cpi_vp_indicator.setVisibility(View.INVISIBLE);
            }else {
                cpi_vp_indicator.setVisibility(View.VISIBLE);

            }
        }
    }

    // 根据页码(从1开始)获得对应的页数据
    private List<Gift> getPageData(int currentPage) {
        // Page numbers are 1-based; out-of-range pages return null. For 14 gifts at 8 per page
        // (pageCount 2), page 1 is subList(0, 8) and page 2 is subList(8, 14).
        boolean errorParam = currentPage < 1 | currentPage > pageCount;
        return errorParam ? null :
                currentPage < pageCount ?
                        giftLists.subList((currentPage - 1) * maxCountEachPage, maxCountEachPage * currentPage) :
                        giftLists.subList((currentPage - 1) * maxCountEachPage, giftLists.size());
    }

    /**
     * Unchecks the checked item on every page other than currentPage; the current page's
     * single-choice mode replaces its own check.
     */
    private void clearGridViewChoice(int currentPage) {
        if (mPageAdapter != null) {
            for (int i = 0; i < mPageAdapter.getCount(); i++) {
                if (i != currentPage) {
                    int checkPosition = mPageAdapter.getItem(i).getCheckedItemPosition();
                    if (checkPosition != -1) {
                        mPageAdapter.getItem(i).setItemChecked(checkPosition, false);
                    }
                }
            }
        }
    }

    /**
     * Only the enabled state changes here; the button's look comes from the layout.
     */
    private void toggleSendBtn(boolean toggle) {
        btn_send.setEnabled(toggle);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.btn_recharge:
                Intent toCharge = new Intent(context, ChargeActivity.class);
                // The dialog is dismissed right after ChargeActivity is started.
                startActivityForResult(toCharge, INTENT_SEND_GIFT_DIALOG_REQUEST_CODE_CHARGE);

                this.dismiss();
                break;
            case R.id.btn_send:
                // selectedGift is null only when the gift list was empty.
                if (null != selectedGift) {
                    // The event carries the gift and whether the dialog is in giving mode (gender
                    // 1).
                    EventBus.getDefault().post(new SendGiftEvent(selectedGift, gender == 1));
                }
                break;
        }
    }

    // 页面状态改变事件
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrollStateChanged(int state) { }

    // GridView的item点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        toggleSendBtn(true);
        // Checks on other pages are cleared first so that only the newly clicked gift stays
        // checked.
        clearGridViewChoice(vp_gift.getCurrentItem());
        mPageAdapter.getItem(vp_gift.getCurrentItem()).setItemChecked(position, true);
        // position refers to the visible page, so the gift comes from the adapter of the grid at
        // the current ViewPager item.
        selectedGift = (Gift) mPageAdapter.getItem(vp_gift.getCurrentItem()).getAdapter().getItem(position);
    }

    /**
     * giftList must be non-null because addAll copies it. Page count example: 14 gifts give
     * ceil(14/6) = 3 pages centered and ceil(14/8) = 2 at the bottom. Other gravities keep 6 per
     * page.
     */
    public SendGiftDialog(Context context, String toUid, boolean isNeedBgBlur, int gravity, List<Gift> giftList, int leftGold, int gender) {

        this.context = context;
        this.toUid = toUid;
        this.gender = gender;

        this.isNeedBgBlur = isNeedBgBlur;
        mGravity = gravity;

        pageList = new ArrayList<>();
        giftLists = new ArrayList<>();

        if (this.mGravity == DIALOG_GRAVITY_CENTER) {
            maxCountEachPage = 6;
        } else if (this.mGravity == DIALOG_GRAVITY_BOTTOM) {
            maxCountEachPage = 8;
        }

        giftLists.addAll(giftList);
        pageCount = (int) Math.ceil(giftLists.size() * 1.0d / maxCountEachPage);

        this.leftGold = leftGold;
    }

    // 默认居中显示
    public SendGiftDialog(Context context, String toUid, boolean isNeedBgBlur, List<Gift> giftList, int leftGold, int gender) {
        this(context, toUid, isNeedBgBlur, DIALOG_GRAVITY_CENTER, giftList, leftGold, gender);
    }

    // 默认背景不模糊
    public SendGiftDialog(Context context, String toUid, int gravity, List<Gift> giftList, int leftGold, int gender) {
        this(context, toUid, false, gravity, giftList, leftGold, gender);
    }

    // The system recreates the dialog with this after a rotation or a restore; it comes back
    // without gifts, so it can only be closed.
    public SendGiftDialog() {
    }


    private OnSendGiftListener mOnSendGiftListener;

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
    }

    // 跳入充值界面回调
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on a successful recharge result. For example, "100金币" plus an extra "corn" of
        // "50" shows "150金币"; an empty extra leaves the label as it is.
        if (resultCode == getActivity().RESULT_OK && requestCode == INTENT_SEND_GIFT_DIALOG_REQUEST_CODE_CHARGE) {
            String corn = data.getStringExtra("corn");
            if (!StringUtil.isEmpty(corn)) {
                int recharge_corn = Integer.valueOf(corn);
                String left_corn_str = tv_left_gold.getText().toString().replace("金币", "");
                int left_corn = Integer.valueOf(left_corn_str);

                tv_left_gold.setText(recharge_corn + left_corn + "金币");
            }
        }
        // super receives every result, handled here or not.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setOnSendGiftListener(OnSendGiftListener listener) {
        mOnSendGiftListener = listener;
    }

}
