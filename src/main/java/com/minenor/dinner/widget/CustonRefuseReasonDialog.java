/*
 * Shows a list of refusal reasons as radio buttons. As soon as one is checked, it passes that
 * button's label to a SureCallBack and closes itself. The constructor inflates the layout, wires
 * the group's listener in initView and sizes the window. The two-argument constructor stores the
 * callback only after that, so the callback is in place before the user can check anything.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseDialog;

public class CustonRefuseReasonDialog extends BaseDialog {

    private Context context;
    private SureCallBack callBack;

    private View contentView;

    private RadioGroup radioGroup;

    public CustonRefuseReasonDialog(Context context) {
        super(context);
        this.context = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//去掉这里会漏出四个角。
        contentView = LayoutInflater.from(context).inflate(R.layout.refuse_reason, null);
        setContentView(contentView);
        initView();
        setAreaFixReasonFullSreen();
    }
    private void initView(){
        radioGroup = (RadioGroup) contentView.findViewById(R.id.love_group);
        // The listener reads the checked id from the group, not from checkedId, and looks that
        // button up in contentView. The reported reason is therefore the button's label text, not
        // its id.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int radioButtonId = group.getCheckedRadioButtonId();
                //根据ID获取RadioButton的实例
                RadioButton rb = (RadioButton)contentView.findViewById(radioButtonId);
                // callBack is set only by the two-argument constructor.
                callBack.confirm(rb.getText().toString());
                // Closing right after reporting means each showing reports a single reason.
                dialogClose();
            }
        });
    }
    public CustonRefuseReasonDialog(Context context,SureCallBack callBack) {
        this(context);
        this.callBack = callBack;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.sure_btn){
            if (callBack==null){
                return;
            }
        }
    }
    @Override
    public void dialogShow(){
        if(callBack==null){

        }
        super.dialogShow();;
    }

    /**
     * Receives the label of the radio button that was checked.
     */
    public interface SureCallBack {
        public void confirm(String reason);
    }
}
