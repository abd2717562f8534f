/*
 * Countdown that drives a SuperButton in one of two modes. TYPE_RESEND disables the button and
 * shows the seconds left before a code can be resent. TYPE_SKIP keeps the button clickable with a
 * "跳过" label and hides it when time runs out.
 */
package app.util;

import android.os.CountDownTimer;
import android.view.View;

import top.androidman.SuperButton;

/**
 * 获取验证码
 */

public class VerifyCodeCountDownTimer extends CountDownTimer {
    public static final int TYPE_RESEND = 1;
    public static final int TYPE_SKIP = 2;
    public SuperButton button;
    public int type;

    public VerifyCodeCountDownTimer(int type,SuperButton button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.type = type;
        this.button = button;

    }


    @Override
    public void onTick(long millisUntilFinished) {
        switch (type){
            case TYPE_RESEND:
                button.setButtonClickable(false);
                // Integer division truncates, e.g. 59999 ms left shows "59秒后可重发".
                button.setText((millisUntilFinished/1000)+"秒后可重发");
                break;
            case TYPE_SKIP:
                button.setButtonClickable(true);
                button.setText("跳过 "+millisUntilFinished/1000+"s");
                break;
        }
    }

    @Override
    public void onFinish() {
        switch (type){
            case TYPE_RESEND:
                button.setText("获取验证码");
                break;
            case TYPE_SKIP:
                button.setVisibility(View.GONE);
                break;
        }
        // Every type ends with the button clickable; a type other than the two constants changes
        // nothing else.
        button.setButtonClickable(true);
    }
}
