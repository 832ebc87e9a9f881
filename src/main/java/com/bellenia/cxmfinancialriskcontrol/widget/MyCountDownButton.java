/*
 * Text button that counts down once startTimer is called. Each tick shows the remaining seconds as
 * at least two digits plus "s" and disables the button. On finish the button is re-enabled and
 * shows a resend label.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.Gravity;

/**
 * 带倒计时的按钮
 */
public class MyCountDownButton extends AppCompatTextView {
    public long millisInFuture = 60*1000;
    public long countDownInterval = 1000;
    public String text = "SEND";
    /**
     * Field initializers run before the constructor body, so the timer is built with 60000 ms and
     * 1000 ms. Calling setMillisInFuture later only updates the field and does not change this
     * timer.
     */
    public TextCountDownTimer timer = new TextCountDownTimer(getMillisInFuture(), countDownInterval);

    public MyCountDownButton(Context context) {
        this(context, null);
    }

    public MyCountDownButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public MyCountDownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setGravity(Gravity.CENTER);
        // The initial label comes from the XML text attribute, trimmed.
        text = getText().toString().trim();
        setText(this.text);
    }

    @NonNull
    private String getBtnText() {
        return text;
    }

    public void setBtnText(String text) {

        this.text = text;
    }


    private long getMillisInFuture() {
        return millisInFuture;
    }

    public void setMillisInFuture(long millisInFuture) {
        this.millisInFuture = millisInFuture;
    }

    public void stopTimer() {
        timer.cancel();
    }

    public void startTimer() {
        timer.start();
    }

    /**
     * Forces an immediate reset: the tick shows "00s", the timer is cancelled, and onFinish
     * re-enables the button with the resend label.
     */
    public void refreshTime() {
        timer.onTick(0);
        timer.cancel();
        timer.onFinish();

    }

    class TextCountDownTimer extends CountDownTimer {
        public long interval = 1000;

        public TextCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            interval = countDownInterval;
        }

        @Override
        public void onFinish() {
            setEnabled(true);
            setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Whole intervals left. For example, 5400 ms at a 1000 ms interval gives 5, which
            // displays as "05s", and 23000 ms displays as "23s".
            long millis = millisUntilFinished / interval;
            setText((millis < 10 ? "0" : "") + "" + millis + "s");
            setEnabled(false);
        }
    }
}
