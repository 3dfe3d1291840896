/*
 * Deprecated navigation view model that adds its own listener in initNavi and removes it in
 * onCleared. Its broadcast switch works as follows: a mode of zero or more restarts speech, clears
 * broadcastPaused and recalculates the route when the SDK accepts the new mode. A negative mode
 * only sets broadcastPaused and leaves speech untouched.
 */
package com.lorranor.belvinor.navi;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.navi.callbacks.NaviAdapterListener;

@Deprecated
public class NaviBelviNorViewModel extends NaviViewModel {


    public boolean broadcastPaused;

    public final NaviAdapterListener naviListener = new NaviAdapterListener(this);

    public NaviBelviNorViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }

    @Override
    public void initNavi() {
        super.initNavi();

        navi.addAMapNaviListener(naviListener);
    }

    @Override
    public void applyBroadcastMode(int broadcastMode) {
        if (broadcastMode >= 0) {
            navi.startSpeak();
            broadcastPaused = false;
            if (navi.setBroadcastMode(broadcastMode)) {
                navi.reCalculateRoute(10);
            }
        } else {
            broadcastPaused = true;
        }
    }

    @Override
    public void onCleared() {
        super.onCleared();
        navi.removeAMapNaviListener(naviListener);
    }
}
