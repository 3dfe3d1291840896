/*
 * Schedules a one-shot or repeating callback for an MRAID bridge, set up from a JSON object with
 * interval, repeats and uniqueId keys. start tears down any earlier Timer and TimerTask, builds
 * new ones and schedules them; each firing hops onto the bridge's handler and calls onTimerFired
 * with the uniqueId, so the bridge can tell its timers apart.
 */
package com.sigmob.sdk.mraid2;

import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

public class IntervalTimer {

    private final MraidBridge controller;

    private final int interval;
    private final boolean repeats;

    private final String uniqueId;

    private Timer timer = null;
    private TimerTask timerTask = null;

    public void stop() {
        cancel();
    }

    public void start() {

        try {
            cancel();
            createTimer();

            // A zero or negative interval schedules nothing, so the timer never fires; with
            // repeats the interval is both the first delay and the fixed-delay period.
            if (interval > 0) {
                if (repeats) {
                    timer.schedule(timerTask, interval, interval);
                } else {
                    timer.schedule(timerTask, interval);
                }
            }

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public IntervalTimer(MraidBridge controller, JSONObject params) {
        this.controller = controller;
        // Missing keys fall back to 0 and false, which leaves start idle.
        this.interval = params.optInt("interval");
        this.repeats = params.optBoolean("repeats");
        this.uniqueId = params.optString("uniqueId");
    }

    private void createTimer() {

        timer = new Timer();

        timerTask = new TimerTask() {
            @Override
            public void run() {

                if(controller == null) {
                    return;
                }

                // deliver the timeout on the controller's handler thread
                controller.getHandler().post(() -> notifyTimeout());
            }

            private void notifyTimeout() {
                controller.onTimerFired(uniqueId);
            }
        };
    }

    public void cancel() {
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            // purge drops the cancelled task from the queue; nulling both fields lets start
            // rebuild fresh objects, and a second call does nothing more.
            timer.purge();
            timer = null;
        }
    }

}
