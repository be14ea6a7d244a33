/*
 * Screen for entering free text of up to 100 characters, returned to the calling activity as the
 * "signature" extra with RESULT_OK. The intent extras give the starting text ("sextext"), the
 * title, which is also the hint, and a "comeFrom" flag that shows a tip and a group of preset
 * radio answers. A text watcher keeps a live count and cuts the text to the limit. Choosing a
 * preset replaces the text with that button's label. Commit refuses text that is empty after
 * trimming.
 */
package com.minenor.dinner.module.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.util.TextUtil;
import com.minenor.dinner.util.ToastUtil;

public class EditLoveActivity extends Activity {


    private TextView title;
    private ImageView back;


    private TextView commit;
    private EditText nicknameEdit;
    private TextView numText;

    /**
     * Maximum number of characters. It is used both for the counter text and for the cut.
     */
    private int limitNum = 100;
    private int currentNum = 0;

    private String signalText;

    private String titleString;

    /**
     * Defaults to false when the extra is absent, so the tip and radio group keep their layout
     * visibility.
     */
    private Boolean comeFromLove = false;

    private RadioGroup radioGroup;
    private RadioButton radioButton1;
    private RadioButton radioButton2;
    private RadioButton radioButton3;
    private RadioButton radioButton4;

    private TextView loveTip;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_love);


        signalText = getIntent().getStringExtra("sextext");
        titleString = getIntent().getStringExtra("title");
        comeFromLove = getIntent().getBooleanExtra("comeFrom", false);

        initView();
    }


    private void initView() {

        radioGroup = (RadioGroup) findViewById(R.id.love_group);
        loveTip = (TextView) findViewById(R.id.love_tip);
        radioButton1 = (RadioButton) findViewById(R.id.love_select_first);
        radioButton2 = (RadioButton) findViewById(R.id.love_select_sec);
        radioButton3 = (RadioButton) findViewById(R.id.love_select_third);
        radioButton4 = (RadioButton) findViewById(R.id.love_select_forth);

        title = (TextView) findViewById(R.id.title_text);
        title.setText(titleString);

        back = (ImageView) findViewById(R.id.signature_back);
        commit = (TextView) findViewById(R.id.commit_btn);
        nicknameEdit = (EditText) findViewById(R.id.signature_edit);
        nicknameEdit.setHint(titleString);
        numText = (TextView) findViewById(R.id.signature_num);
        numText.setText("0/" + limitNum);

        if (comeFromLove) {
            loveTip.setVisibility(View.VISIBLE);
            radioGroup.setVisibility(View.VISIBLE);
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The check uses the trimmed text, but the untrimmed text is what gets returned.
                if (!TextUtil.notNull(nicknameEdit.getText().toString().trim())) {
                    ToastUtil.show(EditLoveActivity.this, "内容不能为空,请输入", 2000);
                } else {
                    setResult(Activity.RESULT_OK, new Intent().putExtra("signature", nicknameEdit.getText().toString()));
                    finish();
                }
            }
        });


        nicknameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Reads the live Editable instead of s so the length matches what the field holds.
                Editable editable = nicknameEdit.getText();

                int len = editable.length();

                numText.setText(len + "/" + limitNum);


                // Cuts the text to the limit and keeps the cursor where it was, pulled back to the
                // new end if needed. For example, with 105 characters and the cursor at 103, the
                // text becomes 100 characters and the cursor moves to 100. The setText call runs
                // this method again with length 100, which stops there.
                if (len > limitNum) {
                    int selEndIndex = Selection.getSelectionEnd(editable);


                    String str = editable.toString();

                    String newStr = str.substring(0, limitNum);
                    nicknameEdit.setText(newStr);
                    editable = nicknameEdit.getText();

                    int newLen = editable.length();


                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }

                    Selection.setSelection(editable, selEndIndex);


                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs after the watcher is attached, so the counter also shows the prefilled length.
        if (TextUtil.notNull(signalText)) {
            nicknameEdit.setText(signalText);
            nicknameEdit.setSelection(signalText.length());
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            // Looks up the checked button and copies its label into the editor, with the cursor at
            // the end.
            int radioButtonId = radioGroup.getCheckedRadioButtonId();
            //根据ID获取RadioButton的实例
            RadioButton rb = (RadioButton)EditLoveActivity.this.findViewById(radioButtonId);

                nicknameEdit.setText(rb.getText().toString());
                nicknameEdit.setSelection(rb.getText().toString().length());

            }
        });


    }


}
