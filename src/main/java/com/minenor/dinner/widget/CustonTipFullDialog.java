/*
 * Shows a full-screen dialog from the show_party_info layout with a single sure button. Clicking
 * it runs the sure callback, if one was given, and then closes the dialog. The constructors chain
 * down to the first one, which inflates the layout, wires the button in init and sizes the window.
 * The callback is stored after that. The title view is looked up on the first setTitle call and
 * reused after that.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseDialog;

public class CustonTipFullDialog extends BaseDialog {

    private Context context;
    private SureCallBack callBack;
    private CancelCallBack cancelCallBack;
    private View contentView;

    private TextView title;
    private TextView accept;

    public CustonTipFullDialog(Context context, String tipsText, Boolean isLittle) {
        super(context);
        this.context = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//去掉这里会漏出四个角。
        contentView = inflate.inflate(R.layout.show_party_info, null);
        setContentView(contentView);
        init(tipsText);
        // Uses BaseDialog's full-screen sizing whatever isLittle holds.
        setAreaFixFullSreen();
    }

    public CustonTipFullDialog(Context context, String tipsText,SureCallBack callBack, Boolean isLittle) {
        this(context,tipsText,isLittle);
        this.callBack = callBack;
    }

    public CustonTipFullDialog(Context context, String tipsText, String acceptTipsText,SureCallBack callBack, Boolean isLittle) {
        this(context,tipsText,callBack,isLittle);
    }

    public CustonTipFullDialog(Context context, String tipsText, String cancelTipstext, String acceptTipsText, SureCallBack callBack, Boolean isLittle) {
        this(context,tipsText,callBack,isLittle);
    }

    /**
     * title is found lazily and cached; both overloads share the field.
     */
    public void setTitle(String text){
        if(title==null){
            title = ((TextView) contentView.findViewById(R.id.tv_title));
        }
        title.setText(text);
    }
    @Override
    public void setTitle(@StringRes int text){
        if(title==null){
            title = ((TextView) contentView.findViewById(R.id.tv_title));
        }
        title.setText(text);
    }
    /**
     * accept is assigned in init during construction, so this can be called any time after the
     * dialog is built.
     */
    public void setAcceptTipsText(String tips){
        accept.setText(tips);
    }
    public void setAcceptTipsText(@StringRes int tips){
        accept.setText(tips);
    }

    public void setCancelCallBack(CancelCallBack cancelCallBack){
        this.cancelCallBack = cancelCallBack;
    }
    /**
     * Only the sure button gets this dialog as its click listener.
     */
    private void init(String tipsText){
        accept = (TextView)contentView.findViewById(R.id.sure_btn);
        accept.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // This is the only button wired here. The callback runs before the dialog closes.
        if (id == R.id.sure_btn){
            if(callBack!=null) {
                callBack.confirm();
            }
            dialogClose();
        }
    }
    @Override
    public void dialogShow(){
        if(callBack==null){

        }
        super.dialogShow();;
    }
    /**
     * Called when the sure button is clicked, before the dialog closes.
     */
    public interface SureCallBack {
        public void confirm();
    }

    public interface CancelCallBack {
        public void cancel();
    }
}
