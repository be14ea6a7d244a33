/*
 * Binds a list of LoveUserInfo posts to list rows, using one of three row kinds chosen from each
 * post's image_video status: text only, image grid or video cover. getView either inflates a
 * layout and caches its views in a holder stored as the view tag, or reuses a recycled row's
 * holder, and then fills the time, address, like count, text, expand toggle and media for the
 * current post. Expand and collapse state lives in ellipsizeMap, keyed by uid; toggle clicks
 * change the map and call notifyDataSetChanged so the next bind reapplies it. Like taps change the
 * model in place and post MyPraiseDynamicEvent, and the more button posts DeleteDynamicEvent.
 */
package com.minenor.dinner.module.dynamic.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.selmetix.base.utils.NetUtil;
import com.selmetix.data.base.bean.Photo;
import com.minenor.dinner.R;
import com.minenor.dinner.base.activity.VideoPlayerActivity;
import com.minenor.dinner.module.dynamic.model.DeleteDynamicEvent;
import com.minenor.dinner.module.dynamic.model.LoveUserInfo;
import com.minenor.dinner.module.dynamic.model.MyPraiseDynamicEvent;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.DateUtil;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.widget.MultiImageView;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Data comes from the list handed to the constructor, and row views are rebuilt or rebound by
 * getView each time the list asks for a row.
 */
public class MyDynamicAdapter extends BaseAdapter{

    private Context context;
    /**
     * The constructor keeps the caller's list itself, not a copy, so clear and addAll change that
     * same list; neither calls notifyDataSetChanged, so the caller must do it after changing the
     * data.
     */
    private List<LoveUserInfo> models;
    private LayoutInflater inflater;
    /**
     * These three values are what getItemViewType returns; each must stay at or above 0 and below
     * getViewTypeCount, or recycling breaks.
     */
    final int TYPE_1 = 0;
    final int TYPE_2 = 1;
    final int TYPE_3 = 2;
    /**
     * Expanded state per uid: a missing entry or false means the text is collapsed to 3 lines, and
     * true means it is expanded to 50 lines; it survives row recycling because it sits outside the
     * holders.
     */
    private HashMap<String, Boolean> ellipsizeMap;
    private Boolean first = true;

