/*
 * Lays out one or more image URLs inside a GridLayout. setImageUrl clears old children, then sends
 * a single URL through setLongImageUrl to one fixed-size cell. For several URLs, createGridView
 * builds two columns for up to four URLs or three columns for more, and addMultiImageView then
 * loads each URL with Glide into the matching cell. Each cell is a RelativeLayout holding an
 * ImageView at child 0 and a TextView overlay at child 1, and the loading code relies on that
 * order. Each ImageView stores its position under TAG_KEY, which onClick reads to report the
 * tapped index to the OnItemClickListener.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.util.DensityUtil;
import com.minenor.dinner.util.MultiImageUtil;

import java.util.ArrayList;

/**
 * 实现宫格显示的ImageView
 */
public class MultiImageView extends GridLayout implements View.OnClickListener{
    // 照片的Url列表
    private ArrayList<String> imageList;
    // 长度 单位为Pixel
    private int screenWidth;
    // 每张图片的间隙 为了更好地适配各种屏幕的分辨率，单位采用dp，而不是px
    private static final float DEFAULT_SPACE_DP = 2.5f;
    /**
     * Gap between cells in pixels, converted from DEFAULT_SPACE_DP and rounded in init; the create
     * methods use it as a left and bottom margin.
     */
    private int space;
    /**
     * Key under which each ImageView stores its position as a view tag; onClick reads back the
     * same key, so both must use this field.
     */
    private int TAG_KEY = 0x03000000;

    public MultiImageView(Context context) {
        super(context);
        init();
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultiImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    // 初始化margin 和 空间大小
    private void init() {
        // Usable width is the screen width less 24dp, rounded by adding 0.5 before truncating; a
        // 1080px screen at density 3 gives 1080 - 72 = 1008 px. Every grid cell size is derived
        // from this value.
        screenWidth = MultiImageUtil.getScreenWidth() - (int) (MultiImageUtil.dpToPx(24) + 0.5f);
        // At density 3, 2.5dp becomes 7.5 + 0.5 = 8 px after truncation.
        space = (int) (MultiImageUtil.dpToPx(DEFAULT_SPACE_DP) + 0.5f);
        // 初始化默认属性
        setOrientation(HORIZONTAL);
        // Default margins are turned off next, so only the explicit left and bottom margins from
        // the create methods separate the cells.
        setAlignmentMode(ALIGN_MARGINS);
        setUseDefaultMargins(false);
    }

    /**
     * Returns null for a null or empty URL and adds no view; otherwise it replaces imageList with
     * the single URL. It does not clear existing children, so the cell it loads into is the first
     * child, which is the new cell only when the grid was empty, as setImageUrl ensures.
     */
    public ArrayList<String> setLongImageUrl(String imgUrl, double imageRatio, Boolean canSee) {
        if (imgUrl == null || "".equals(imgUrl)){
            return null;
        }
        imageList = new ArrayList<>();
        imageList.add(imgUrl);
        return addLongImageView(imageRatio, canSee);
    }

    /**
     * 设置图片列表：只有一张时按长图显示，多张时按宫格显示
     * needPay 为 1 且 buy 为 0 时显示打赏提示
     */
    public ArrayList<String> setImageUrl(ArrayList<String> urlList, int needPay, int buy) {
        imageList = urlList;
        Boolean canSee = true;
        // The tip overlay is shown only when payment is required (1) and not bought (0); any other
        // pair of values hides it.
        if (needPay == 1 && buy == 0){ //需要付费 并且未购买
            canSee = false;
        }
        // Returns before touching the children, so a null or empty list leaves the previous images
        // on screen.
        if (imageList == null || imageList.isEmpty()) {
            return null;
        }
        // Clearing here also makes getChildCount() zero, so addMultiImageView rebuilds the cells
        // for the new size instead of reusing old ones.
        removeAllViews();//清空实现动态更新
        // A single URL is passed with ratio 0, giving a computed height of 0 in addLongImageView;
        // either path returns the URLs in load order.
        return imageList.size() == 1 ?
                setLongImageUrl(imageList.get(0), 0, canSee) :
                addMultiImageView(canSee);
    }

    /**
     * 单张的长图
     */
    private ArrayList<String> addLongImageView(double imageRatio, Boolean canSee) {
        int pxw = MultiImageUtil.getScreenWidth();
        // Height is the screen width times the ratio, rounded up and capped at 4096: for 1080px
        // and ratio 1.5 it is 1620, and for ratio 5 it is 5400, capped to 4096. createLongView
        // adds the cell at 180 by 230 dp.
        createLongView(imageRatio, (int) Math.ceil(pxw * imageRatio) <= 4096 ? (int)
                Math.ceil(
                pxw * imageRatio) : 4096, canSee);
        String url = imageList.get(0);
        // Child 0 of the cell is the ImageView, because createLongView adds it before the
        // TextView.
        RelativeLayout lv = (RelativeLayout) getChildAt(0);
        // RESULT keeps only the transformed image in Glide's disk cache.
        Glide.with(getContext()).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT).into((ImageView) lv.getChildAt(0));
        ArrayList<String> lowImageUrl = new ArrayList<>();
        lowImageUrl.add(url);
        return lowImageUrl;
    }

