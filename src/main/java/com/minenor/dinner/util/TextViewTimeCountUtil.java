/*
 * A countdown that writes the remaining time into the TextView as minutes and zero-padded seconds
 * on each tick. Nothing happens on finish. The caller must call start().
 */
package com.minenor.dinner.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 将在TextView中展示的倒计时功能进行封装
 */
public class TextViewTimeCountUtil extends CountDownTimer {

    private TextView tv;

    public TextViewTimeCountUtil(long millisInFuture, long countDownInterval,TextView tv) {
        super(millisInFuture, countDownInterval);
        this.tv = tv;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // e.g. 125,400 ms gives 125 s, which shows as "2分05秒".
        int tmpInt = (int) millisUntilFinished / 1000;
        String tmpStr = tmpInt / 60 + "";
        String temsStr2 = tmpInt % 60 + "";
        if (tmpInt % 60 < 10) {
            temsStr2 = "0" + temsStr2;
        }
        tv.setText(tmpStr + "分" + temsStr2 + "秒");
    }

    @Override
    public void onFinish() {
    }
}
