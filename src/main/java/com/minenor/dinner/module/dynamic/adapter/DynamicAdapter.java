/*
 * Binds a list of LoveUserInfo posts to a ListView and picks one of three row layouts for each
 * item from the status image_video value: text only, text with a photo grid, or video. getView
 * first gets a holder, either by inflating a layout and caching its views with setTag or by
 * reading the holder of a recycled row. It then fills in the author badges, the info line, the
 * post text and the like, comment and tip counts, and sets the click handlers. Likes and gift taps
 * only change the local model and post PraiseDynamicEvent or GiveGiftDynamicEvent on the default
 * EventBus. The expand or collapse state for long text is kept in ellipsizeMap and applied by
 * ellipsize after each rebind that notifyDataSetChanged triggers.
 */
package com.minenor.dinner.module.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.NavigateManager;
import com.selmetix.base.utils.NetUtil;
import com.selmetix.data.base.bean.Photo;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.VideoPlayerActivity;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.module.dynamic.model.GiveGiftDynamicEvent;
import com.minenor.dinner.module.dynamic.model.LoveUserInfo;
import com.minenor.dinner.module.dynamic.model.PraiseDynamicEvent;
import com.minenor.dinner.module.hunt.activity.TaProfileActivity;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.widget.MultiImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Positions map straight onto the models list: getCount is its size, getItem indexes it and
 * getItemId returns the position itself.
 */
public class DynamicAdapter extends BaseAdapter{
    /**
     * View type codes returned by getItemViewType and used as case labels in both switches of
     * getView; each must stay below the count from getViewTypeCount, because ListView keeps one
     * recycle bin per type.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    private LayoutInflater inflater;
    private Context context;
    private int intSex;
    private Boolean first = true;
    private Boolean isPay = false;
    /**
     * Keyed by the author's uid rather than by post, so all posts from the same user share one
     * state. A missing key means collapsed, true means expanded and false means collapsed again.
     */
    private HashMap<String, Boolean> ellipsizeMap;          //存储内容是否展开全文booleanMap

