/*
 * Shows one text button that is either ready or counting down. setPhone and each click start a
 * fresh 60-second CountDownTimer that disables the button and shows the remaining seconds;
 * onFinish returns the button to the ready state. A click also sends a code request through a
 * lazily built usecase, and any failure stops the countdown at once and shows a toast. A non-null
 * mTimer means a countdown is running, and stopCountdown and onDetachedFromWindow rely on that.
 */
package com.minenor.dinner.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.selmetix.base.C;
import com.selmetix.base.http.FastJsonConverterFactory;
import com.selmetix.data.register.request.GetCodeRequest;
import com.selmetix.data.register.response.GetCodeResponse;
import com.selmetix.domain.register.interactor.GetCodeUsecase;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observer;

/**
 * 验证码倒计时: holds the "get code" button of the code screens. setPhone starts a 60 s countdown
 * (the previous screen has just sent a code); when it ends the button asks for a new code for
 * that phone (sms/get_sms) and counts down again. It has no injected members: the components'
 * inject(SmsCountdownLayout) is a no-op.
 */
public class SmsCountdownLayout extends FrameLayout {

    private static final long COUNTDOWN_MILLIS = 60 * 1000L;
    /**
     * Text colours for the ready and counting states, as opaque ARGB values.
     */
    private static final int COLOR_ENABLED = 0xFF333333;
    private static final int COLOR_COUNTING = 0xFF999999;

    private TextView mButton;
    private CountDownTimer mTimer;
    private String mPhone;
    /**
     * Built on the first request and reused for later ones.
     */
    private GetCodeUsecase mUsecase;

    public SmsCountdownLayout(Context context) {
        super(context);
        init();
    }

    public SmsCountdownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SmsCountdownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mButton = new TextView(getContext());
        mButton.setGravity(Gravity.CENTER);
        mButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        mButton.setPadding(padding, padding, padding, padding);
        mButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCode();
            }
        });
        addView(mButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER));
        // The button starts out enabled and ready for a click.
        showReady();
    }

    /**
     * Sets the phone the code goes to (digits only) and starts the countdown for the code just
     * sent to it.
     */
    public void setPhone(String phone) {
        // The phone is not checked: an empty or null phone still starts the countdown, but
        // requestCode later sends nothing.
        mPhone = phone;
        startCountdown();
    }

    private void startCountdown() {
        // Cancels any running timer first, so two timers never write to the button.
        stopCountdown();
        // Disabled while counting, so clicks reach requestCode only in the ready state.
        mButton.setEnabled(false);
        mButton.setTextColor(COLOR_COUNTING);
        mButton.setText(secondsText(COUNTDOWN_MILLIS));
        // Ticks once a second; the text is set just above so the full 60 shows before the first
        // tick.
        mTimer = new CountDownTimer(COUNTDOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mButton.setText(secondsText(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Cleared first, so later stop calls and the detach check treat the countdown as
                // over.
                mTimer = null;
                showReady();
            }
        };
        mTimer.start();
    }

    private void stopCountdown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void showReady() {
        mButton.setEnabled(true);
        mButton.setTextColor(COLOR_ENABLED);
        mButton.setText("重新获取验证码");
    }

    /**
     * For example, 59400 ms gives (59400 + 999) / 1000 = 60.
     */
    private static String secondsText(long millis) {
        // Rounded up, so the first tick of a 60 s countdown shows 60 and the last shows 1.
        return ((millis + 999) / 1000) + "秒后重新获取";
    }

    /**
     * Asks the server to send a new code; the countdown runs meanwhile and is dropped again when
     * the request fails.
     */
    private void requestCode() {
        // Without a phone the click does nothing and the button stays ready.
        if (mPhone == null || mPhone.length() == 0) {
            return;
        }
        // The countdown starts before the reply, so repeated clicks are blocked while the request
        // is in flight.
        startCountdown();
        GetCodeRequest request = new GetCodeRequest();
        request.setPhone(mPhone);
        getUsecase().execute(request, new Observer<GetCodeResponse>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onRequestFailed("网络错误，请稍后再试");
            }

            @Override
            public void onNext(GetCodeResponse response) {
                // errCode 0 counts as success and lets the countdown run on; any other value fails
                // with the server's message.
                if (response.getErrCode() != 0) {
                    onRequestFailed(response.getErrMsg());
                }
            }
        });
    }

    private void onRequestFailed(String message) {
        stopCountdown();
        showReady();
        // A null or empty message resets the button without a toast.
        if (message != null && message.length() > 0) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    private GetCodeUsecase getUsecase() {
        if (mUsecase == null) {
            // Retrofit with the FastJson converter and the RxJava call adapter, pointed at the
            // app's base URL.
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(C.Api.BASE_URL)
                    .addConverterFactory(FastJsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            mUsecase = new GetCodeUsecase(retrofit);
        }
        return mUsecase;
    }

    @Override
    protected void onDetachedFromWindow() {
        // A countdown cut short leaves the button usable if the view is shown again.
        if (mTimer != null) {
            stopCountdown();
            showReady();
        }
        if (mUsecase != null) {
            mUsecase.unsubscribe();
        }
        super.onDetachedFromWindow();
    }
}