    /**
     * 多张图片的宫格显示
     */
    private ArrayList<String> addMultiImageView(Boolean canSee) {
        int size = imageList.size();

        // Cells are created only when the grid is empty. When children already exist, the loop
        // below reuses them and reads one URL per child, so the child count must not exceed the
        // size of imageList.
        if (getChildCount() == 0) { // 如果图片还没有添加 调用相应的添加图片逻辑

            createGridView(size);
        }
        int singleWidth ;
        int singleHeight ;
        // 按宫格类型计算单张图片的宽高
        if (size <= 4) {
            singleWidth = (screenWidth - space) / 2;
        } else {
            singleWidth = (screenWidth - space * 2) / 3;
        }
        singleHeight = singleWidth * 4/5;

        // 循环设置提示并加载图片
        ArrayList<String> lowImageUrl = new ArrayList<>();
        for (int i = 0; i <getChildCount(); i++) {
            RelativeLayout lv = (RelativeLayout) getChildAt(i);
            ImageView iv = (ImageView) lv.getChildAt(0);
            TextView tv = (TextView) lv.getChildAt(1);
            // The overlay text is replaced with the tip text here and then hidden when canSee is
            // true.
            tv.setText("打赏后可见");
            String url = imageList.get(i);
            if (canSee){
                tv.setVisibility(GONE);
            }else {
                tv.setVisibility(VISIBLE);
            }
            lowImageUrl.add(url);
            // asBitmap decodes a still bitmap, so animated images show only one frame.
            Glide.with(getContext()).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.RESULT).into(iv);
        }
        return lowImageUrl;
    }

    /**
     * Takes URLs from ll rather than imageList and caches with ALL, which keeps both the source
     * and the transformed image on disk.
     */
    private ArrayList<String> addMultiImageView(ArrayList<String> ll, Boolean canSee) {
        int size = ll.size();

        if (getChildCount() == 0) { // 如果图片还没有添加 调用相应的添加图片逻辑
            createGridView(size);
        }
        int singleWidth ;
        int singleHeight ;
        // 按宫格类型计算单张图片的宽高
        if (size <= 4) {
            singleWidth = (screenWidth - space) / 2;
        } else {
            singleWidth = (screenWidth - space * 2) / 3;
        }
        singleHeight = singleWidth * 4/5;

        // 循环设置提示并加载图片
        ArrayList<String> lowImageUrl = new ArrayList<>();
        for (int i = 0; i <getChildCount(); i++) {
            RelativeLayout lv = (RelativeLayout) getChildAt(i);
            ImageView iv = (ImageView) lv.getChildAt(0);
            TextView tv = (TextView) lv.getChildAt(1);
            tv.setText("打赏后可见");
            String url = ll.get(i);
            if (canSee){
                tv.setVisibility(VISIBLE);
            }else {
                tv.setVisibility(GONE);
            }
            lowImageUrl.add(url);
            Glide.with(getContext()).load(url).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).into(iv);
        }
        return lowImageUrl;
    }
    // 判断url集合长度 调用不同的创建图片方法 来显示
    public void createGridView(int size)  {
        // Four or fewer URLs get two columns and five or more get three; a size of 0 still builds
        // an empty two-column grid.
        if (size <= 4) {
            createFourGridView(size);
        } else {
            createNineGridView(size);
        }
    }
    /**
     * The cell is added at a fixed 180 by 230 dp. Its ImageView is tagged 0, so a tap reports
     * position 0.
     */
    public void createLongView(double ratio,int height, Boolean canSee){

            RelativeLayout lv = new RelativeLayout(getContext());
            ImageView iv_rect = new ImageView(getContext());

            iv_rect.setBackgroundResource(R.color.color2a2a2a);
            iv_rect.setClickable(true);
            iv_rect.setOnClickListener(this);
            iv_rect.setTag(TAG_KEY, 0);
            TextView tv = new TextView(getContext());
            RelativeLayout.LayoutParams layoutParams_text = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_text.addRule(RelativeLayout.CENTER_IN_PARENT);
            tv.setText("打赏后可见");
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setTextSize(12);
            tv.setGravity(Gravity.CENTER);
            if (canSee){
                tv.setVisibility(View.GONE);
            }else {
                tv.setVisibility(View.VISIBLE);
            }
            lv.addView(iv_rect);
            lv.addView(tv,layoutParams_text);
            addView(lv, DensityUtil.dip2px(App.get().getApplicationContext(),180), DensityUtil.dip2px(App.get(),230));
    }

    /**
     * 不超过4张图片时的显示逻辑，两列固定大小
     */
    private void createFourGridView(int size) {
        setColumnCount(2);
        // One or two images fill one row; three or four fill two.
        setRowCount(size > 2 ? 2 : 1);
        // Two cells share the width less one gap: with screenWidth 1008 and space 8, each cell is
        // 500 wide and 500 * 4/5 = 400 high.
        int singleWidth = (screenWidth - space) / 2;
        int singleHeight = singleWidth * 4/5;
        for (int i = 0; i < size; i++) {
            // Only the right column (odd index) gets a left margin equal to the gap, and every
            // cell gets a bottom gap, so the gap appears once between columns and under each row.
            MarginLayoutParams params = new MarginLayoutParams(singleWidth, singleHeight);
            // 每张图片只设置左边和下边的间距
            params.setMargins(i % 2 == 1 ? space : 0,
                    0
                    , 0,
                    space);
            LayoutParams glp = new LayoutParams(params);
            RelativeLayout lv = new RelativeLayout(getContext());
            ImageView iv_rect = new ImageView(getContext());
            TextView tv = new TextView(getContext());
            tv.setText("GIF");
            tv.setGravity(Gravity.CENTER);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setTextSize(12);
            tv.setVisibility(View.GONE);
            RelativeLayout.LayoutParams layoutParams_text = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_text.setMargins((int)MultiImageUtil.dpToPx(6), (int)MultiImageUtil.dpToPx(6), 0, 0);
            layoutParams_text.width = DensityUtil.dip2px(App.get().getApplicationContext(),108);
            layoutParams_text.height = DensityUtil.dip2px(App.get().getApplicationContext(),108);
            tv.setLayoutParams(layoutParams_text);
            iv_rect.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv_rect.setBackgroundResource(R.color.color2a2a2a);
            iv_rect.setClickable(true);
            iv_rect.setOnClickListener(this);

            // The tag holds the cell index, which matches the URL index used when loading.
            iv_rect.setTag(TAG_KEY, i);
            // The same params object is already set on the TextView, and addView(tv) keeps it, so
            // image and label both take the 108dp square with 6dp top and left margins rather than
            // the cell size.
            lv.addView(iv_rect,layoutParams_text);
            lv.addView(tv);
            addView(lv,
                    glp
            );
        }
    }
    /**
     * 超过4张图片的时候显示逻辑，三列固定大小
     * @param size
     */
    private void createNineGridView(int size) {
        setColumnCount(3);
        // Five or six images fill two rows of three; seven or more fill three.
        setRowCount(size > 6 ? 3 : 2);
        // Three cells share the width less two gaps: with screenWidth 1008 and space 8, each is
        // (1008 - 16) / 3 = 330 wide and 264 high.
        int singleWidth = (screenWidth - space * 2) / 3;
        int singleHeight = singleWidth * 4/5;
        for (int i = 0; i < size; i++) {
            // Columns 1 and 2 get a left gap and column 0 none, so there is one gap between
            // neighbours.
            MarginLayoutParams params = new MarginLayoutParams(singleWidth, singleHeight);
            // 每张图片只设置左边和下边的间距
            params.setMargins(i % 3 == 1 ? space : (i % 3 == 2 ? space : 0),
                    0
                    , 0,
                    space);
            LayoutParams glp = new LayoutParams(params);
            RelativeLayout lv = new RelativeLayout(getContext());
            ImageView iv_rect = new ImageView(getContext());
            TextView tv = new TextView(getContext());
            tv.setText("GIF");
            tv.setVisibility(View.GONE);
            tv.setTextColor(getResources().getColor(R.color.white));
            tv.setTextSize(12);
            tv.setGravity(Gravity.CENTER);
            RelativeLayout.LayoutParams layoutParams_text = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams_text.width = DensityUtil.dip2px(App.get().getApplicationContext(),78);
            layoutParams_text.height =  DensityUtil.dip2px(App.get().getApplicationContext(),78);
            iv_rect.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv_rect.setClickable(true);
            iv_rect.setOnClickListener(this);
            iv_rect.setBackgroundResource(R.color.color2a2a2a);
            iv_rect.setTag(TAG_KEY, i);

            lv.addView(iv_rect,layoutParams_text);
            // Image and label share one params object, so both are 78dp squares.
            lv.addView(tv,layoutParams_text);
            addView(lv,
                    glp
            );
        }
    }

    private OnItemClickListener onItemClickListener;// 点击事件接口

    /**
     *  点击事件接口
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);


    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // Every clickable view here gets an index under TAG_KEY from the create methods, so
            // the unboxing cast finds an Integer. With no listener set, taps do nothing.
            onItemClickListener.onItemClick(this, v, (int) v.getTag(TAG_KEY));
        }
    }

    /**
     * 图片点击回调，position 为被点击图片的序号
     */
    public interface OnItemClickListener {
       public void onItemClick(MultiImageView multiImageView, View view, int position);
    }
}
