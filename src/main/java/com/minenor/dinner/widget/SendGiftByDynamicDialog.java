/*
 * Shows a paged gift picker dialog: gifts are split into GridView pages inside a ViewPager with a
 * dot indicator, and the dialog also shows a coin balance, a send button and a recharge button.
 * The constructor copies the gift list, picks the page size from the gravity and computes the page
 * count. onViewCreated then calls initView, which binds the views and lets setupView build one
 * grid per page from getPageData. Clicks on a gift go through onItemClick and clearGridViewChoice
 * to update selectedGift, and the send button posts a SendGiftByDynamicEvent on the default
 * EventBus. A successful return from ChargeActivity adds the returned coins to the balance label.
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
import com.minenor.dinner.module.dynamic.model.SendGiftByDynamicEvent;
import com.minenor.dinner.module.message.adapter.GiftListAdapter;
import com.minenor.dinner.module.message.adapter.GiftPageAdapter;
import com.minenor.dinner.module.message.model.Gift;
import com.minenor.dinner.module.mine.ChargeActivity;
import com.minenor.dinner.netease.nim.uikit.common.util.string.StringUtil;
import com.minenor.dinner.widget.pageindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 送礼弹窗
 */

public class SendGiftByDynamicDialog extends BaseDialogFragment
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
     * Only the bottom value changes behaviour: onStart stretches the window to screen width, and
     * the constructor uses 8 gifts per page instead of 6.
     */
    public static final int DIALOG_GRAVITY_BOTTOM = 1;
    private int mGravity = DIALOG_GRAVITY_CENTER;

    private GiftPageAdapter mPageAdapter;

    private List<Gift> giftLists;                         // 礼物列表
    /**
     * Holds one GridView per page, in page order, so an index here equals a ViewPager position;
     * GiftPageAdapter serves these grids to the ViewPager.
     */
    private List<GridView> pageList;

    private int pageCount = 0;                            // 总共的页数
    /**
     * This is only a default; the constructor overwrites it for both known gravities.
     */
    private int maxCountEachPage = 6;                    // 每一页最多的礼品数

    private ViewPager vp_gift;
    private CirclePageIndicator cpi_vp_indicator;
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
     * Set to the first gift of page one by setupView and replaced on each grid click; stays null
     * when the gift list is empty.
     */
    private Gift selectedGift;
    private OnSendGiftListener mOnSendGiftListener;

    private int leftGold;//剩余金币
    /**
     * A value of 1 selects giving mode (balance, recharge, 打赏); any other value selects request
     * mode (索要).
     */
    private int gender = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Android only accepts window features before content is added, so this runs before the
        // layout is inflated.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);

        Window window = getDialog().getWindow();
        // With a transparent window background, the inflated layout's own shape is the only
        // visible background.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.CENTER;

        // Both gravities use the same layout; gravity only changes the window width in onStart and
        // the page size.
        int layoutId = R.layout.dialog_send_gift_center;

        window.setAttributes(lp);
        View contentView = inflater.inflate(layoutId, container, false);

        return contentView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs after super.onStart(), which shows the dialog, so its window exists. The width
        // becomes the screen width in pixels and the current height attribute is kept.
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

        // Blur radius and down-scale factor go to BaseDialogFragment only when blur was requested
        // in the constructor.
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

        // The button starts disabled so that an empty gift list leaves sending off; setupView
        // enables it again when it preselects a gift.
        toggleSendBtn(false);
        setupView(pageCount);

        // The label format "<n>金币" matters: onActivityResult strips the 金币 suffix and parses the
        // number back, so both places must agree.
        tv_left_gold.setText(leftGold + "金币");

        if (gender == 1) {
            title.setText("打赏礼物");
            moneyLayout.setVisibility(View.VISIBLE);
            btn_recharge.setVisibility(View.VISIBLE);
            btn_send.setText("打赏");
        } else {
            btn_send.setText("索要");
            moneyLayout.setVisibility(View.GONE);
            btn_recharge.setVisibility(View.GONE);
            title.setText("索要礼物");
        }
    }

    // 初始化礼品列表
    private void setupView(int pageCount) {
        // With zero pages nothing is built, the ViewPager gets no adapter and mPageAdapter stays
        // null, which clearGridViewChoice checks for.
        if (pageCount > 0) {
            layoutInflater = LayoutInflater.from(context);
            for (int i = 0; i < pageCount; i++) {
                GridView gridView = (GridView) layoutInflater.inflate(R.layout.dialog_send_gift_gridview, null, false);
                gridView.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
                // Columns are half the page size: 6 gifts give 3 columns in 2 rows, and 8 gifts
                // give 4 columns in 2 rows.
                gridView.setNumColumns(maxCountEachPage / 2);

                // Page numbers passed to getPageData are 1-based, hence i + 1.
                GiftListAdapter adapter = new GiftListAdapter(context, R.layout.item_list_home_send_gift, getPageData(i + 1), mGravity);
                gridView.setAdapter(adapter);
                gridView.setOnItemClickListener(this);

                // Only the first page preselects its first gift, so the dialog opens with a gift
                // chosen and the send button enabled.
                if (i == 0) {
                    gridView.setItemChecked(0, true);
                    selectedGift = (Gift) adapter.getItem(0);
                    toggleSendBtn(true);
                }

                pageList.add(gridView);
            }

            mPageAdapter = new GiftPageAdapter(pageList);
            vp_gift.setAdapter(mPageAdapter);

            // The indicator is bound after the ViewPager has its adapter, so it can read the page
            // count.
            cpi_vp_indicator.setViewPager(vp_gift);
            vp_gift.addOnPageChangeListener(this);
        }
    }

    // 根据页码(从1开始)获得对应的页数据
    private List<Gift> getPageData(int currentPage) {
        // Pages outside 1..pageCount return null. For 14 gifts at 6 per page (pageCount 3), page 1
        // is subList(0, 6) and page 3 is subList(12, 14) with 2 gifts. The results are views on
        // giftLists.
        boolean errorParam = currentPage < 1 | currentPage > pageCount;
        return errorParam ? null :
                currentPage < pageCount ?
                        giftLists.subList((currentPage - 1) * maxCountEachPage, maxCountEachPage * currentPage) :
                        giftLists.subList((currentPage - 1) * maxCountEachPage, giftLists.size());
    }

    /**
     * Unchecks the checked item on every page except currentPage. The current page's single-choice
     * mode replaces its own check, so at most one gift stays checked across pages.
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
     * Besides enabling the button, this swaps its background and text colour resources so the
     * disabled state looks different.
     */
    private void toggleSendBtn(boolean toggle) {
        btn_send.setEnabled(toggle);
        btn_send.setBackgroundDrawable(getResources().getDrawable(toggle ?
                R.drawable.shape_bg_stroke_ff5185_cornor_x6 : R.drawable.shape_bg_stroke_c0c0c0_cornor_x6));
        btn_send.setTextColor(getResources().getColor(toggle ? R.color.color_21b2ff : R.color.color_c0c0c0));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            case R.id.btn_recharge:
                Intent toCharge = new Intent(context, ChargeActivity.class);
                // The dialog stays open so that onActivityResult can update the balance label when
                // ChargeActivity returns.
                startActivityForResult(toCharge, INTENT_SEND_GIFT_DIALOG_REQUEST_CODE_CHARGE);
                break;
            case R.id.btn_send:
                // The null check covers an empty gift list, where no gift was ever selected.
                if (null != selectedGift) {
                    // The event carries the gift and whether the dialog is in giving mode (gender
                    // 1) rather than request mode.
                    EventBus.getDefault().post(new SendGiftByDynamicEvent(selectedGift, gender == 1));
                }
                break;
        }
    }

    // GridView的item点击事件
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        toggleSendBtn(true);
        // Checks on other pages are cleared first, so a gift picked on one page removes the
        // earlier pick on another.
        clearGridViewChoice(vp_gift.getCurrentItem());
        mPageAdapter.getItem(vp_gift.getCurrentItem()).setItemChecked(position, true);
        // position belongs to the visible page, so the gift is read from the adapter of the grid
        // at the ViewPager's current item.
        selectedGift = (Gift) mPageAdapter.getItem(vp_gift.getCurrentItem()).getAdapter().getItem(position);
    }

    // 页面状态改变事件
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

    @Override
    public void onPageSelected(int position) { }

    @Override
    public void onPageScrollStateChanged(int state) { }

    /**
     * The gift list must be non-null because it is copied with addAll; getPageData slices this
     * copy. With 14 gifts, center gravity gives ceil(14/6) = 3 pages and bottom gravity gives
     * ceil(14/8) = 2. Any other gravity keeps 6 per page.
     */
    public SendGiftByDynamicDialog(Context context, String toUid, boolean isNeedBgBlur, int gravity,
                                   List<Gift> giftList, int leftGold, int gender)
    {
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
    public SendGiftByDynamicDialog(Context context, String toUid, boolean isNeedBgBlur,
                                   List<Gift> giftList, int leftGold, int gender)
    {
        this(context, toUid, isNeedBgBlur, DIALOG_GRAVITY_CENTER, giftList, leftGold, gender);
    }

    // 默认背景不模糊
    public SendGiftByDynamicDialog(Context context, String toUid, int gravity, List<Gift> giftList, int leftGold, int gender)
    {
        this(context, toUid, false, gravity, giftList, leftGold, gender);
    }

    // The system recreates the dialog with this after a rotation or a restore; it comes back
    // without gifts, so it can only be closed.
    public SendGiftByDynamicDialog()
    {
    }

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
        // Only a successful result for the recharge request code is handled. For example, a label
        // of "100金币" and an extra "corn" of "50" become "150金币". An empty extra leaves the label
        // unchanged.
        if (resultCode == getActivity().RESULT_OK && requestCode == INTENT_SEND_GIFT_DIALOG_REQUEST_CODE_CHARGE) {
            String corn = data.getStringExtra("corn");
            if (!StringUtil.isEmpty(corn)) {
                int recharge_corn = Integer.valueOf(corn);
                String left_corn_str = tv_left_gold.getText().toString().replace("金币", "");
                int left_corn = Integer.valueOf(left_corn_str);

                tv_left_gold.setText(recharge_corn + left_corn + "金币");
            }
        }
        // super always receives the result, whether or not it was handled here.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void setOnSendGiftListener(OnSendGiftListener listener) {
        mOnSendGiftListener = listener;
    }

}