    public MyDynamicAdapter(Context context, List<LoveUserInfo> models) {
        this.context = context;
        this.models = models;
        // Starts empty, so every post begins collapsed until its toggle is clicked.
        ellipsizeMap = new HashMap<>();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public LoveUserInfo getItem(int position) {
        return models.get(position);
    }

    /**
     * Empties the caller's list in place; the list shows stale rows until notifyDataSetChanged is
     * called.
     */
    public void clear() {
        models.clear();
    }

    /**
     * Appends to the end of the shared list; a null argument makes addAll throw.
     */
    public void addAll(List<LoveUserInfo> modless) {
        models.addAll(modless);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across clear or addAll.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Returns 5 while getItemViewType only produces 0, 1 or 2; the framework only requires
        // every produced type to be below this count.
        return 3+2;
    }

    @Override
    public int getItemViewType(int position) {
        // Maps image_video 0 to TYPE_1, 1 to TYPE_2 and 2 to TYPE_3, with any other value falling
        // back to TYPE_1; for example, a status of 7 is bound as a text-only row. getStatus must
        // not be null.
        return models.get(position).getStatus().getImage_video() == 0 ? TYPE_1 : models.get(position).getStatus().getImage_video() == 1 ? TYPE_2 : models.get(position).getStatus().getImage_video() == 2 ? TYPE_3:TYPE_1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        /**
         * convertView == null时，进行初始化操作
         * convertView != null，利用ViewHolder机制，进行复用
         */
        ViewHolder holder = null;
        // Only the holder that matches this row's type is set; the other two stay null and are
        // never touched in the binding switch below.
        ViewHolderSec holderSec = null;
        ViewHolderThird holderThird = null;
        int type = getItemViewType(position);
        inflater = LayoutInflater.from(context);

        // A null convertView means there is no recycled row to reuse, so a layout is inflated and
        // its child views are looked up once and cached in a holder.
        if (convertView == null) {

            switch (type) {
                case TYPE_1:
                    // TYPE_1 and TYPE_2 inflate the same layout; they differ only in the binding
                    // below, where TYPE_1 hides the image grid and TYPE_2 fills it.
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item, parent, false);
                    holder = new ViewHolder();
                    /**得到各个控件的对象*/
                    holder.talkBtn = (LinearLayout) convertView.findViewById(R.id.talk_btn);
                    holder.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holder.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holder.dingNum = (TextView) convertView.findViewById(R.id.ding_num);
                    holder.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holder.talkNum = (TextView) convertView.findViewById(R.id.talk_num);
                    holder.dingButton = (ImageView) convertView.findViewById(R.id.ding_check_normal);
                    holder.dingButtonPress = (ImageView) convertView.findViewById(R.id.ding_check_press);
                    holder.dingTureButton = (LinearLayout) convertView.findViewById(R.id.ding_check);
                    holder.positionText = (TextView) convertView.findViewById(R.id.dynamic_position);
                    holder.moreBtn = (ImageView) convertView.findViewById(R.id.love_more_btn);
                    holder.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    // Storing the holder as the tag is what lets the reuse branch skip
                    // findViewById when this view comes back for another row.
                    convertView.setTag(holder);
                    break;
                case TYPE_2:
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item, parent, false);
                    holderSec = new ViewHolderSec();
                    /**得到各个控件的对象*/
                    holderSec.talkBtn = (LinearLayout) convertView.findViewById(R.id.talk_btn);
                    holderSec.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holderSec.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holderSec.multiImageView = (MultiImageView) convertView.findViewById(R.id.miv_photo);
                    holderSec.dingButton = (ImageView) convertView.findViewById(R.id.ding_check_normal);
                    holderSec.dingButtonPress = (ImageView) convertView.findViewById(R.id.ding_check_press);
                    holderSec.dingNum = (TextView) convertView.findViewById(R.id.ding_num);
                    holderSec.talkNum = (TextView) convertView.findViewById(R.id.talk_num);
                    holderSec.dingTureButton = (LinearLayout) convertView.findViewById(R.id.ding_check);
                    holderSec.positionText = (TextView) convertView.findViewById(R.id.dynamic_position);
                    holderSec.moreBtn = (ImageView) convertView.findViewById(R.id.love_more_btn);
                    holderSec.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    convertView.setTag(holderSec);
                    break;
                case TYPE_3:
                    // Video rows use a separate layout that has a play area and a cover image
                    // instead of the image grid.
                    convertView = LayoutInflater.from(context).inflate(R.layout.my_dynamic_list_item_video, parent, false);
                    holderThird = new ViewHolderThird();
                    /**得到各个控件的对象*/
                    holderThird.talkBtn = (LinearLayout) convertView.findViewById(R.id.talk_btn);
                    holderThird.time = (TextView) convertView.findViewById(R.id.dynamic_time);
                    holderThird.content = (TextView) convertView.findViewById(R.id.dynamic_content);
                    holderThird.videoBtn = (RelativeLayout) convertView.findViewById(R.id.video_btn);
                    holderThird.videoImage = (ImageView) convertView.findViewById(R.id.video_image);
                    holderThird.dingButton = (ImageView) convertView.findViewById(R.id.ding_check_normal);
                    holderThird.dingButtonPress = (ImageView) convertView.findViewById(R.id.ding_check_press);
                    holderThird.dingNum = (TextView) convertView.findViewById(R.id.ding_num);
                    holderThird.talkNum = (TextView) convertView.findViewById(R.id.talk_num);
                    holderThird.dingTureButton = (LinearLayout) convertView.findViewById(R.id.ding_check);
                    holderThird.positionText = (TextView) convertView.findViewById(R.id.dynamic_position);
                    holderThird.moreBtn = (ImageView) convertView.findViewById(R.id.love_more_btn);
                    holderThird.tv_expand_or_fold = (TextView) convertView.findViewById(R.id.tv_expand_or_fold);
                    convertView.setTag(holderThird);
                    break;
            }
        } else {

            // The list only passes back a recycled view of the same type, so the tag can be cast
            // straight to that type's holder.
            switch (type) {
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
        // Declared final so the anonymous listeners and runnables below can capture the post they
        // were bound with.
        final LoveUserInfo model = getItem(position);
        switch (type){
            case TYPE_1:
                // create_time is multiplied by 1000 as a long so it is in the same millisecond
                // unit as Date.getTime before the two are compared.
                String currentTime = DateUtil.getHowLong((new Date()).getTime(), model.getBasic().getCreate_time() * 1000l);
                // Set on every bind, which replaces any listener a recycled row still had for an
                // earlier post.
                holder.talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // When the relative time comes back as 今天 (today), the time text is hidden with
                // INVISIBLE, so it keeps its space in the layout, unlike GONE.
                if (currentTime.equals("今天")) {
                    holder.time.setVisibility(View.INVISIBLE);
                } else {
                    holder.time.setVisibility(View.VISIBLE);
                }
                String addressSec = model.getBasic().getAddress();
                // The address is shown only when TextUtil.notNull accepts it and it is not one of
                // three placeholder strings; any other value hides the address row entirely.
                if (TextUtil.notNull(addressSec) && !addressSec.equals("不显示位置") && !addressSec.equals("所在位置") && !addressSec.equals("定位失败")) {
                    holder.positionText.setVisibility(View.VISIBLE);
                    holder.positionText.setText(model.getBasic().getAddress());
                } else {
                    holder.positionText.setVisibility(View.GONE);
                }
                holder.time.setText(currentTime);

                // An exact "0" shows the label 点赞 instead of a number; any other string, such as
                // "12", is shown as it is.
                if (model.getBasic().getPraise_num().equals("0")) {
                    holder.dingNum.setText("点赞");
                } else {
                    holder.dingNum.setText(model.getBasic().getPraise_num());
                }

                // Each bind sets a fresh listener, so the posted DeleteDynamicEvent always carries
                // the d_id of the post currently in this row.
                holder.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new DeleteDynamicEvent(model.getBasic().getD_id()));
                    }
                });
                holder.content.setText(model.getBasic().getContent());
                final ViewHolder finalHolder = holder;
                // Deferred with post so it runs after the TextView has been laid out; before
                // layout the line count is not yet known.
                holder.content.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = finalHolder.content.getLineCount();
                        // More than 3 lines shows the 全文/收起 toggle; 3 or fewer hides it.
                        if (lineCount <= 3) {
                            finalHolder.tv_expand_or_fold.setVisibility(View.GONE);
                        } else {
                            finalHolder.tv_expand_or_fold.setVisibility(View.VISIBLE);
                        }
                        // Applies the stored max-lines state for this uid after the toggle's
                        // visibility has been decided.
                        ellipsize(finalHolder.content, finalHolder.tv_expand_or_fold, model.getBasic().getUid());
                    }
                });

                finalHolder.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggle cycle per uid: missing becomes true (expand), false becomes true
                        // and true becomes false; for example, two clicks on a fresh post go
                        // missing, then true, then false. notifyDataSetChanged rebinds the visible
                        // rows so ellipsize applies the new state.
                        if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                            ellipsizeMap.put(model.getBasic().getUid(), true);
                            notifyDataSetChanged();
                        } else {
                            if (ellipsizeMap.get(model.getBasic().getUid()) == false) {
                                ellipsizeMap.put(model.getBasic().getUid(), true);
                            } else {
                                ellipsizeMap.put(model.getBasic().getUid(), false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });

                // The like icon pair is set from is_praise: 1 shows the pressed icon, and any
                // other value shows the normal one.
                if (model.getStatus().getIs_praise() == 1) {
                    finalHolder.dingButton.setVisibility(View.GONE);
                    finalHolder.dingButtonPress.setVisibility(View.VISIBLE);
                } else {
                    finalHolder.dingButton.setVisibility(View.VISIBLE);
                    finalHolder.dingButtonPress.setVisibility(View.GONE);
                }

                // Text-only rows hide the image grid that shares this layout with image rows.
                finalHolder.multiImageView.setVisibility(View.GONE);

                // Replaces any grid click listener left on a recycled row with one that does
                // nothing.
                finalHolder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView view, View img, int position) {

                    }
                });

                /**
                 * 点击动态中的点赞按钮
                 */
                finalHolder.dingTureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The like state is read from which icon is visible, not from the model.
                        // Example: praise_num "4" and not liked gives "5" on screen and in the
                        // model, with is_praise set to 1; liked with "1" gives 0, so the label 点赞
                        // is shown instead. parseInt throws if praise_num is not a decimal
                        // integer.
                        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
                        if (finalHolder.dingButton.getVisibility() == View.VISIBLE) {
                            finalHolder.dingNum.setText("" + (++dingNumSec));
                            model.getBasic().setPraise_num("" + dingNumSec);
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
                        // Posted on both like and unlike; the event carries only the post id, not
                        // the direction.
                        EventBus.getDefault().post(new MyPraiseDynamicEvent(model.getBasic().getD_id()));
                    }
                });
                break;
            case TYPE_2:

                // Same relative-time handling as text rows: create_time is scaled to milliseconds,
                // and a result of 今天 hides the time view while keeping its space.
                String currentTimeSec = DateUtil.getHowLong((new Date()).getTime(), model.getBasic().getCreate_time() * 1000l);
                if (currentTimeSec.equals("今天")) {
                    holderSec.time.setVisibility(View.INVISIBLE);
                } else {
                    holderSec.time.setVisibility(View.VISIBLE);
                }

                // Rebound every time so a recycled row deletes the post it now shows.
                holderSec.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new DeleteDynamicEvent(model.getBasic().getD_id()));
                    }
                });

                holderSec.talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                String address = model.getBasic().getAddress();
                // The same address filter as text rows: it must pass TextUtil.notNull and not be
                // one of the three placeholder strings.
                if (TextUtil.notNull(address) && !address.equals("不显示位置") && !address.equals("所在位置") && !address.equals("定位失败")) {
                    holderSec.positionText.setVisibility(View.VISIBLE);
                    holderSec.positionText.setText(model.getBasic().getAddress());
                } else {
                    holderSec.positionText.setVisibility(View.GONE);
                }
                holderSec.time.setText(currentTimeSec);

                // Shows the 点赞 label for an exact "0" count and the raw count string otherwise.
                if (model.getBasic().getPraise_num().equals("0")) {
                    holderSec.dingNum.setText("点赞");
                } else {
                    holderSec.dingNum.setText(model.getBasic().getPraise_num());
                }

                holderSec.content.setText(model.getBasic().getContent());
                final ViewHolderSec finalHolderSec = holderSec;
                // Waits for layout before reading the line count, then shows the toggle only above
                // 3 lines and applies this uid's stored state.
                holderSec.content.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = finalHolderSec.content.getLineCount();
                        if (lineCount <= 3) {
                            finalHolderSec.tv_expand_or_fold.setVisibility(View.GONE);
                        } else {
                            finalHolderSec.tv_expand_or_fold.setVisibility(View.VISIBLE);
                        }

                        ellipsize(finalHolderSec.content, finalHolderSec.tv_expand_or_fold, model.getBasic().getUid());

                    }
                });

                // Same missing/false to true, true to false cycle as the other row types, followed
                // by a full rebind.
                finalHolderSec.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                            ellipsizeMap.put(model.getBasic().getUid(), true);
                            notifyDataSetChanged();
                        } else {
                            if (ellipsizeMap.get(model.getBasic().getUid()) == false) {
                                ellipsizeMap.put(model.getBasic().getUid(), true);
                            } else {
                                ellipsizeMap.put(model.getBasic().getUid(), false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });

                // The initial icon pair comes from the model's is_praise, so a recycled row does
                // not keep the previous post's like state.
                if (model.getStatus().getIs_praise() == 1) {
                    finalHolderSec.dingButton.setVisibility(View.GONE);
                    finalHolderSec.dingButtonPress.setVisibility(View.VISIBLE);
                } else {
                    finalHolderSec.dingButton.setVisibility(View.VISIBLE);
                    finalHolderSec.dingButtonPress.setVisibility(View.GONE);
                }

                // Collects each photo's img url in list order for the grid; getPhoto must not
                // return null, and an empty list gives an empty grid that is still shown.
                List<Photo> photos = model.getBasic().getPhoto();
                ArrayList<String> urlArr = new ArrayList<>();
                for (int i = 0; i < photos.size(); i++) {
                    urlArr.add(photos.get(i).getImg().getUrl());
                }
                // Image rows make the grid visible again, because a recycled view of this type
                // could come from a row where it was hidden.
                finalHolderSec.multiImageView.setVisibility(View.VISIBLE);
                finalHolderSec.multiImageView.setImageUrl(urlArr, 0, 0);

                finalHolderSec.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
                    @Override
                    public void onItemClick(MultiImageView view, View img, int position) {

                    }
                });

                /**
                 * 点击动态中的点赞按钮
                 */
                finalHolderSec.dingTureButton.setOnClickListener(new View.OnClickListener() {
                    // Same like toggle as text rows: the visible icon decides the direction, the
                    // count string is parsed, changed by one and written back, and 0 shows the 点赞
                    // label.
                    @Override
                    public void onClick(View v) {

                        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
                        if (finalHolderSec.dingButton.getVisibility() == View.VISIBLE) {
                            finalHolderSec.dingNum.setText("" + (++dingNumSec));
                            model.getBasic().setPraise_num("" + dingNumSec);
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
                        // Lets other parts of the app react to the like change for this post id.
                        EventBus.getDefault().post(new MyPraiseDynamicEvent(model.getBasic().getD_id()));
                    }
                });
                break;
            case TYPE_3:
                // Video rows compute their relative time the same way, hiding the time view when
                // the result is 今天.
                String currentTimeThird = DateUtil.getHowLong((new Date()).getTime(), model.getBasic().getCreate_time() * 1000l);
                if (currentTimeThird.equals("今天")) {
                    holderThird.time.setVisibility(View.INVISIBLE);
                } else {
                    holderThird.time.setVisibility(View.VISIBLE);
                }

                // Posts a delete request for the post currently bound to this row.
                holderThird.moreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new DeleteDynamicEvent(model.getBasic().getD_id()));
                    }
                });

                holderThird.talkBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                // Shown only for a non-empty address that is not one of the three placeholders.
                String addressThird = model.getBasic().getAddress();
                if (TextUtil.notNull(addressThird) && !addressThird.equals("不显示位置") && !addressThird.equals("所在位置") && !addressThird.equals("定位失败")) {
                    holderThird.positionText.setVisibility(View.VISIBLE);
                    holderThird.positionText.setText(model.getBasic().getAddress());
                } else {
                    holderThird.positionText.setVisibility(View.GONE);
                }
                holderThird.time.setText(currentTimeThird);

                // A count of "0" shows the 点赞 label instead of the digit.
                if (model.getBasic().getPraise_num().equals("0")) {
                    holderThird.dingNum.setText("点赞");
                } else {
                    holderThird.dingNum.setText(model.getBasic().getPraise_num());
                }

                /**
                 * 点击动态中的点赞按钮
                 */
                final ViewHolderThird finalHolderThird1 = holderThird;
                // Video rows set the like listener before filling the content, but the logic is
                // the same: the icon visibility picks like or unlike, and the count and is_praise
                // are updated in the model.
                holderThird.dingTureButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        int dingNumSec = Integer.parseInt(model.getBasic().getPraise_num());
                        if (finalHolderThird1.dingButton.getVisibility() == View.VISIBLE) {
                            finalHolderThird1.dingNum.setText("" + (++dingNumSec));
                            model.getBasic().setPraise_num("" + dingNumSec);
                            finalHolderThird1.dingButton.setVisibility(View.GONE);
                            finalHolderThird1.dingButtonPress.setVisibility(View.VISIBLE);
                            model.getStatus().setIs_praise(1);
                        } else {
                            model.getStatus().setIs_praise(0);
                            model.getBasic().setPraise_num("" + (--dingNumSec));
                            finalHolderThird1.dingButton.setVisibility(View.VISIBLE);
                            finalHolderThird1.dingButtonPress.setVisibility(View.GONE);
                            if (dingNumSec == 0) {
                                finalHolderThird1.dingNum.setText("点赞");
                            } else {
                                finalHolderThird1.dingNum.setText("" + dingNumSec);
                            }
                        }
                        // The same event is posted whether the tap liked or unliked the post.
                        EventBus.getDefault().post(new MyPraiseDynamicEvent(model.getBasic().getD_id()));
                    }
                });

                holderThird.content.setText(model.getBasic().getContent());
                final ViewHolderThird finalHolderThird = holderThird;
                // Reads the line count after layout to decide the toggle, then applies this uid's
                // stored collapse state.
                holderThird.content.post(new Runnable() {
                    @Override
                    public void run() {
                        int lineCount = finalHolderThird.content.getLineCount();
                        if (lineCount <= 3) {
                            finalHolderThird.tv_expand_or_fold.setVisibility(View.GONE);
                        } else {
                            finalHolderThird.tv_expand_or_fold.setVisibility(View.VISIBLE);
                        }
                        ellipsize(finalHolderThird.content, finalHolderThird.tv_expand_or_fold, model.getBasic().getUid());


                    }
                });

                // Flips this uid's entry in ellipsizeMap and rebinds, so ellipsize applies 3 or 50
                // lines on the next pass.
                finalHolderThird.tv_expand_or_fold.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ellipsizeMap.get(model.getBasic().getUid()) == null) {
                            ellipsizeMap.put(model.getBasic().getUid(), true);
                            notifyDataSetChanged();
                        } else {
                            if (ellipsizeMap.get(model.getBasic().getUid()) == false) {
                                ellipsizeMap.put(model.getBasic().getUid(), true);
                            } else {
                                ellipsizeMap.put(model.getBasic().getUid(), false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });

                // The like icons start from is_praise, where 1 means pressed.
                if (model.getStatus().getIs_praise() == 1) {
                    finalHolderThird.dingButton.setVisibility(View.GONE);
                    finalHolderThird.dingButtonPress.setVisibility(View.VISIBLE);
                } else {
                    finalHolderThird.dingButton.setVisibility(View.VISIBLE);
                    finalHolderThird.dingButtonPress.setVisibility(View.GONE);
                }

                // The cover is loaded only when its image_url passes TextUtil.notNull; every
                // "https" in that URL is replaced with "http" before loading, and the image fades
                // in over 1000 milliseconds.
                if (TextUtil.notNull(model.getBasic().getVideoCover().getImg().getImage_url())) {
                    Glide.with(context).load(model.getBasic().getVideoCover().getImg().getImage_url().replace("https", "http")).crossFade(1000).into(holderThird.videoImage);
                }

                // The video URL passed to the player is the img url, not the image_url used for
                // the cover.
                finalHolderThird.videoBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When NetUtil reports a nonzero connection type, the player opens at
                        // once; when it reports 0, a dialog showing the no_wifi_tip string appears
                        // first, and only its confirm button opens the player.
                        if (NetUtil.getConnectedType(context) != 0) {
                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                            intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                            // The player receives a single space as its title.
                            intent.putExtra("title", " ");

                            context.startActivity(intent);
                        } else {
                            AppDialogHelper.showNormalDialog(context, context.getString(R.string.no_wifi_tip),
                                    "取消", "确定", new AppDialogHelper.DialogOperCallback() {
                                        @Override
                                        public void onDialogCancelClick() {

                                        }

                                        @Override
                                        public void onDialogConfirmClick() {
                                            // Builds the same intent as the direct path, so
                                            // confirming gives the same result as a nonzero
                                            // connection type.
                                            Intent intent = new Intent(context, VideoPlayerActivity.class);
                                            intent.putExtra("extra_key_url", model.getBasic().getVideoCover().getImg().getUrl());
                                            intent.putExtra("title", " ");
                                            context.startActivity(intent);
                                        }
                                    });
                        }
                    }
                });
                break;
        }

        return convertView;
    }


    /**
     * Uses the uid's entry in ellipsizeMap to set max lines and the toggle label: a missing entry
     * or false gives 3 lines and 全文, and true gives 50 lines and 收起. The label is only rewritten
     * when the trimmed current text differs from 收起.
     */
    private void ellipsize(TextView ellipsizeTextView, TextView tv_expand_or_fold, String uid) {
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else if (ellipsizeMap.get(uid) == false) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else if (ellipsizeMap.get(uid) == true) {
            ellipsizeTextView.setMaxLines(50);
            if (!"收起".equals(tv_expand_or_fold.getText().toString().trim())) {
                tv_expand_or_fold.setText("收起");
            }
        }
    }

    /**
     * Cached child views of a text-only row; the fields are filled once at inflate time and reused
     * on every bind.
     */
    private class ViewHolder {
        LinearLayout talkBtn; //跳转动态评论的图标
        TextView time; //显示发动态时间
        TextView content;
        MultiImageView multiImageView;
        TextView dingNum; //点赞的数量
        TextView talkNum; //评论的数量
        ImageView dingButton; //未点击的点赞
        ImageView dingButtonPress; //点击中的点赞
        LinearLayout dingTureButton; //点赞按钮
        TextView positionText; //文章的位置
        ImageView moreBtn; //动态右上角的更多按钮
        TextView tv_expand_or_fold; //全文或收起
    }
    /**
     * Has the same fields as ViewHolder, but kept as its own class so the tag cast can tell image
     * rows apart from text rows.
     */
    private class ViewHolderSec {
        LinearLayout talkBtn; //跳转动态评论的图标
        TextView time; //显示发动态时间
        TextView content;
        MultiImageView multiImageView;
        TextView dingNum; //点赞的数量
        TextView talkNum; //评论的数量
        ImageView dingButton; //未点击的点赞
        ImageView dingButtonPress; //点击中的点赞
        LinearLayout dingTureButton; //点赞按钮
        TextView positionText; //文章的位置
        ImageView moreBtn; //动态右上角的更多按钮
        TextView tv_expand_or_fold; //全文或收起
    }
    /**
     * Video-row holder: where the other holders have the image grid, this one has the play area
     * and the cover image.
     */
    private class ViewHolderThird {
        LinearLayout talkBtn; //跳转动态评论的图标
        TextView time; //显示发动态时间
        TextView content;
        RelativeLayout videoBtn; // 视频的播放图标
        TextView dingNum; //点赞的数量
        TextView talkNum; //评论的数量
        ImageView dingButton; //未点击的点赞
        ImageView dingButtonPress; //点击中的点赞
        LinearLayout dingTureButton; //点赞按钮
        TextView positionText; //文章的位置
        ImageView moreBtn; //动态右上角的更多按钮

        TextView tv_expand_or_fold; //全文或收起
        ImageView videoImage; //视频的图片
    }

}
