/*
 * Shows a user's profile passed in as an argument, lets each row be edited, tracks how complete
 * the profile is as a percentage, and submits the edits through the presenter. onViewCreated reads
 * the gender preference and the UserInfo argument, fills the rows, attaches the pickers and
 * editors, and then starts the login lookup whose response supplies the token for the submit. The
 * counter percent is shared by every fill path: initial data, pickers, editor results, the
 * location lookup and nickname edits. It is shown over percentBottom. Avatar changes go through a
 * separate upload, and headUrl, which modifyRequest requires, is set only from an existing avatar
 * URL or a finished upload. A back press or a NotifyModifyEvent runs the same validation before
 * sending.
 */
package com.minenor.dinner.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

import com.aigestudio.wheelpicker.utils.WheelPickerFactory;
import com.aigestudio.wheelpicker.widget.IWheelVo;
import com.bumptech.glide.Glide;
import com.selmetix.base.bean.UploadFile;
import com.selmetix.base.di.HasComponent;
import com.selmetix.base.mvp.presenter.ExecutePresenter;
import com.selmetix.base.mvp.view.DaggerMvpFragment;
import com.selmetix.base.request.UploadFileRequest;
import com.selmetix.base.utils.UploadChecker;
import com.selmetix.data.base.bean.BasicUserInfo;
import com.selmetix.data.base.bean.Img;
import com.selmetix.data.base.bean.Photo;
import com.selmetix.data.base.bean.UserInfo;
import com.selmetix.data.base.response.LocationResponse;
import com.selmetix.data.register.request.LoginRequest;
import com.selmetix.data.register.response.LoginResponse;
import com.minenor.dinner.App;
import com.minenor.dinner.R;
import com.minenor.dinner.base.bean.UploadPhoto;
import com.minenor.dinner.base.command.Command;
import com.minenor.dinner.module.mine.di.component.ModifyDataComponent;
import com.minenor.dinner.module.mine.di.module.ModifyModule;
import com.minenor.dinner.module.mine.model.NotifyModifyEvent;
import com.minenor.dinner.module.mine.mvp.presenter.ModifyPagePresenter;
import com.minenor.dinner.module.mine.mvp.view.ModifyView;
import com.minenor.dinner.module.mine.request.ModifyRequest;
import com.minenor.dinner.module.mine.response.ModifyResponse;
import com.minenor.dinner.util.AppDialogHelper;
import com.minenor.dinner.util.GalleryHelper;
import com.minenor.dinner.util.PrefUtils;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastDialog;
import com.minenor.dinner.widget.LimitedNotAllowedEmojiEditText;
import com.minenor.dinner.widget.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts both as the MVP view for ModifyPagePresenter and as the holder of its Dagger component.
 * createComponent builds the component, and inject and createPresenter both reach it again through
 * getComponent.
 */
public class ModifyDataFragment extends DaggerMvpFragment<ModifyView, ModifyPagePresenter, ModifyDataComponent> implements HasComponent<ModifyDataComponent>, ModifyView {
    @Bind(R.id.wine_layout)
    RelativeLayout wineLayout;
    @Bind(R.id.acquirement_layout)
    RelativeLayout acquirementLayout;
    @Bind(R.id.study_layout)
    RelativeLayout studyLayout;
    @Bind(R.id.body_select_text)
    TextView bodySelectText;
    @Bind(R.id.head_btn)
    RelativeLayout headBtn;
    @Bind(R.id.modify_head_img)
    RoundedImageView headImg;
    @Bind(R.id.sex_text)
    TextView sexText;
    @Bind(R.id.love_text)
    TextView loveText;
    @Bind(R.id.wine_text)
    TextView wineText;
    @Bind(R.id.birthday_text)
    TextView birthdayText;
    @Bind(R.id.place_text)
    TextView placeText;
    @Bind(R.id.emotion_state_text)
    TextView emotionText;
    @Bind(R.id.income_layout)
    RelativeLayout incomeBtn;
    @Bind(R.id.income_text)
    TextView incomeText;
    @Bind(R.id.high_text)
    TextView highText;
    @Bind(R.id.weight_select_text)
    TextView weightText;
    @Bind(R.id.job_select_text)
    TextView jobText;
    @Bind(R.id.study_select_text)
    TextView studyText;
    @Bind(R.id.half_select_text)
    TextView halfText;
    @Bind(R.id.acquirement_text)
    TextView acquirementText;
    @Bind(R.id.uid_text)
    TextView uidText;
    @Bind(R.id.back_btn)
    ImageView backBtn;
    @Bind(R.id.must_seven)
    TextView must_seven;
    @Bind(R.id.must_six)
    TextView must_six;
    @Bind(R.id.nick_name_text)
    LimitedNotAllowedEmojiEditText nickName;
    @Bind(R.id.info_percent_text)
    TextView percentText;
    @Bind(R.id.job_layout)
    RelativeLayout jobLayout;

