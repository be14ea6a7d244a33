/*
 * Starts a Ping++ payment from a Fragment or an Activity using a charge string, then reads its
 * outcome. The caller must pass its own onActivityResult arguments to onActivityResult here.
 * Results are ignored unless the request code is Ping++'s payment code and the result code is
 * RESULT_OK. Only the "success" outcome reaches the PaymentCallback. Every other outcome shows a
 * short toast.
 */
package com.minenor.dinner.util;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.pingplusplus.android.Pingpp;
import com.minenor.dinner.App;

/**
 * 支付统一入口
 */
public class PaymentUtil {

    public static void startPay(Fragment fragment,String charge_string){
        Pingpp.createPayment(fragment,charge_string);
    }

    public static void startPay(Activity activity,String charge_string){
        Pingpp.createPayment(activity,charge_string);
    }


    public static void onActivityResult(int requestCode, int resultCode, Intent data,PaymentCallback callback){
         /*
         * 支付返回结果
         * 支付结果通过 data.extras.getString("pay_result") 获取
         */
         if (Pingpp.REQUEST_CODE_PAYMENT!=requestCode || Activity.RESULT_OK != resultCode) return;
         // Assumes data and its extras are non-null once the request and result codes have
         // matched.
         String result = data.getExtras().getString("pay_result");
        /* 处理返回值
         * "success" - 支付成功
         * "fail"    - 支付失败
         * "cancel"  - 取消支付
         * "invalid" - 微信客户端未安装
         */
        if ("success".equals(result)) {
            callback.onPaySuccess();
        } else if ("cancel".equals(result)){
            ToastUtil.show(App.get(), "已取消支付", ToastUtil.LENGTH_SHORT);

        } else if ("fail".equals(result)) {
            ToastUtil.show(App.get(), "支付失败", ToastUtil.LENGTH_SHORT);
        } else if ("invalid".equals(result)) {
            ToastUtil.show(App.get(), "微信客户端未安装", ToastUtil.LENGTH_SHORT);
        }
        else {
            // Any pay_result other than the four known strings shows the error_msg extra as the
            // toast text.
            String errorMsg = data.getExtras().getString("error_msg"); // 错误信息
            String extraMsg = data.getExtras().getString("extra_msg"); // 附加信息
            ToastUtil.show(App.get(),errorMsg,ToastUtil.LENGTH_SHORT);
        }
    }


    /**
     * Called only when pay_result equals "success".
     */
    public interface PaymentCallback {
        void onPaySuccess();
    }
}
