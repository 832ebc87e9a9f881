/*
 * CountDownTimer that turns the remaining time into seconds text and forwards each tick and the
 * finish to an optional listener. With no listener set, a tick only updates number.
 */
package com.bellenia.cxmfinancialriskcontrol.widget;

import android.os.CountDownTimer;

/**
 * 倒计时的类
 */
public class MyCountDownTimer extends CountDownTimer{

    public String number;// 显示倒计时数字
    public OnCountDownTimerListener onCountDownTimerListener;

    /**
     * @param millisInFuture    倒计时时间
     * @param countDownInterval 倒计时每秒减少的间隔
     */
    public MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        if (onCountDownTimerListener != null) {
            onCountDownTimerListener.onFinish();
        }
    }

    /**
     * @param l 剩余时间
     */
    @Override
    public void onTick(long l) {
        // Integer division by 1000, then minus one. For example, l = 59800 gives 58, shown as
        // "58s". l = 10500 gives 9, shown as "09s". l = 1200 gives 0, shown as "0s".
        long time=l/1000-1;
        if (time==0) {
            number = "0s";
        }else if (time < 10) {
            number="0"+time+"s";
        } else {
            number=time+"s";
        }

        if (onCountDownTimerListener != null) {
            onCountDownTimerListener.onTick(number);
        }
    }

    public void setOnCountDownTimerListener(OnCountDownTimerListener listener) {
        onCountDownTimerListener=listener;
    }

    /**
     * 自定义倒计时需要的接口
     */
    public interface OnCountDownTimerListener {
        void onFinish();

        void onTick(String number);
    }
}
