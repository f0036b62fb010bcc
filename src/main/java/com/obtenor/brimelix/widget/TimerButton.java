/*
 * A button that runs a 60-second countdown. startCountdown creates a java.util.Timer whose task
 * lowers time once per second on the timer thread and posts showTime to the view's thread.
 * showTime disables the button and shows the seconds left; at 0 it cancels and clears the timer
 * and re-enables the button with a fixed label. A non-null timer field marks a running countdown,
 * and detaching the view clears it the same way.
 */
package com.obtenor.brimelix.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Timer;
import java.util.TimerTask;

public final class TimerButton extends AppCompatButton {
    public int time = 60;
    public Timer timer;

    public TimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Counts down once per second starting from 60, unless a countdown is already running.
    public final void startCountdown() {
        // A running countdown is left alone, so repeated taps never create a second timer.
        if (this.timer == null) {
            this.time = 60;
            Timer timer = new Timer();
            this.timer = timer;
            // The first tick fires after 1000 ms and then every 1000 ms, so the first value shown
            // is 59s and the label is unchanged during the first second.
            timer.schedule(new TimerTask() {
                @Override // java.util.TimerTask, java.lang.Runnable
                public void run() {
                    TimerButton timerButton = TimerButton.this;
                    timerButton.setTime(timerButton.getTime() - 1);
                    // The task runs on the Timer's background thread, so the view update is posted
                    // to the view's own thread.
                    timerButton.post(timerButton::showTime);
                }
            }, 1000L, 1000L);
        }
    }

    // Shows the seconds left and stays disabled; at 0 the countdown ends and the button can be used again.
    private void showTime() {
        if (this.time > 0) {
            setEnabled(false);
            setText(this.time + "s");
            return;
        }
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        // Clearing the field lets a later startCountdown start a new timer.
        this.timer = null;
        setEnabled(true);
        setText("获取验证码");
    }

    public final int getTime() {
        return this.time;
    }

    public final Timer getTimer() {
        return this.timer;
    }

    @Override // android.view.View
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        // Without this cancel the timer thread would keep ticking after the view leaves the
        // window.
        this.timer = null;
    }

    public final void setTime(int time) {
        this.time = time;
    }

    public final void setTimer(Timer timer) {
        this.timer = timer;
    }
}