    /**
     * Static, so every adapter instance shares these Universal Image Loader options for avatars.
     * The same default cover drawable appears while loading, on failure and for a null or empty
     * URI, which is how rows without an avatar URL get a placeholder; images are cached in memory
     * and on disk and scaled to fit the target view exactly.
     */
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_750_cover_man)
            .showImageOnLoading(R.drawable.my_default_750_cover_man)// 设置图片在下载期间显示的图片
            .showImageOnFail(R.drawable.my_default_750_cover_man)// 设置图片加载/解码过程中错误时候显示的图片
            .bitmapConfig(Bitmap.Config.ARGB_8888)// 设置图片的解码类
            .cacheInMemory(true)// 设置下载的图片是否缓存在内存中
            // 设置是否使用EXIF信息，设置图片是否缓存到本地
            .considerExifParams(true).cacheOnDisk(true).imageScaleType(
                    ImageScaleType.EXACTLY)// 设置图片以如何的编码方式显示设置图片的缩放类型，该方法决定图片是否要根据imageView最大尺寸进行缩放显示。
            .build();// 创建配置过得DisplayImageOption对象

    /**
     * Held by reference, not copied, so clear and addAll change the caller's list and changes the
     * caller makes show up here.
     */
    private List<LoveUserInfo> models;

    /**
     * Reads the viewer's gender once from preferences under the key gender, with 1 as the default
     * when it is absent; a later change to that preference is not seen until the adapter is built
     * again.
     */
    public DynamicAdapter(Context context, List<LoveUserInfo> models,Boolean isPay) {
        this.intSex = PrefUtils.getInt("gender", 1, context);
        this.context = context;
        this.models = models;
        ellipsizeMap = new HashMap<>();
        this.isPay = isPay;
    }

    /**
     * Getter and setter for the boxed flag given to the constructor; being a Boolean, it can hold
     * null if a caller sets it that way.
     */
    public Boolean getPay() {
        return isPay;
    }

    public void setPay(Boolean pay) {
        isPay = pay;
    }

    @Override
    public int getCount() {
        // Reads the live size of the shared list, so items added or removed anywhere show up on
        // the next layout pass after a notification.
        return models.size();
    }

    @Override
    public LoveUserInfo getItem(int i) {
        // Returns the model at position i; an index outside the list makes List.get throw.
        return models.get(i);
    }

    /**
     * Empties the backing list but does not notify; call notifyDataSetChanged afterwards so the
     * ListView stops asking for positions that no longer exist.
     */
    public void clear(){
        models.clear();
    }

    /**
     * Appends in order and keeps duplicates; like clear, it sends no notification, so the caller
     * must call notifyDataSetChanged.
     */
    public void addAll(List<LoveUserInfo> modless){
        models.addAll(modless);
    }

    @Override
    public long getItemId(int i) {
        // Ids are positions, so they shift when items are cleared or inserted; hasStableIds keeps
        // the BaseAdapter default of false.
        return i;
    }

    @Override
    public int getViewTypeCount() {
        // ListView sizes its per-type recycle bins from this count, and getItemViewType only
        // produces 0, 1 or 2, so any value above 2 keeps the bins in range.
        return 5;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps image_video to a row type: 0 for text, 1 for photos, 2 for video. Any other value,
        // such as 3 or -1, falls back to 0, so that post is drawn as a text row with its photo
        // grid hidden.
        return models.get(position).getStatus().getImage_video() == 0? 0 :(models.get(position).getStatus().getImage_video() == 1? 1:(models.get(position).getStatus().getImage_video() == 2? 2:0));
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // Only the holder that matches the row type is set; the other two stay null, so the
        // binding switch below must branch on the same type value as the holder switch.
        ViewHolder holder = null;                   //纯文字
        ViewHolderSec holderSec = null;             //图文
        ViewHolderThird holderThird = null;         //视频
        int type = getItemViewType(i);

        inflater = LayoutInflater.from(context);
        // ListView only passes back a convertView created for the same view type, which is why the
        // casts of getTag in the else branch always match the holder that was stored here.
        if (convertView == null) {
            switch (type){
                case TYPE_1:
                    // Inflated with attachToRoot false, so the ListView adds the row itself while
                    // the layout params still come from viewGroup.
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item, viewGroup, false);
                    holder = new ViewHolder();
                    holder.talkBtn = (LinearLayout) convertView.findViewById(R.id.talk_btn);
                    holder.vipIcon = (ImageView) convertView.findViewById(R.id.vip_icon);
                    holder.name = (TextView) convertView.findViewById(R.id.dynamic_name);
                    holder.info = (TextView) convertView.findViewById(R.id.dynamic_user_info);
                    holder.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holder.avatar = (RoundedImageView) convertView.findViewById(R.id.riv_avatar);
                    holder.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holder.dingNum = (TextView) convertView.findViewById(R.id.ding_num);
                    holder.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holder.talkNum = (TextView) convertView.findViewById(R.id.talk_num);
                    holder.dingButton = (ImageView) convertView.findViewById(R.id.ding_check_normal);
                    holder.dingButtonPress = (ImageView) convertView.findViewById(R.id.ding_check_press);
                    holder.dingTureButton = (LinearLayout) convertView.findViewById(R.id.ding_check);
                    holder.positionText = (TextView) convertView.findViewById(R.id.dynamic_position);
                    holder.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    holder.giveGiftBtn = (LinearLayout) convertView.findViewById(R.id.gift_give_btn);

                    holder.carIcon = (ImageView) convertView.findViewById(R.id.car_icon);
                    holder.zyrzIcon = (ImageView) convertView.findViewById(R.id.zyrz_icon);
                    holder.sprzIcon = (ImageView) convertView.findViewById(R.id.sprz_icon);
                    holder.houseIcon = (ImageView) convertView.findViewById(R.id.house_icon);
                    holder.giftNum = (TextView) convertView.findViewById(R.id.gift_num);

                    // Stored as the view tag so the next time this row is recycled, all the
                    // findViewById lookups are skipped.
                    convertView.setTag(holder);
                    break;
                case TYPE_2:
                    // Photo rows reuse the text-row layout; they differ only in binding, where the
                    // photo grid is made visible and filled.
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item, viewGroup, false);
                    holderSec = new ViewHolderSec();
                    holderSec.talkBtn = (LinearLayout) convertView.findViewById(R.id.talk_btn);
                    holderSec.vipIcon = (ImageView) convertView.findViewById(R.id.vip_icon);
                    holderSec.name = (TextView) convertView.findViewById(R.id.dynamic_name);
                    holderSec.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holderSec.info = (TextView) convertView.findViewById(R.id.dynamic_user_info);
                    holderSec.avatar = (RoundedImageView) convertView.findViewById(R.id.riv_avatar);
                    holderSec.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holderSec.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holderSec.dingButton = (ImageView) convertView.findViewById(R.id.ding_check_normal);
                    holderSec.dingButtonPress = (ImageView) convertView.findViewById(R.id.ding_check_press);
                    holderSec.dingNum = (TextView) convertView.findViewById(R.id.ding_num);
                    holderSec.talkNum = (TextView) convertView.findViewById(R.id.talk_num);
                    holderSec.dingTureButton = (LinearLayout) convertView.findViewById(R.id.ding_check);
                    holderSec.positionText = (TextView) convertView.findViewById(R.id.dynamic_position);
                    holderSec.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    holderSec.giveGiftBtn = (LinearLayout) convertView.findViewById(R.id.gift_give_btn);

                    holderSec.carIcon = (ImageView) convertView.findViewById(R.id.car_icon);
                    holderSec.zyrzIcon = (ImageView) convertView.findViewById(R.id.zyrz_icon);
                    holderSec.sprzIcon = (ImageView) convertView.findViewById(R.id.sprz_icon);
                    holderSec.houseIcon = (ImageView) convertView.findViewById(R.id.house_icon);
                    holderSec.giftNum = (TextView) convertView.findViewById(R.id.gift_num);

                    convertView.setTag(holderSec);
                    break;
                case TYPE_3:
                    // Video rows use their own layout, which must contain video_btn and
                    // video_image as well as the ids shared with the other layouts.
                    convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item_video, viewGroup, false);
                    holderThird = new ViewHolderThird();
                    holderThird.vipIcon = (ImageView) convertView.findViewById(R.id.vip_icon);
                    holderThird.talkBtn = (LinearLayout) convertView.findViewById(R.id.talk_btn);
                    holderThird.info = (TextView) convertView.findViewById(R.id.dynamic_user_info);
                    holderThird.name = (TextView) convertView.findViewById(R.id.dynamic_name);
                    holderThird.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holderThird.avatar = (RoundedImageView) convertView.findViewById(R.id.riv_avatar);
                    holderThird.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holderThird.videoBtn = (RelativeLayout) convertView.findViewById(R.id.video_btn);
                    holderThird.videoImage = (ImageView) convertView.findViewById(R.id.video_image);
                    holderThird.dingButton = (ImageView) convertView.findViewById(R.id.ding_check_normal);
                    holderThird.dingButtonPress = (ImageView) convertView.findViewById(R.id.ding_check_press);
                    holderThird.dingNum = (TextView) convertView.findViewById(R.id.ding_num);
                    holderThird.talkNum = (TextView) convertView.findViewById(R.id.talk_num);
                    holderThird.dingTureButton = (LinearLayout)convertView.findViewById(R.id.ding_check);
                    holderThird.positionText = (TextView) convertView.findViewById(R.id.dynamic_position);
                    holderThird.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    holderThird.giveGiftBtn = (LinearLayout) convertView.findViewById(R.id.gift_give_btn);

                    holderThird.carIcon = (ImageView) convertView.findViewById(R.id.car_icon);
                    holderThird.zyrzIcon = (ImageView) convertView.findViewById(R.id.zyrz_icon);
                    holderThird.sprzIcon = (ImageView) convertView.findViewById(R.id.sprz_icon);
                    holderThird.houseIcon = (ImageView) convertView.findViewById(R.id.house_icon);
                    holderThird.giftNum = (TextView) convertView.findViewById(R.id.gift_num);

                    convertView.setTag(holderThird);
                    break;
            }
        } else {
            switch (type){
                case TYPE_1:
                    holder = (ViewHolder) convertView.getTag();
                    break;
                case TYPE_2:
                    holderSec = (ViewHolderSec) convertView.getTag();
                    break;
                case TYPE_3:
                    holderThird = (ViewHolderThird) convertView.getTag();
                    break;
            }
        }
        // Final so the click listeners and posted runnables below can capture it; every listener
        // is replaced on each bind, so it always acts on the item this row currently shows.
        final LoveUserInfo model = getItem(i);
        switch (type){
            case TYPE_1:
                // Final copy of the text-row holder for the posted runnable and the like handler.
                final ViewHolder finalHolder = holder;
                // Grade 0 hides the badge and clears its image so a recycled row shows no old
                // badge; 1 to 3 each pick their own drawable, and every other value, including
                // negatives, shows the vip4 drawable.
                switch (model.getStatus().getMember_grade()) {
                    case 0:
                        holder.vipIcon.setVisibility(View.GONE);
                        holder.vipIcon.setImageResource(0);
                        break;
                    case 1:
                        holder.vipIcon.setVisibility(View.VISIBLE);
                        holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip1);
                        break;
                    case 2:
                        holder.vipIcon.setVisibility(View.VISIBLE);
                        holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip2);
                        break;
                    case 3:
                        holder.vipIcon.setVisibility(View.VISIBLE);
                        holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip3);
                        break;
                    default:
                        holder.vipIcon.setVisibility(View.VISIBLE);
                        holder.vipIcon.setImageResource(R.drawable.dinner_icon_vip4);
                        break;
                }
                // Each verification flag shows its icon only when it is exactly 1, and any other
                // value hides it. Only the car icon gets an image per user, loaded from car_icon
                // with Glide; the other three use the layout's own image.
                if (model.getBasic().getCar_confirm() == 1){
                    holder.carIcon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(model.getBasic().getCar_icon()).into(holder.carIcon);
                } else{
                    holder.carIcon.setVisibility(View.GONE);
                }
                if (model.getBasic().getHouse_confirm() == 1){
                    holder.houseIcon.setVisibility(View.VISIBLE);
                } else{
                    holder.houseIcon.setVisibility(View.GONE);
                }
                if (model.getBasic().getJob_confirm() == 1){
                    holder.zyrzIcon.setVisibility(View.VISIBLE);
                } else{
                    holder.zyrzIcon.setVisibility(View.GONE);
                }
                if (model.getBasic().getVideo_confirm() == 1){
                    holder.sprzIcon.setVisibility(View.VISIBLE);
                } else{
                    holder.sprzIcon.setVisibility(View.GONE);
                }

                // Zero comments shows the comment label instead of the number 0.
                if (model.getBasic().getComment_count() == 0){
                    holder.talkNum.setText("评论");
                } else{
                    holder.talkNum.setText(""+model.getBasic().getComment_count());
                }
                // Opens the author's profile only when the author's gender differs from the
                // viewer's stored gender; tapping the avatar of a same-gender author does nothing.
                holder.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (intSex != model.getBasic().getGender()) {
                            //跳转到他人详情页
                            NavigateManager.overlay(context, TaProfileActivity.class,
                                    model.getBasic().getUid());
                        }
                    }
                });

                // Shows the address only when TextUtil.notNull accepts it and it is none of the
                // three placeholder texts listed. Otherwise the line is hidden, so a recycled row
                // does not keep an earlier address.
                String text = model.getBasic().getAddress();
                if (TextUtil.notNull(text)
                        && !text.equals("不显示位置")
                        && !text.equals("所在位置")
                        && !text.equals("定位失败")) {
                    holder.positionText.setVisibility(View.VISIBLE);
                    holder.positionText.setText(model.getBasic().getAddress());
                } else {
                    holder.positionText.setVisibility(View.GONE);
                }

                holder.name.setText(model.getBasic().getNickname());
                // Builds the info line by appending each field that is present followed by a
                // slash, then removing the last slash. For age 25, height 170, an empty job and
                // abode X, the builder holds 25岁/170cm/X/ and ends as 25岁/170cm/X; if every field
                // is empty, it stays empty.
                StringBuilder builder = new StringBuilder();
                String age = model.getBasic().getAge();
                // Age and height must be empty or parse as an int. A value of 0 is skipped, while
                // text that is not a number makes parseInt throw NumberFormatException out of
                // getView.
                if (!TextUtils.isEmpty(age) && Integer.parseInt(age)!=0) {
                    builder.append(age + "岁").append("/");
                }

                String high = model.getBasic().getHigh();
                if (!TextUtils.isEmpty(high) && Integer.parseInt(high)!=0) {
                    builder.append(high + "cm").append("/");
                }

                String job = model.getBasic().getJob();
                if (!TextUtils.isEmpty(job)) {
                    builder.append(job).append("/");
                }

                String abode = model.getBasic().getAbode();
                if (!TextUtils.isEmpty(abode)) {
                    builder.append(abode).append("/");
                }

                // 去掉末尾的分隔符
                if (builder.length() > 0) {
                    // Removes exactly one character, the slash appended after the last field,
                    // which is always at the end when the builder is not empty.
                    builder.delete(builder.length() - "/".length(), builder.length());
                }

                holder.info.setText(builder.toString());

                // Multiplies create_time by the long literal 1000l, treating it as seconds, so the
                // product is computed as a long and both arguments reach DateUtil.getHowLong in
                // milliseconds.
                holder.time.setText(DateUtil.getHowLong(new Date().getTime(), model.getBasic().getCreate_time() * 1000l));
                // praise_num is a string: exactly 0 shows the like label, and anything else,
                // including a value such as 00, is shown as it is.
                if (model.getBasic().getPraise_num().equals("0")){
                    holder.dingNum.setText("点赞");
                } else{
                    holder.dingNum.setText(model.getBasic().getPraise_num());
                }

                holder.content.setText(model.getBasic().getContent());
                // getLineCount only reflects the new text once the TextView has been laid out, so
                // the check is posted to run after layout instead of here. More than three lines
                // shows the toggle, and ellipsize then applies the stored state for this author's
                // uid.
                holder.content.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = finalHolder.content.getLineCount();
                        if (lineCount <= 3) {
                            finalHolder.tv_expand_or_fold.setVisibility(View.GONE);
                        } else {
                            finalHolder.tv_expand_or_fold.setVisibility(View.VISIBLE);
                        }
                        ellipsize(finalHolder.content, finalHolder.tv_expand_or_fold,model.getBasic().getUid());
                    }
                });

                // Flips the stored state for this uid: missing becomes true (expanded), true
                // becomes false and false becomes true. Changing the map alone does not touch any
                // view; notifyDataSetChanged rebinds every visible row, and each row's posted
                // runnable then calls ellipsize with the new state.
                holder.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                            ellipsizeMap.put(model.getBasic().getUid(), true);
                            notifyDataSetChanged();
                        } else {
                            if (!ellipsizeMap.get(model.getBasic().getUid())) {
                                ellipsizeMap.put(model.getBasic().getUid(), true);
                            } else {
                                ellipsizeMap.put(model.getBasic().getUid(), false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });

                // is_praise 1 shows the pressed icon and hides the normal one; any other value
                // does the reverse. The like handler below decides between like and unlike from
                // this visibility, not from is_praise.
                if (model.getStatus().getIs_praise() == 1){
                    holder.dingButton.setVisibility(View.GONE);
                    holder.dingButtonPress.setVisibility(View.VISIBLE);
                } else{
                    holder.dingButton.setVisibility(View.VISIBLE);
                    holder.dingButtonPress.setVisibility(View.GONE);
                }
                // Without a URL, null is passed to ImageLoader, which then shows the empty-URI
                // drawable from manimageOptions.
                if (TextUtil.notNull(model.getBasic().getAvatar().getImg().getUrl())){
                    ImageLoader.getInstance().displayImage(model.getBasic().getAvatar().getImg().getUrl(), holder.avatar, manimageOptions);
                } else {
                    ImageLoader.getInstance().displayImage(null, holder.avatar, manimageOptions);
                }

                // Text rows keep the photo grid hidden; its listener is still set, but a view that
                // is GONE receives no clicks.
                holder.multiImageView.setVisibility(View.GONE);
                holder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView parent, View view, int position) {
                        // Builds the preview list from the model's photos at tap time and opens
                        // the gallery at the tapped index, so position must follow the photo order
                        // of the model.
                        ArrayList<UploadPhoto> uploadPhotos = new ArrayList<>();
                        for (int i = 0; i < model.getBasic().getPhoto().size(); i++) {
                            UploadPhoto uploadPhoto = new UploadPhoto(model.getBasic().getPhoto().get(i).getImg().getUrl());
                            uploadPhotos.add(uploadPhoto);
                        }
                        GalleryHelper.preview(context, uploadPhotos, position, false);

                    }
                });

                // Toggles the like on the row and in the model. From praise_num 5 with the normal
                // icon visible, the count becomes 6, is written back and is_praise becomes 1;
                // tapping again goes back to 5 with is_praise 0, and a count that falls to 0 shows
                // the like label. Writing to the model keeps the state after a rebind caused by
                // scrolling. praise_num must parse as an int, or the click throws.
                holder.dingTureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
                        if (finalHolder.dingButton.getVisibility() == View.VISIBLE) {
                            finalHolder.dingNum.setText("" + (++dingNumSec));
                            model.getBasic().setPraise_num("" + (dingNumSec));
                            finalHolder.dingButton.setVisibility(View.GONE);
                            finalHolder.dingButtonPress.setVisibility(View.VISIBLE);
                            model.getStatus().setIs_praise(1);
                        } else {
                            model.getStatus().setIs_praise(0);
                            model.getBasic().setPraise_num("" + (--dingNumSec));
                            finalHolder.dingButton.setVisibility(View.VISIBLE);
                            finalHolder.dingButtonPress.setVisibility(View.GONE);
                            if (dingNumSec == 0) {
                                finalHolder.dingNum.setText("点赞");
                            } else {
                                finalHolder.dingNum.setText("" + dingNumSec);
                            }
                        }
                        // Posted after the local update, for both like and unlike; the event
                        // carries only the post id.
                        EventBus.getDefault().post(new PraiseDynamicEvent(model.getBasic().getD_id()));
                    }
                });

                // The gift button is shown only when the viewer's stored gender is 1, which is
                // also the constructor's default; a tap posts the author's uid and the post id.
                if(intSex == 1){
                    holder.giveGiftBtn.setVisibility(View.VISIBLE);
                    holder.giveGiftBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new GiveGiftDynamicEvent(model.getBasic().getUid(),model.getBasic().getD_id()));
                        }
                    });
                } else{
                    holder.giveGiftBtn.setVisibility(View.GONE);
                }

                // A tip count of zero shows the tip label instead of a number.
                if (model.getBasic().getTip_num()!=0){
                    holder.giftNum.setText(""+model.getBasic().getTip_num());
                } else{
                    holder.giftNum.setText("打赏");
                }
                break;
            case TYPE_2:
                // Photo rows repeat the text-row badge rule against holderSec: grade 0 hides and
                // clears the badge, 1 to 3 pick their own drawable and any other grade shows vip4.
                switch (model.getStatus().getMember_grade()) {
                    case 0:
                        holderSec.vipIcon.setVisibility(View.GONE);
                        holderSec.vipIcon.setImageResource(0);
                        break;
                    case 1:
                        holderSec.vipIcon.setVisibility(View.VISIBLE);
                        holderSec.vipIcon.setImageResource(R.drawable.dinner_icon_vip1);
                        break;
                    case 2:
                        holderSec.vipIcon.setVisibility(View.VISIBLE);
                        holderSec.vipIcon.setImageResource(R.drawable.dinner_icon_vip2);
                        break;
                    case 3:
                        holderSec.vipIcon.setVisibility(View.VISIBLE);
                        holderSec.vipIcon.setImageResource(R.drawable.dinner_icon_vip3);
                        break;
                    default:
                        holderSec.vipIcon.setVisibility(View.VISIBLE);
                        holderSec.vipIcon.setImageResource(R.drawable.dinner_icon_vip4);
                        break;
                }
                // Verification icons follow the same rule as text rows: visible only for exactly
                // 1, with the car image loaded by Glide.
                if (model.getBasic().getCar_confirm() == 1){
                    holderSec.carIcon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(model.getBasic().getCar_icon()).into(holderSec.carIcon);
                } else{
                    holderSec.carIcon.setVisibility(View.GONE);
                }
                if (model.getBasic().getHouse_confirm() == 1){
                    holderSec.houseIcon.setVisibility(View.VISIBLE);
                } else{
                    holderSec.houseIcon.setVisibility(View.GONE);
                }
                if (model.getBasic().getJob_confirm() == 1){
                    holderSec.zyrzIcon.setVisibility(View.VISIBLE);
                } else{
                    holderSec.zyrzIcon.setVisibility(View.GONE);
                }
                if (model.getBasic().getVideo_confirm() == 1){
                    holderSec.sprzIcon.setVisibility(View.VISIBLE);
                } else{
                    holderSec.sprzIcon.setVisibility(View.GONE);
                }
                // Same comment-count label rule as in text rows.
                if (model.getBasic().getComment_count() == 0){
                    holderSec.talkNum.setText("评论");
                } else{
                    holderSec.talkNum.setText(""+model.getBasic().getComment_count());
                }

                // Same gift-button rule: shown only for stored gender 1, posting the author's uid
                // and the post id.
                if(intSex == 1){
                    holderSec.giveGiftBtn.setVisibility(View.VISIBLE);
                    holderSec.giveGiftBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new GiveGiftDynamicEvent(model.getBasic().getUid(),model.getBasic().getD_id()));
                        }
                    });
                } else{
                    holderSec.giveGiftBtn.setVisibility(View.GONE);
                }

                // Same address filter as in text rows, with the same three placeholder texts
                // hidden.
                String text1 = model.getBasic().getAddress();
                if (TextUtil.notNull(text1)
                        && !text1.equals("不显示位置")
                        && !text1.equals("所在位置")
                        && !text1.equals("定位失败")) {
                    holderSec.positionText.setVisibility(View.VISIBLE);
                    holderSec.positionText.setText(model.getBasic().getAddress());
                } else {
                    holderSec.positionText.setVisibility(View.GONE);
                }


                // Profile navigation is gated on a gender difference, as in text rows.
                holderSec.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (intSex != model.getBasic().getGender()) {
                            //跳转到他人详情页
                            NavigateManager.overlay(context, TaProfileActivity.class,
                                    model.getBasic().getUid());
                        }
                    }
                });

                holderSec.name.setText(model.getBasic().getNickname());
                // Same slash-joined info line as in text rows, with the same parseInt precondition
                // on age and height.
                StringBuilder builderSec = new StringBuilder();
                String ageSec = model.getBasic().getAge();
                if (!TextUtils.isEmpty(ageSec)&&Integer.parseInt(ageSec)!=0) {
                    builderSec.append(ageSec + "岁").append("/");
                }

                String highSec = model.getBasic().getHigh();
                if (!TextUtils.isEmpty(highSec)&&Integer.parseInt(highSec)!=0) {
                    builderSec.append(highSec + "cm").append("/");
                }

                String jobSec = model.getBasic().getJob();
                if (!TextUtils.isEmpty(jobSec)) {
                    builderSec.append(jobSec).append("/");
                }

                String abodeSec = model.getBasic().getAbode();
                if (!TextUtils.isEmpty(abodeSec)) {
                    builderSec.append(abodeSec).append("/");
                }

                if (builderSec.length() > 0) {
                    builderSec.delete(builderSec.length() - "/".length(), builderSec.length());
                }

                holderSec.info.setText(builderSec.toString());

                holderSec.time.setText(DateUtil.getHowLong(new Date().getTime(), model.getBasic().getCreate_time() * 1000l));
                // praise_num of exactly 0 shows the like label; anything else is shown as text.
                if (model.getBasic().getPraise_num().equals("0")){
                    holderSec.dingNum.setText("点赞");
                } else{
                    holderSec.dingNum.setText(model.getBasic().getPraise_num());
                }
                holderSec.content.setText(model.getBasic().getContent());
                // Final copy used by the posted runnable below, which measures the lines after
                // layout and then applies the stored expand state.
                final ViewHolderSec finalHolder2 = holderSec;
                holderSec.content.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = finalHolder2.content.getLineCount();
                        if (lineCount <= 3) {
                            finalHolder2.tv_expand_or_fold.setVisibility(View.GONE);
                        } else {
                            finalHolder2.tv_expand_or_fold.setVisibility(View.VISIBLE);
                        }
                        ellipsize(finalHolder2.content, finalHolder2.tv_expand_or_fold,model.getBasic().getUid());
                    }
                });
                // Same three-way flip of the uid's expand state, followed by a full rebind.
                holderSec.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                            ellipsizeMap.put(model.getBasic().getUid(), true);
                            notifyDataSetChanged();
                        } else {
                            if (!ellipsizeMap.get(model.getBasic().getUid())) {
                                ellipsizeMap.put(model.getBasic().getUid(), true);
                            } else {
                                ellipsizeMap.put(model.getBasic().getUid(), false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });

                // Pressed or normal like icon from is_praise, which the like handler later reads
                // back through visibility.
                if (model.getStatus().getIs_praise() == 1){
                    holderSec.dingButton.setVisibility(View.GONE);
                    holderSec.dingButtonPress.setVisibility(View.VISIBLE);
                } else{
                    holderSec.dingButton.setVisibility(View.VISIBLE);
                    holderSec.dingButtonPress.setVisibility(View.GONE);
                }
                if (TextUtil.notNull(model.getBasic().getAvatar().getImg().getUrl())){
                    // Unlike the other two row types, the photo row loads its avatar with Glide,
                    // after replacing every https in the URL with http, and fades it in over 1000
                    // ms. Without a URL, Glide is given a null string.
                    Glide.with(context).load(model.getBasic().getAvatar().getImg().getUrl().replaceAll("https","http")).crossFade(1000).into(holderSec.avatar);
                } else {
                    Glide.with(context).load((String) null).into(holderSec.avatar);
                }

                // Collects one URL per photo in list order; the grid shows them and the preview
                // handler rebuilds the same order, so a tapped position matches the photo in the
                // gallery. An empty photo list gives an empty URL list.
                List<Photo> photoList = model.getBasic().getPhoto();
                ArrayList<String> urlArr = new ArrayList<>();
                for (int j = 0; j < photoList.size(); j++) {
                    urlArr.add(photoList.get(j).getImg().getUrl());
                }

                // Set visible on every bind, because a recycled row may come from a state in which
                // the grid was hidden.
                holderSec.multiImageView.setVisibility(View.VISIBLE);
                holderSec.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView parent, View view, int position) {
                        ArrayList<UploadPhoto> uploadPhotos = new ArrayList<>();
                        for (int i = 0; i < model.getBasic().getPhoto().size(); i++) {
                            UploadPhoto uploadPhoto = new UploadPhoto(model.getBasic().getPhoto().get(i).getImg().getUrl());
                            uploadPhotos.add(uploadPhoto);
                        }
                        GalleryHelper.preview(context, uploadPhotos, position, false);
                    }
                });
                    // The grid gets the URLs together with the post's tip_to_see value and the
                    // viewer's is_tip status; how they affect the display is decided inside
                    // MultiImageView.
                    holderSec.multiImageView.setImageUrl(urlArr, model.getBasic().getTip_to_see(), model.getStatus().getIs_tip());
                    final ViewHolderSec finalHolderSec = holderSec;
                    // Same like toggle as in text rows, acting on this row's holder through
                    // finalHolderSec and posting PraiseDynamicEvent with the post id.
                    holderSec.dingTureButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
                            if (finalHolderSec.dingButton.getVisibility() == View.VISIBLE) {
                                finalHolderSec.dingNum.setText("" + (++dingNumSec));
                                model.getBasic().setPraise_num("" + (dingNumSec));
                                finalHolderSec.dingButton.setVisibility(View.GONE);
                                finalHolderSec.dingButtonPress.setVisibility(View.VISIBLE);
                                model.getStatus().setIs_praise(1);
                            } else {
                                model.getStatus().setIs_praise(0);
                                model.getBasic().setPraise_num("" + (--dingNumSec));
                                finalHolderSec.dingButton.setVisibility(View.VISIBLE);
                                finalHolderSec.dingButtonPress.setVisibility(View.GONE);
                                if (dingNumSec == 0) {
                                    finalHolderSec.dingNum.setText("点赞");
                                } else {
                                    finalHolderSec.dingNum.setText("" + dingNumSec);
                                }
                            }
                            EventBus.getDefault().post(new PraiseDynamicEvent(model.getBasic().getD_id()));
                        }
                    });
                // Zero tips shows the tip label.
                if (model.getBasic().getTip_num()!=0){
                    holderSec.giftNum.setText(""+model.getBasic().getTip_num());
                } else{
                    holderSec.giftNum.setText("打赏");
                }
                break;
            case TYPE_3:
                // Captured for the like handler; finalHolder3 further down holds the same
                // reference for the text-expand runnable.
                final ViewHolderThird finalHolderThird = holderThird;
                // Same grade-to-badge mapping as in the other two row types.
                switch (model.getStatus().getMember_grade()) {
                    case 0:
                        holderThird.vipIcon.setVisibility(View.GONE);
                        holderThird.vipIcon.setImageResource(0);
                        break;
                    case 1:
                        holderThird.vipIcon.setVisibility(View.VISIBLE);
                        holderThird.vipIcon.setImageResource(R.drawable.dinner_icon_vip1);
                        break;
                    case 2:
                        holderThird.vipIcon.setVisibility(View.VISIBLE);
                        holderThird.vipIcon.setImageResource(R.drawable.dinner_icon_vip2);
                        break;
                    case 3:
                        holderThird.vipIcon.setVisibility(View.VISIBLE);
                        holderThird.vipIcon.setImageResource(R.drawable.dinner_icon_vip3);
                        break;
                    default:
                        holderThird.vipIcon.setVisibility(View.VISIBLE);
                        holderThird.vipIcon.setImageResource(R.drawable.dinner_icon_vip4);
                        break;
                }
                // Verification icons are shown only for exactly 1; only the car icon loads a
                // per-user image.
                if (model.getBasic().getCar_confirm() == 1){
                    holderThird.carIcon.setVisibility(View.VISIBLE);
                    Glide.with(context).load(model.getBasic().getCar_icon()).into(holderThird.carIcon);
                } else{
                    holderThird.carIcon.setVisibility(View.GONE);
                }
                if (model.getBasic().getHouse_confirm() == 1){
                    holderThird.houseIcon.setVisibility(View.VISIBLE);
                } else{
                    holderThird.houseIcon.setVisibility(View.GONE);
                }
                if (model.getBasic().getJob_confirm() == 1){
                    holderThird.zyrzIcon.setVisibility(View.VISIBLE);
                } else{
                    holderThird.zyrzIcon.setVisibility(View.GONE);
                }
                if (model.getBasic().getVideo_confirm() == 1){
                    holderThird.sprzIcon.setVisibility(View.VISIBLE);
                } else{
                    holderThird.sprzIcon.setVisibility(View.GONE);
                }
                // Zero comments shows the comment label.
                if (model.getBasic().getComment_count() == 0){
                    holderThird.talkNum.setText("评论");
                } else{
                    holderThird.talkNum.setText(""+model.getBasic().getComment_count());
                }

                // Gift button shown only for stored gender 1.
                if(intSex == 1){
                    holderThird.giveGiftBtn.setVisibility(View.VISIBLE);
                    holderThird.giveGiftBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new GiveGiftDynamicEvent(model.getBasic().getUid(),model.getBasic().getD_id()));
                        }
                    });
                } else{
                    holderThird.giveGiftBtn.setVisibility(View.GONE);
                }

                // Profile opens only for an author whose gender differs from the viewer's.
                holderThird.avatar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (intSex != model.getBasic().getGender()) {
                            //跳转到他人详情页
                            NavigateManager.overlay(context, TaProfileActivity.class,
                                    model.getBasic().getUid());
                        }
                    }
                });

                // Same slash-joined info line; age and height must be empty or numeric.
                StringBuilder builderThird = new StringBuilder();
                String ageThird = model.getBasic().getAge();
                if (!TextUtils.isEmpty(ageThird) && Integer.parseInt(ageThird)!=0) {
                    builderThird.append(ageThird + "岁").append("/");
                }

                String highThird = model.getBasic().getHigh();
                if (!TextUtils.isEmpty(highThird) && Integer.parseInt(highThird)!=0) {
                    builderThird.append(highThird + "cm").append("/");
                }

                String jobThird = model.getBasic().getJob();
                if (!TextUtils.isEmpty(jobThird)) {
                    builderThird.append(jobThird).append("/");
                }

                String abodeThird = model.getBasic().getAbode();
                if (!TextUtils.isEmpty(abodeThird)) {
                    builderThird.append(abodeThird).append("/");
                }

                if (builderThird.length() > 0) {
                    builderThird.delete(builderThird.length() - "/".length(), builderThird.length());
                }

                holderThird.info.setText(builderThird.toString());

                // Address hidden when it is missing or one of the three placeholder texts.
                String addressThird = model.getBasic().getAddress();
                if (TextUtil.notNull(addressThird)
                        && !addressThird.equals("不显示位置")
                        && !addressThird.equals("所在位置")
                        && !addressThird.equals("定位失败")) {
                    holderThird.positionText.setVisibility(View.VISIBLE);
                    holderThird.positionText.setText(model.getBasic().getAddress());
                } else {
                    holderThird.positionText.setVisibility(View.GONE);
                }

                holderThird.name.setText(model.getBasic().getNickname());
                // Relative time from create_time taken as seconds and scaled to milliseconds.
                holderThird.time.setText(DateUtil.getHowLong(new Date().getTime(), model.getBasic().getCreate_time() * 1000l));

                // praise_num of exactly 0 shows the like label.
                if (model.getBasic().getPraise_num().equals("0")){
                    holderThird.dingNum.setText("点赞");
                } else{
                    holderThird.dingNum.setText(model.getBasic().getPraise_num());
                }
                // Same like toggle: visibility of the normal icon picks like or unlike, the model
                // count and is_praise are updated, and the event is posted either way.
                holderThird.dingTureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
                        if (finalHolderThird.dingButton.getVisibility() == View.VISIBLE) {
                            finalHolderThird.dingNum.setText("" + (++dingNumSec));
                            model.getBasic().setPraise_num("" + (dingNumSec));
                            finalHolderThird.dingButton.setVisibility(View.GONE);
                            finalHolderThird.dingButtonPress.setVisibility(View.VISIBLE);
                            model.getStatus().setIs_praise(1);
                        } else {
                            model.getStatus().setIs_praise(0);
                            model.getBasic().setPraise_num("" + (--dingNumSec));
                            finalHolderThird.dingButton.setVisibility(View.VISIBLE);
                            finalHolderThird.dingButtonPress.setVisibility(View.GONE);
                            if (dingNumSec == 0) {
                                finalHolderThird.dingNum.setText("点赞");
                            } else {
                                finalHolderThird.dingNum.setText("" + dingNumSec);
                            }
                        }
                        EventBus.getDefault().post(new PraiseDynamicEvent(model.getBasic().getD_id()));
                    }
                });

                final ViewHolderThird finalHolder3 = holderThird;
                holderThird.content.setText(model.getBasic().getContent());
                // Line counting is deferred until layout, as in the other row types, before the
                // stored expand state is applied.
                holderThird.content.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = finalHolder3.content.getLineCount();
                        if (lineCount <= 3) {
                            finalHolder3.tv_expand_or_fold.setVisibility(View.GONE);
                        } else {
                            finalHolder3.tv_expand_or_fold.setVisibility(View.VISIBLE);
                        }
                        ellipsize(finalHolder3.content, finalHolder3.tv_expand_or_fold,model.getBasic().getUid());
                    }
                });
                // Flips this uid's expand state and rebinds all rows so ellipsize runs again.
                holderThird.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                            ellipsizeMap.put(model.getBasic().getUid(), true);
                            notifyDataSetChanged();
                        } else {
                            if (!ellipsizeMap.get(model.getBasic().getUid())) {
                                ellipsizeMap.put(model.getBasic().getUid(), true);
                            } else {
                                ellipsizeMap.put(model.getBasic().getUid(), false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });

                // Pressed or normal like icon from is_praise.
                if (model.getStatus().getIs_praise() == 1){
                    holderThird.dingButton.setVisibility(View.GONE);
                    holderThird.dingButtonPress.setVisibility(View.VISIBLE);
                } else{
                    holderThird.dingButton.setVisibility(View.VISIBLE);
                    holderThird.dingButtonPress.setVisibility(View.GONE);
                }
                // Video rows, like text rows, load the avatar with ImageLoader and the shared
                // options.
                if (TextUtil.notNull(model.getBasic().getAvatar().getImg().getUrl())){
                    ImageLoader.getInstance().displayImage(model.getBasic().getAvatar().getImg().getUrl(), holderThird.avatar, manimageOptions);
                } else {
                    ImageLoader.getInstance().displayImage(null, holderThird.avatar, manimageOptions);
                }
                // The cover frame is loaded only when image_url is present, after replacing the
                // first https with http, and fades in over 1000 ms; otherwise no load starts on
                // this bind.
                if (TextUtil.notNull(model.getBasic().getVideoCover().getImg().getImage_url()))
                    Glide.with(context)
                            .load(model.getBasic().getVideoCover().getImg().getImage_url().replace("https","http"))
                            .crossFade(1000)
                            .into(holderThird.videoImage);
                // Playback uses the video URL from the cover's img url field. When
                // NetUtil.getConnectedType returns 0, the user must confirm the no_wifi_tip dialog
                // first and cancelling does nothing; any other value starts the player at once.
                // Both paths build the same intent.
                holderThird.videoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetUtil.getConnectedType(context) == 0) {
                            AppDialogHelper.showNormalDialog(context, context.getString(R.string.no_wifi_tip), "取消", "确定",
                                    new AppDialogHelper.DialogOperCallback() {
                                        @Override
                                        public void onDialogCancelClick() {

                                        }

                                        @Override
                                        public void onDialogConfirmClick() {
                                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                                            intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                                            intent.putExtra("title", " ");
                                            context.startActivity(intent);
                                        }
                                    });
                        } else {

                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                            intent.putExtra("title", " ");
                            context.startActivity(intent);
                        }
                    }
                });
                // Zero tips shows the tip label.
                if (model.getBasic().getTip_num()!=0){
                    holderThird.giftNum.setText(""+model.getBasic().getTip_num());
                } else{
                    holderThird.giftNum.setText("打赏");
                }
                break;
        }
        // Returns the row that was just bound, whether it was freshly inflated or recycled.
        return convertView;
    }
    /**
     * 判断是否全文显示
     * @param ellipsizeTextView
     * @param tv_expand_or_fold
     * @param uid
     */
    private void ellipsize(TextView ellipsizeTextView, TextView tv_expand_or_fold, String uid) {
        // Applies the stored state for this uid: a missing or false entry limits the text to three
        // lines and shows the full-text label, while true raises the limit to 50 lines and
        // switches the label to collapse. Text longer than 50 lines stays cut even when expanded.
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else {
            if (!ellipsizeMap.get(uid)) {
                ellipsizeTextView.setMaxLines(3);
                tv_expand_or_fold.setText("全文");

            } else {
                ellipsizeTextView.setMaxLines(50);

                // The collapse label is written only when it differs, so repeated rebinds of an
                // expanded row do not set the same text again.
                if (!"收起".equals(tv_expand_or_fold.getText().toString().trim())) {
                    tv_expand_or_fold.setText("收起");
                }
            }
        }
    }

    /**
     * Caches the views of one text-row layout so a rebind needs no lookups; the fields match the
     * ids looked up in the TYPE_1 branch of getView.
     */
    private class ViewHolder{
        LinearLayout talkBtn,giveGiftBtn;                   //评论区布局
        RoundedImageView avatar;                            //头像
        TextView name;                                      //昵称
        TextView time;                                      //发布时间
        TextView info;                                      //个人介绍
        TextView content;                                   //动态内容
        MultiImageView multiImageView;                      //图片
        ImageView dingButton;                               //点赞图片
        ImageView dingButtonPress;                          //点赞图片按下图片
        LinearLayout dingTureButton;                        //点赞按钮
        TextView dingNum;                                   //点赞数量
        TextView positionText;                              //位置
        TextView talkNum;                                   //评论
        TextView tv_expand_or_fold;                        //全文或收起
        /**
         * Badge and verification icons: vipIcon changes with member grade, carIcon gets a per-user
         * image, and the other three are only shown or hidden.
         */
        ImageView vipIcon,carIcon,zyrzIcon,sprzIcon,houseIcon;
        TextView giftNum;
    }
    /**
     * Same fields as ViewHolder, filled from the same layout for photo rows, where multiImageView
     * is made visible and given URLs.
     */
    private class ViewHolderSec{
        LinearLayout talkBtn,giveGiftBtn;                   //评论区布局
        RoundedImageView avatar;                            //头像
        TextView name;
        TextView time;
        TextView info;
        TextView content;                                   //动态内容
        MultiImageView multiImageView;                      //图片
        ImageView dingButton;                               //点赞图片
        ImageView dingButtonPress;                          //点赞图片按下图片
        LinearLayout dingTureButton;
        TextView dingNum;                                   //点赞数量
        TextView positionText;                              //位置
        TextView talkNum;                                   //评论
        TextView tv_expand_or_fold;
        ImageView vipIcon,carIcon,zyrzIcon,sprzIcon,houseIcon;
        TextView giftNum;

    }
    /**
     * Holder for the video layout: videoBtn starts playback, videoImage shows the cover frame, and
     * there is no photo grid.
     */
    private class ViewHolderThird{
        LinearLayout talkBtn,giveGiftBtn;
        RoundedImageView avatar;
        TextView name;
        TextView time;
        TextView info;
        TextView content;                                   //动态内容
        RelativeLayout videoBtn;
        ImageView videoImage;
        ImageView dingButton;                               //点赞图片
        ImageView dingButtonPress;                          //点赞图片按下图片
        TextView dingNum;                                   //点赞数量
        TextView positionText;                              //位置
        TextView talkNum;                                   //评论
        TextView tv_expand_or_fold;
        LinearLayout dingTureButton;
        ImageView vipIcon,carIcon,zyrzIcon,sprzIcon,houseIcon;
        TextView giftNum;
    }
}
