/*
 * Splits entry of a four-character code across four EditText boxes and hands the finished code to
 * an OnInputListener. Each box is tagged with its position 1 to 4. A text-change subscriber on
 * each box uses that tag to move focus forward, push a second character into the next box, or
 * check whether all four boxes are filled. A key listener on boxes two to four clears the box or
 * steps focus back on delete. The listener receives the four single characters as a list, first
 * box first.
 */
package com.minenor.dinner.widget;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jakewharton.rxbinding.widget.RxTextView;
import com.selmetix.base.utils.KeyboardHelper;
import com.minenor.dinner.R;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 数字输入的布局
 */

public class NumberInputLayout extends LinearLayout {

    /**
     * Receives the completed code; while it is null, a full entry is ignored.
     */
    private OnInputListener mListener;

    EditText et_first;
    EditText et_second;
    EditText et_third;
    EditText et_fourth;

    /**
     * These values match the sequence tags set in init, so the switch statements can map a box to
     * the box after it.
     */
    private final int FIRST = 1;
    private final int SECOND = 2;
    private final int THIRD = 3;
    private final int FOURTH = 4;

    public NumberInputLayout(Context context) {
        super(context);
        init();
    }

    public NumberInputLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NumberInputLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.wd_layout_number_input_view, this);
        et_first = (EditText) findViewById(R.id.et_first);
        // Position tag read by the text-change subscriber; the values must equal FIRST to FOURTH.
        et_first.setTag(R.id.sequence,1);
        et_second = (EditText) findViewById(R.id.et_second);
        et_second.setTag(R.id.sequence,2);

        et_third = (EditText) findViewById(R.id.et_third);
        et_third.setTag(R.id.sequence,3);

        et_fourth = (EditText) findViewById(R.id.et_fourth);
        et_fourth.setTag(R.id.sequence,4);

        // Focus starts on the first box so typing begins at position one.
        et_first.requestFocus();

        bingTextChanges(et_first);
        bingTextChanges(et_second);
        bingTextChanges(et_third);
        bingTextChanges(et_fourth);

        // Only boxes two to four get a delete handler; box one has no earlier box to step back to.
        et_second.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Acts on key release: an empty box sends focus to the previous box, and a filled
                // one is cleared, which makes its subscriber mark it inactive. Returning false
                // lets the EditText also handle the key normally.
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (TextUtils.isEmpty(et_second.getText().toString())) {
                        et_first.requestFocus();
                    } else {
                        et_second.setText("");
                    }
                }
                return false;
            }
        });
        et_third.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (TextUtils.isEmpty(et_third.getText().toString())) {
                        et_second.requestFocus();
                    } else {
                        et_third.setText("");
                    }
                }
                return false;
            }
        });
        et_fourth.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_DEL && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if (TextUtils.isEmpty(et_fourth.getText().toString())) {
                        et_third.requestFocus();
                    } else {
                        et_fourth.setText("");
                    }
                }
                return false;
            }
        });
    }

    /**
     * RxTextView emits the current text on subscribe and on each change, so every box passes
     * through the subscriber once at start and is marked inactive while empty.
     */
    private void bingTextChanges(final EditText view) {
        RxTextView.textChanges(view)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Any text marks the box activated, which the layout can use for styling.
                        if (charSequence.length() >= 1) {
                            view.setActivated(true);

                            // More than one character keeps only the first and moves the second to
                            // the next box: '57' in box one leaves '5' and puts '7' in box two,
                            // and a third character is dropped. Box four has no case, so it is
                            // only trimmed.
                            if (charSequence.length() > 1) {
                                // Each setText makes that box's subscriber run again with one
                                // character, so focus and completion are handled in that pass.
                                view.setText(charSequence.subSequence(0, 1));
                                Integer sequence = (Integer) view.getTag(R.id.sequence);
                                switch (sequence){
                                    case FIRST:
                                        et_second.setText(charSequence.subSequence(1, 2));
                                        break;
                                    case SECOND:
                                        et_third.setText(charSequence.subSequence(1, 2));

                                        break;
                                    case THIRD:
                                        et_fourth.setText(charSequence.subSequence(1, 2));
                                        break;
                                }
                            } else {
                                // With exactly one character here, the code is complete only when
                                // no box is empty.
                                String strFirst = et_first.getText().toString();
                                String strSecond = et_second.getText().toString();
                                String strThird = et_third.getText().toString();
                                String strFourth = et_fourth.getText().toString();
                                boolean isFull = true;
                                if (TextUtils.isEmpty(strFirst) || TextUtils.isEmpty(strSecond) || TextUtils.isEmpty(strThird) || TextUtils.isEmpty(strFourth)) {
                                    isFull = false;
                                }
                                if (isFull) {
                                    List<String> kt = new ArrayList<>();
                                    kt.add(strFirst);
                                    kt.add(strSecond);
                                    kt.add(strThird);
                                    kt.add(strFourth);
                                    // The list holds each box's text in order, for example [1, 2,
                                    // 3, 4].
                                    if (mListener != null) {
                                        mListener.onInputEnd(kt);
                                    }
                                } else {
                                    // When the code is not yet full, focus moves to the box after
                                    // this one.
                                    Integer sequence = (Integer) view.getTag(R.id.sequence);
                                    switch (sequence){
                                        case FIRST:
                                            et_second.requestFocus();
                                            break;
                                        case SECOND:
                                            et_third.requestFocus();
                                            break;
                                        case THIRD:
                                            et_fourth.requestFocus();
                                            break;
                                        case FOURTH:
                                            // For box four, focus returns to the earliest empty
                                            // box among the first three; this search runs only
                                            // when a listener is set.
                                            if (mListener != null) {
                                                // 验证是否完成四位的输入
                                                strFirst = et_first.getText().toString();
                                                strSecond = et_second.getText().toString();
                                                strThird = et_third.getText().toString();
                                                strFourth = et_fourth.getText().toString();
                                                if (TextUtils.isEmpty(strFirst)) {
                                                    et_first.requestFocus();
                                                } else if (TextUtils.isEmpty(strSecond)) {
                                                    et_second.requestFocus();
                                                } else if (TextUtils.isEmpty(strThird)) {
                                                    et_third.requestFocus();
                                                } else {
                                                    List<String> kt = new ArrayList<>();
                                                    kt.add(strFirst);
                                                    kt.add(strSecond);
                                                    kt.add(strThird);
                                                    kt.add(strFourth);
                                                    mListener.onInputEnd(kt);
                                                }
                                            }
                                            break;
                                    }

                                }

                            }
                        } else {
                            // Empty text clears the activated state and leaves focus where it is.
                            view.setActivated(false);
                        }
                    }
                });
    }

    /**
     * 密码输入完事后的监听
     */
    public interface OnInputListener {
        /**
         * 密码输入完事后的监听
         *
         * @param kt 输入的字符串
         */
        void onInputEnd(List<String> kt);
    }


    /**
     * 设置密码输入完事后的监听
     *
     * @param listener OnInputListener
     */
    public void setOnInputListener(OnInputListener listener) {
        mListener = listener;
    }

    public void requestInputFocus() {
        et_first.requestFocus();
        // Focus is reset to box one first; getContext() must be an Activity, or the cast throws
        // ClassCastException.
        KeyboardHelper.showOrHideKeyBoard((Activity) getContext());
    }
}