    /**
     * Count of filled rows that feed the completion percentage. It only ever moves in steps of +1
     * or −1 and is never recomputed from the views, so every handler that changes it must keep to
     * its own "was this row empty" check.
     */
    private int percent = 0;
    /**
     * Denominator for the completion percentage. initInfo replaces this initializer with 8 for
     * gender 1 and 10 otherwise, before any percentage is shown.
     */
    private int percentBottom = 8; //必填项目8个
    private BasicUserInfo info;
    private UserInfo userInfo;
    /**
     * Gender code read from preferences in onViewCreated. The value 1 selects one set of rows,
     * picker lists and defaults, and any other value selects the alternate set; initInfo also
     * tests for 2 when it counts drink, education and talent.
     */
    private int gender = 0;
    public static final String ARGS_KEY_BASIC_INFO = "args_key_basic_info";
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to
     * decide which text view the returned text belongs to.
     */
    public static final int REQUEST_CODE_START_EDIT_SEX = 10001;
    public static final int REQUEST_CODE_START_EDIT_LOVE = 10002;
    public static final int REQUEST_CODE_START_EDIT_ACUIMENT = 10003;
    public static final int REQUEST_CODE_START_EDIT_HALF = 10004;


    /**
     * URL of the current avatar. It stays null until the profile already has one or an upload
     * finishes, and modifyRequest refuses to submit while it is unset.
     */
    private String headUrl = null;

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected ModifyDataComponent createComponent() {

        // Each call builds a new subcomponent from the application component with a fresh
        // ModifyModule.
        return App.get().appComponent().plus(new ModifyModule());
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_modify_data;
    }

    @Override
    public ModifyPagePresenter createPresenter() {
        return getComponent().presenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the subscription lasts as long as
        // the view. EventBus rejects a second register of the same subscriber, so the two calls
        // must stay paired.
        EventBus.getDefault().register(this);
        // Read before initInfo, which uses gender to choose percentBottom and to decide which rows
        // count. When no preference is stored it defaults to 1.
        gender = PrefUtils.getInt("gender", 1, getActivity());
        // userInfo is dereferenced on the next line, so the fragment has to be created through
        // getInstance or otherwise carry this argument key.
        userInfo = (UserInfo) getArguments().getSerializable(ARGS_KEY_BASIC_INFO);
        info = userInfo.getBasic();
        // initInfo runs before initWheelSelect. Setting the stored nickname therefore does not
        // reach the nickname TextWatcher, which would add a second +1 on top of the one initInfo
        // already counted.
        initInfo();
        initWheelSelect();
        // Gender 1 shows the job and income rows, hides talent and education, and makes must_seven
        // and must_six invisible. Any other value hides job and income and shows talent and
        // education.
        if (gender == 1) {
            acquirementLayout.setVisibility(View.GONE);
            studyLayout.setVisibility(View.GONE);
            incomeBtn.setVisibility(View.VISIBLE);
            must_seven.setVisibility(View.INVISIBLE);
            must_six.setVisibility(View.INVISIBLE);
            jobLayout.setVisibility(View.VISIBLE);
        } else {
            jobLayout.setVisibility(View.GONE);
            incomeBtn.setVisibility(View.GONE);
            acquirementLayout.setVisibility(View.VISIBLE);
            studyLayout.setVisibility(View.VISIBLE);
        }
        // Starts the login lookup last. Until onGetLoginUserSuccess stores its response,
        // modifyRequest still validates but does not send anything.
        getLoginUser();
    }


