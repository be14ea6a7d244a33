/*
 * Builds a tip dialog with an accept button and a cancel button, set up as a small or a normal
 * dialog depending on isLittle. The constructors chain down to the first one, which inflates the
 * layout and looks up the text views and buttons in init. Later constructors then store the sure
 * callback and overwrite the button labels. The sure button runs the sure callback and then
 * closes; cancel closes first and then runs the cancel callback. With no sure callback, the cancel
 * button is hidden when the dialog is shown.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.TextView;

import com.minenor.dinner.R;
import com.minenor.dinner.base.BaseDialog;

public class CustonTipDialog extends BaseDialog {

    private Context context;
    private SureCallBack callBack;
    private CancelCallBack cancelCallBack;
    private View contentView;

    private TextView tips;
    private TextView title;
    private TextView refuse;
    private TextView accept;

    public CustonTipDialog(Context context, String tipsText, Boolean isLittle) {
        super(context);
        this.context = context;
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);//去掉这里会漏出四个角。
        // isLittle picks both the layout here and the window sizing below. For example, true gives
        // dialog_tip_alert_small sized with setAreaFixSreen(true).
        if(isLittle){
            contentView = inflate.inflate(R.layout.dialog_tip_alert_small, null);
        }else {
            contentView = inflate.inflate(R.layout.dialog_tip_alert, null);
        }
        setContentView(contentView);
        init(tipsText);
        if(isLittle){
            setAreaFixSreen(true);
        }else {
            setAreaFixSreen();
        }
    }

    public CustonTipDialog(Context context, String tipsText,SureCallBack callBack, Boolean isLittle) {
        this(context,tipsText,isLittle);
        this.callBack = callBack;
    }

    public CustonTipDialog(Context context, String tipsText, String acceptTipsText,SureCallBack callBack, Boolean isLittle) {
        this(context,tipsText,callBack,isLittle);
        // This runs after the chained constructor's init has found accept, so it replaces the
        // label from the layout.
        accept.setText(acceptTipsText);
    }

    public CustonTipDialog(Context context, String tipsText,String cancelTipstext, String acceptTipsText,SureCallBack callBack, Boolean isLittle) {
        this(context,tipsText,callBack,isLittle);
        accept.setText(acceptTipsText);
        refuse.setText(cancelTipstext);
    }

    /**
     * title is looked up on first use and cached; both setTitle overloads share the field.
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
     * init already assigns tips, so the lookup is only a fallback. The new text replaces the text
     * passed to the constructor.
     */
    public void setTips(String text){
        if(tips==null){
            tips = ((TextView) contentView.findViewById(R.id.tip));
        }
        tips.setText(text);
    }
    public void setTips(@StringRes int text){
        if(tips==null){
            tips = ((TextView) contentView.findViewById(R.id.tip));
        }
        tips.setText(text);
    }
    /**
     * accept and refuse exist only once init has run, which happens during construction.
     */
    public void setAcceptTipsText(String tips){
        accept.setText(tips);
    }
    public void setAcceptTipsText(@StringRes int tips){
        accept.setText(tips);
    }
    public void setCancelText(String tips){
        refuse.setText(tips);
    }
    public void setCancelText(@StringRes int tips){
        refuse.setText(tips);
    }
    public void setCancelCallBack(CancelCallBack cancelCallBack){
        this.cancelCallBack = cancelCallBack;
    }
    /**
     * This must run before any label setter, because accept and refuse are assigned only here.
     * Both buttons send their clicks to this dialog's onClick.
     */
    private void init(String tipsText){
        accept = (TextView)contentView.findViewById(R.id.sure_btn);
        refuse = (TextView)contentView.findViewById(R.id.cancel_btn);
        tips = ((TextView) contentView.findViewById(R.id.tip));
        tips.setText(tipsText);
        accept.setOnClickListener(this);
        refuse.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.sure_btn){
            // The sure callback is optional; the dialog closes either way.
            if(callBack!=null) {
                callBack.confirm();
            }
            dialogClose();
        }else if(id==R.id.cancel_btn){
            // Cancel closes before notifying, the reverse of the sure branch's order.
            dialogClose();
            if(cancelCallBack!=null){
                cancelCallBack.cancel();
            }
        }
    }
    @Override
    public void dialogShow(){
        // callBack can only be set through a constructor, so this decision is fixed once the
        // dialog is built. A dialog without one behaves as a one-button notice.
        if(callBack==null){
            refuse.setVisibility(View.GONE);
        }
        super.dialogShow();;
    }
    /**
     * Called when the sure button is clicked, before the dialog closes.
     */
    public interface SureCallBack {
        public void confirm();
    }

    /**
     * Called after the dialog has closed from the cancel button; set through setCancelCallBack.
     */
    public interface CancelCallBack {
        public void cancel();
    }
}