    /**
     * Attaches a handler to each editable row. Picker rows add 1 to percent only while the row
     * still shows the "请选择" placeholder, so picking the same row again later does not count twice.
     * The wine picker, the body dialog and the sex, love and half editors never change percent.
     */
    private void initWheelSelect() {
        nickName.addTextChangedListener(new TextWatcher() {
            // Paired with afterTextChanged. A change that starts from a nickname TextUtil.notNull
            // rejects and ends with one it accepts nets +1, and the reverse nets −1. Any other
            // change nets 0, because the +1 and −1 cancel when both checks see an unset name.
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!TextUtil.notNull(nickName.getText().toString())) {
                    percent = percent + 1;
                    percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!TextUtil.notNull(nickName.getText().toString())) {
                    percent = percent - 1;
                    percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                }
            }


        });

        bodySelectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the current text and userInfo.getSatisfactory(). Confirming
                // only replaces the text and its color, so this row never affects percent.
                SelectBobyDialog selectBobyDialog = new SelectBobyDialog(getActivity(), new SelectBobyDialog.SureCallBack() {
                    @Override
                    public void confirm(String selectBoby) {
                        bodySelectText.setText(selectBoby);
                        bodySelectText.setTextColor(getResources().getColor(R.color.color_808080));
                    }
                }, bodySelectText.getText().toString(), userInfo.getSatisfactory());
                selectBobyDialog.show();
            }
        });

        sexText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EditSexActivity.class);
                String sexString = sexText.getText().toString();
                // The "填写" placeholder is not forwarded as existing text, so the editor opens
                // blank for an unset row. The edited text comes back in onActivityResult under
                // REQUEST_CODE_START_EDIT_SEX.
                if (TextUtil.notNull(sexString) && !sexString.equals("填写")) {
                    intent.putExtra("sextext", sexString);
                }
                startActivityForResult(intent, REQUEST_CODE_START_EDIT_SEX);
            }
        });


        acquirementText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses EditLoveActivity with its own title and request code, and sends the
                // current text under the same "sextext" key that the other editors use.
                Intent intent = new Intent(getActivity(), EditLoveActivity.class);
                String sexString = acquirementText.getText().toString();
                if (TextUtil.notNull(sexString) && !sexString.equals("填写")) {
                    intent.putExtra("sextext", sexString);
                }
                intent.putExtra("title", "我的才艺");
                startActivityForResult(intent, REQUEST_CODE_START_EDIT_ACUIMENT);
            }
        });


        weightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerFactory.showWheelAPicker(view, new WheelPickerFactory.OnWheelClickListener() {

                    @Override
                    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
                        // The placeholder check must run before setWheelValue replaces the text.
                        // In the other order it would never see "请选择", and percent would stop
                        // rising for this row. The same order holds in every picker callback
                        // below.
                        if (weightText.getText().toString().equals("请选择")) {
                            percent = percent + 1;
                            percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                        }
                        setWheelValue(iWheelVos, weightText);
                    }
                }, R.xml.wheel_weight, "");


            }
        });
        incomeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerFactory.showWheelAPicker(view, new WheelPickerFactory.OnWheelClickListener() {

                    @Override
                    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
                        if (incomeText.getText().toString().equals("请选择")) {
                            percent = percent + 1;
                            percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                        }
                        setWheelValue(iWheelVos, incomeText);
                    }
                }, R.xml.wheel_annual_income, "");
            }
        });
        studyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerFactory.showWheelAPicker(view, new WheelPickerFactory.OnWheelClickListener() {

                    @Override
                    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
                        if (studyText.getText().toString().equals("请选择")) {
                            percent = percent + 1;
                            percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                        }
                        setWheelValue(iWheelVos, studyText);
                    }
                }, R.xml.wheel_education, "");
            }
        });

        highText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerFactory.showWheelAPicker(view, new WheelPickerFactory.OnWheelClickListener() {

                    @Override
                    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
                        if (highText.getText().toString().equals("请选择")) {
                            percent = percent + 1;
                            percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                        }
                        setWheelValue(iWheelVos, highText);
                    }
                }, R.xml.wheel_height, gender == 1 ? "172" : "160");
            }
        });
        jobText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerFactory.showWheelAPicker(view, new WheelPickerFactory.OnWheelClickListener() {

                    @Override
                    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
                        if (jobText.getText().toString().equals("请选择")) {
                            percent = percent + 1;
                            percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                        }
                        setWheelValue(iWheelVos, jobText);
                    }
                }, gender == 1 ? R.xml.wheel_man_job : R.xml.wheel_woman_job, "");
            }
        });
        loveText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EditLoveActivity.class);
                String sexString = loveText.getText().toString();
                if (TextUtil.notNull(sexString) && !sexString.equals("填写")) {
                    intent.putExtra("sextext", sexString);
                }
                intent.putExtra("title", "对爱情的看法");
                // Only this launch of EditLoveActivity adds the comeFrom flag; the talent and half
                // launches leave it out.
                intent.putExtra("comeFrom", true);
                startActivityForResult(intent, REQUEST_CODE_START_EDIT_LOVE);
            }
        });
        halfText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), EditLoveActivity.class);
                String sexString = halfText.getText().toString();
                if (TextUtil.notNull(sexString) && !sexString.equals("填写")) {
                    intent.putExtra("sextext", sexString);
                }
                intent.putExtra("title", "对另一半的要求");
                startActivityForResult(intent, REQUEST_CODE_START_EDIT_HALF);
            }
        });
        wineText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerFactory.showWheelAPicker(view, new WheelPickerFactory.OnWheelClickListener() {
                    @Override
                    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
                        // The drink row is filled here without touching percent, although initInfo
                        // counts a stored drink value when gender is 2.
                        setWheelValue(iWheelVos, wineText);
                    }
                }, R.xml.wheel_drink, "");
            }
        });
        birthdayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerFactory.showWheelBirthdayPicker(view, new WheelPickerFactory.OnWheelClickListener() {
                    @Override
                    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
                        if (birthdayText.getText().toString().equals("请选择")) {
                            percent = percent + 1;
                            percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                        }
                        setWheelValue(iWheelVos, birthdayText);
                    }
                }, gender == 1 ? 1989 : 1995, 1, 1);
            }
        });
        placeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The labels from this multi-column picker are joined by setWheelValue. For
                // example, a two-level pick "A" then "B" becomes "A-B", the same "-" form that
                // onLocationSuccess writes into this row.
                WheelPickerFactory.showWheelAAPicker(view, new WheelPickerFactory.OnWheelClickListener() {
                    @Override
                    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
                        if (placeText.getText().toString().equals("请选择")) {
                            percent = percent + 1;
                            percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                        }
                        setWheelValue(iWheelVos, placeText);
                    }
                }, R.xml.wheel_location, "", "");
            }
        });
        emotionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WheelPickerFactory.showWheelAPicker(view, new WheelPickerFactory.OnWheelClickListener() {
                    @Override
                    public void onResult(View view, IWheelVo[] iWheelVos, int[] ints, String[] strings) {
                        if (emotionText.getText().toString().equals("请选择")) {
                            percent = percent + 1;
                            percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                        }
                        setWheelValue(iWheelVos, emotionText);
                    }

                }, R.xml.wheel_emotion, "");
            }
        });
    }

    /**
     * Joins the non-null labels with "-" and then drops the trailing dash. For example, labels
     * "A", null and "B" give "A-B-" and then "A-B". Height and weight are recognised by view id
     * and get "cm" or "kg" appended, which buildModifyRequest strips again before sending. Every
     * row then gets the filled-in color.
     */
    private void setWheelValue(IWheelVo[] iWheelVos, TextView showText) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < iWheelVos.length; i++) {
            IWheelVo iWheelVo = iWheelVos[i];
            if (iWheelVo != null) {
                builder.append(iWheelVos[i].getLabel());
                builder.append("-");
            }
        }
        // A builder of length 0 or 1 is left as it is; otherwise the last character, always the
        // appended "-", is removed.
        if (builder.length() > 1) {
            builder.deleteCharAt(builder.length() - 1);
        }

        if (showText.getId() == highText.getId()) {
            showText.setText(builder.toString() + "cm");
        } else if (showText.getId() == weightText.getId()) {
            showText.setText(builder.toString() + "kg");
        } else {
            showText.setText(builder.toString());
        }
        showText.setTextColor(getResources().getColor(R.color.color_808080));
    }

    private void initInfo() {
        // Sets the nickname widget's limit to 6 before any text is put into it.
        nickName.setMaxLength(6);
        // Chosen before any counting so that the first percentage shown already uses it. For
        // example, 5 counted rows with gender 1 show (int)(5 / 8.0 × 100) = (int)62.5 = 62.
        percentBottom = gender == 1 ? 8 : 10;
        // The rows counted for every gender are nickname, abode, birthday, emotion, height,
        // weight, job and income; gender 2 also counts drink, education and talent. Avatar, love,
        // sex, half and body are filled here but never counted.
        if (info != null) {
            //头像和编号
            uidText.setText(info.getUid());
            // A stored avatar URL also sets headUrl, so modifyRequest's avatar check passes
            // without a new upload.
            if (TextUtil.notNull(info.getAvatar().getImg().getUrl())) {
                headUrl = info.getAvatar().getImg().getUrl();
                Glide.with(getActivity()).load(info.getAvatar().getImg().getUrl()).into(headImg);
            }
            if (TextUtil.notNull(info.getLove_desc())) {
                loveText.setText(info.getLove_desc());
                loveText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (TextUtil.notNull(info.getMost_part())) {
                bodySelectText.setText(info.getMost_part());
                bodySelectText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (TextUtil.notNull(info.getSex_desc())) {
                sexText.setText(info.getSex_desc());
                sexText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (TextUtil.notNull(info.getHalf_desc())) {
                halfText.setText(info.getHalf_desc());
                halfText.setTextColor(getResources().getColor(R.color.color_808080));
            }

            if (TextUtil.notNull(info.getDrink())) {
                if (gender == 2) {
                    percent++;
                }
                wineText.setText(info.getDrink());
                wineText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (!TextUtil.isBlank(info.getNickname())) {
                percent++;
                nickName.setText(info.getNickname());
            }

            if (TextUtil.notNull(info.getAbode())) {
                percent++;
                placeText.setText(info.getAbode());
                placeText.setTextColor(getResources().getColor(R.color.color_808080));
            } else {
                // With no stored abode, the location is requested instead. onLocationSuccess later
                // counts the row and fills it, after the percentage below has already been shown.
                getLocation();
            }
            if (TextUtil.notNull(info.getBirthday())) {
                percent++;
                birthdayText.setText(info.getBirthday());
                birthdayText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (TextUtil.notNull(info.getEmotionStatus())) {
                percent++;
                emotionText.setText(info.getEmotionStatus());
                emotionText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            // A height of "0" is treated as unset and not counted, and an annual income of "0" is
            // treated the same way further down.
            if (TextUtil.notNull(info.getHeight()) && !info.getHeight().equals("0")) {
                percent++;
                highText.setText(info.getHeight() + "cm");
                highText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (TextUtil.notNull(info.getWeight())) {
                percent++;
                weightText.setText(info.getWeight() + "kg");
                weightText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (TextUtil.notNull(info.getJob())) {
                percent++;
                jobText.setText(info.getJob());
                jobText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (TextUtil.notNull(info.getEducation())) {
                String study = info.getEducation();
                if (gender == 2) {
                    percent++;
                }
                // Maps the stored codes "1" to "5" and "0" to the education labels that
                // buildModifyRequest maps back. Any other code leaves the existing text unchanged
                // but still recolors the row.
                if (study.equals("1")) {
                    studyText.setText("大专");
                } else if (study.equals("2")) {
                    studyText.setText("本科");
                } else if (study.equals("3")) {
                    studyText.setText("硕士");
                } else if (study.equals("4")) {
                    studyText.setText("博士");
                } else if (study.equals("5")) {
                    studyText.setText("博士后");
                } else if (study.equals("0")) {
                    studyText.setText("其他");
                }

                studyText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (TextUtil.notNull(info.getAnnualIncome()) && !info.getAnnualIncome().equals("0")) {
                percent++;
                incomeText.setText(info.getAnnualIncome());
                incomeText.setTextColor(getResources().getColor(R.color.color_808080));
            }
            if (TextUtil.notNull(info.getAcqierement())) {
                if (gender == 2) {
                    percent++;
                }
                acquirementText.setText(info.getAcqierement());
                acquirementText.setTextColor(getResources().getColor(R.color.color_808080));
            }
        }
        // Shown once after all the counting. Later changes rewrite this text in each handler using
        // the same formula.
        percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
        // The back button does not leave the screen directly. It runs modifyRequest, and the host
        // activity is finished only from modifySuccess or modifyFailed.
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyRequest();
            }
        });
    }

    /**
     * Stores the profile as a Serializable argument under ARGS_KEY_BASIC_INFO, the key that
     * onViewCreated reads back.
     */
    public static ModifyDataFragment getInstance(UserInfo info) {
        ModifyDataFragment modifyDataFragment = new ModifyDataFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_KEY_BASIC_INFO, info);
        modifyDataFragment.setArguments(args);
        return modifyDataFragment;
    }

    private UploadFileRequest buildUploadRequest() {
        UploadFileRequest request = new UploadFileRequest();
        request.setUploadFileList(getAllTobeUploadFile());
        return request;
    }


    /**
     * The upload list holds only the current avatar photo, so UploadChecker in onUploadFileReturn
     * decides on that single file.
     */
    public List<UploadFile> getAllTobeUploadFile() {
        List<UploadFile> list = new ArrayList<>();
        list.add(mAvatarPhoto);
        return list;
    }

    /**
     * Checks the required fields in a fixed order and shows a toast for the first one missing.
     * When gender is 1, income is also required. Otherwise, height is required, and job only while its row is shown. Nothing
     * is sent until the login lookup has returned, because its token is needed.
     */
    private void modifyRequest() {
        if (!TextUtil.notNull(headUrl)) {
            ToastDialog.showToast(getActivity(), "请您上传头像");
        } else if (!TextUtil.notNull(nickName.getText().toString().trim())) {
            ToastDialog.showToast(getActivity(), "请您填写昵称");
        } else if (birthdayText.getText().toString().equals("请选择")) {
            ToastDialog.showToast(getActivity(), "请您选择出生年月");
        } else if (placeText.getText().toString().equals("请选择")) {
            ToastDialog.showToast(getActivity(), "请您选择常住地");
        } else {
            if (gender == 1) {
                if (incomeText.getText().toString().equals("请选择")) {
                    ToastDialog.showToast(getActivity(), "请您选择年收入");
                    return;
                }
            } else {
                if (jobLayout.getVisibility() == View.VISIBLE && jobText.getText().toString().equals("请选择")) {
                    ToastDialog.showToast(getActivity(), "请您选择您的职业");
                    return;
                } else if (highText.getText().toString().equals("请选择")) {
                    ToastDialog.showToast(getActivity(), "请您选择身高");
                    return;
                }
            }
            // buildModifyRequest reads the token from mLoginResponse, so this guard has to stay
            // ahead of the call.
            if (mLoginResponse != null) {
                presenter.execute(buildModifyRequest());
            }
        }
    }

    /**
     * Copies into the request every row whose text differs from its placeholder: "填写" for the
     * free-text rows and "请选择" for the picked rows. The nickname goes in when notNull accepts it,
     * and the avatar only when an upload produced a URL, so an avatar that was not changed is left
     * out.
     */
    private ModifyRequest buildModifyRequest() {
        ModifyRequest request = new ModifyRequest();
        request.setToken(mLoginResponse.getUserInfo().getBasic().getToken());
        if (mAvatarPhoto != null && TextUtil.notNull(mAvatarPhoto.getUploadedUrl())) {
            Photo avatar = new Photo();
            Img img = new Img();
            img.setUrl(mAvatarPhoto.getUploadedUrl());
            avatar.setImg(img);
            request.setAvatar(avatar);
        }
        if (!loveText.getText().toString().equals("填写")) {
            request.setLove_desc(loveText.getText().toString());
        }
        if (!sexText.getText().toString().equals("填写")) {
            request.setSex_desc(sexText.getText().toString());
        }
        if (!bodySelectText.getText().toString().equals("请选择")) {
            request.setMost_part(bodySelectText.getText().toString());
        }
        if (!wineText.getText().toString().equals("请选择")) {
            request.setDrink(wineText.getText().toString());
        }
        if (TextUtil.notNull(nickName.getText().toString())) {
            request.setNickname(nickName.getText().toString());
        }

        if (!placeText.getText().toString().equals("请选择")) {
            request.setAbode(placeText.getText().toString());
        }
        if (!birthdayText.getText().toString().equals("请选择")) {
            request.setBirthday(birthdayText.getText().toString());
        }
        if (!emotionText.getText().toString().equals("请选择")) {
            request.setEmotion_status(emotionText.getText().toString());
        }
        if (!highText.getText().toString().equals("请选择")) {
            // Strips the unit that setWheelValue or initInfo appended, so "172cm" is sent as
            // "172"; the same applies to "kg" for weight below.
            request.setHeight(highText.getText().toString().replace("cm", ""));
        }
        if (!weightText.getText().toString().equals("请选择")) {
            request.setWeight(weightText.getText().toString().replace("kg", ""));
        }
        if (!jobText.getText().toString().equals("请选择")) {
            request.setJob(jobText.getText().toString());
        }
        if (!studyText.getText().toString().equals("请选择")) {
            // Reverses the mapping in initInfo. A label outside the list leaves studyInt null, and
            // that null is what gets set.
            String studyInt = null;
            String study = studyText.getText().toString();
            if (study.equals("大专")) {
                studyInt = "1";
            } else if (study.equals("本科")) {
                studyInt = "2";
            } else if (study.equals("硕士")) {
                studyInt = "3";
            } else if (study.equals("博士")) {
                studyInt = "4";
            } else if (study.equals("博士后")) {
                studyInt = "5";
            } else if (study.equals("其他")) {
                studyInt = "0";
            }
            request.setEducation(studyInt);
        }

        if (!incomeText.getText().toString().equals("请选择")) {
            request.setAnnualIncome(incomeText.getText().toString());
        }

        if (!acquirementText.getText().toString().equals("填写")) {
            request.setAcqierement(acquirementText.getText().toString());
        }
        if (!halfText.getText().toString().equals("填写")) {
            request.setHalf_desc(halfText.getText().toString());
        }

        return request;

    }


    private void getLoginUser() {
        // The login request is sent empty. onGetLoginUserSuccess stores the response this lookup
        // yields.
        presenter.execute(buildLoginRequest());
    }

    private LoginRequest buildLoginRequest() {
        LoginRequest request = new LoginRequest();
        return request;
    }

    @Override
    public void modifySuccess(ModifyResponse response) {
        getActivity().finish();
    }

    /**
     * Failure shows the error and then finishes the host activity, just as success does, so the
     * screen closes either way.
     */
    @Override
    public void modifyFailed(String err) {
        ToastDialog.showToast(getActivity(), err);
        getActivity().finish();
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

    /**
     * The upload goes to the same presenter as every other request, and the upload callbacks below
     * receive its outcome.
     */
    @Override
    public void uploadFile(UploadFileRequest request) {
        presenter.execute(request);
    }

    @Override
    public void onUploadError(String msg) {
        ToastDialog.showToast(getActivity(), msg);
    }

    @Override
    public void onUploadFileProgress() {

    }

    /**
     * Only when UploadChecker reports the avatar file uploaded do headUrl and the shown image
     * change. Otherwise the previous avatar and headUrl stay as they were.
     */
    @Override
    public void onUploadFileReturn() {
        hideOpLoadingIndicator();
        boolean isAllUploaded = UploadChecker.isAllUploaded(getAllTobeUploadFile());
        if (isAllUploaded) {
            headUrl = mAvatarPhoto.getUploadedUrl();
            Glide.with(getActivity()).load(mAvatarPhoto.getUploadedUrl()).into(headImg);
        }
    }

    @Override
    public void onGetLoginUserSuccess(LoginResponse response) {
        // Overwrites any earlier response, so later submits use the token from the latest one.
        mLoginResponse = response;
    }

    @Override
    public void onNoLogin() {

    }

    /**
     * Replaced each time a photo is shot or picked. It is read by the upload list, by
     * onUploadFileReturn for the new URL, and by buildModifyRequest.
     */
    UploadPhoto mAvatarPhoto;
    protected LoginResponse mLoginResponse;

    /**
     * Reached through the debounced listener on head_btn. Both the camera path and the album path
     * take the first returned photo, make it the new avatar and start its upload at once.
     */
    @OnClick({R.id.head_btn})
    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.head_btn:
                AppDialogHelper.showAvatarSelectDialog(getActivity(), new AppDialogHelper.DialogPhotoSelectCallback() {
                    @Override
                    public void onDialogCameraClick() {
                        GalleryHelper.openCamera(true, new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                // mAvatarPhoto is replaced before the upload starts, so the
                                // following onUploadFileReturn checks this newest photo.
                                mAvatarPhoto = new UploadPhoto(resultList.get(0).getPhotoPath());
                                uploadFile(buildUploadRequest());
                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {

                            }
                        });
                    }

                    @Override
                    public void onDialogAlbumClick() {
                        GalleryHelper.singleOpenGallery(new GalleryFinal.OnHanlderResultCallback() {
                            @Override
                            public void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList) {
                                mAvatarPhoto = new UploadPhoto(resultList.get(0).getPhotoPath());
                                uploadFile(buildUploadRequest());
                            }

                            @Override
                            public void onHanlderFailure(int requestCode, String errorMsg) {

                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * Only RESULT_OK results are applied. A non-empty "signature" extra becomes the row text in
     * the filled color. An empty one resets the row to "填写" in the lighter color, which
     * buildModifyRequest then leaves out.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_START_EDIT_SEX) {
                if (TextUtil.notNull(data.getStringExtra("signature"))) {
                    sexText.setText(data.getStringExtra("signature"));
                    sexText.setTextColor(getResources().getColor(R.color.color_808080));
                } else {
                    sexText.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                    sexText.setText("填写");
                }
            } else if (requestCode == REQUEST_CODE_START_EDIT_LOVE) {
                if (TextUtil.notNull(data.getStringExtra("signature"))) {
                    loveText.setText(data.getStringExtra("signature"));
                    loveText.setTextColor(getResources().getColor(R.color.color_808080));
                } else {
                    loveText.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                    loveText.setText("填写");
                }
            } else if (requestCode == REQUEST_CODE_START_EDIT_HALF) {
                if (TextUtil.notNull(data.getStringExtra("signature"))) {
                    halfText.setText(data.getStringExtra("signature"));
                    halfText.setTextColor(getResources().getColor(R.color.color_808080));
                } else {
                    halfText.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                    halfText.setText("填写");
                }
            } else if (requestCode == REQUEST_CODE_START_EDIT_ACUIMENT) {
                if (TextUtil.notNull(data.getStringExtra("signature"))) {
                    // Checked before the text is replaced, so the first fill of the talent row
                    // counts +1 and later edits count nothing; resetting it does not subtract.
                    if (acquirementText.getText().toString().equals("填写")) {
                        percent = percent + 1;
                        percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
                    }
                    acquirementText.setText(data.getStringExtra("signature"));
                    acquirementText.setTextColor(getResources().getColor(R.color.color_808080));
                } else {
                    acquirementText.setTextColor(getResources().getColor(R.color.color_b3b3b3));
                    acquirementText.setText("填写");
                }

            }
        }
    }

    /**
     * Runs on the main thread because modifyRequest reads views and shows toasts. An event gets
     * the same validation and submit as the back button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyEvent(NotifyModifyEvent event) {
        modifyRequest();
    }

    public void getLocation() {
        // Requests the location through the Command helper using this fragment's presenter, and
        // onLocationSuccess handles the answer.
        Command.doGetLocation((ExecutePresenter) presenter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Counts the place as filled and writes "province-city", the same "-" form that setWheelValue
     * builds. It adds 1 without checking the row, and initInfo calls getLocation only when info
     * has no stored abode.
     */
    @Override
    public void onLocationSuccess(LocationResponse response) {
        {
            percent = percent + 1;
            percentText.setText("个人信息（" + (int) (percent * 1.0F / percentBottom * 100) + "％）");
            String province = response.getLocation().getProvince();
            String city = response.getLocation().getCity();
            placeText.setText(province + "-" + city);
        }
    }
}
