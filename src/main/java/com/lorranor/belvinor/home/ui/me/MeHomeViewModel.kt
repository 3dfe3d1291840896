/*
 * Exposes the user's plate text and user info as LiveData, loading them at construction. A
 * shared-preference listener is registered in init and removed in onCleared.
 */
package com.lorranor.belvinor.home.ui.me

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorranor.belvinor.user.UserManager
import com.lorranor.belvinor.user.entity.UserInfo
import com.belvinor.base.mvvm.BaseViewModel

class MeHomeViewModel(application: Application) : BaseViewModel<MeHomeModel>(application) {
    val prefListener by lazy { MeSharedPrefListener(0, this@MeHomeViewModel) }

    var userManager: UserManager? = null

    val plateLiveData by lazy { MutableLiveData<String>() }
    val userInfoLiveData by lazy { MutableLiveData<UserInfo>() }

    init {
        userManager = UserManager.instance
        // The lazy listener is created here, so this same instance is the one onCleared later
        // unregisters.
        userManager!!.sharedPreferences.registerOnSharedPreferenceChangeListener(prefListener)

        loadUserInfo()
    }

    override fun createModel(): MeHomeModel? {
        return MeHomeModel()
    }

    fun loadUserInfo() {
        if (userManager == null) userManager = UserManager.instance
        with(userManager!!) {
            val plateInfo = plateInfo()
            // With no plate info saved, a fixed placeholder text is posted instead of a plate
            // number.
            val numPlate = if (plateInfo == null) "未设置" else plateInfo.numberPlate
            plateLiveData.value = numPlate

            userInfoLiveData.value = userInfo()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Uses the same listener instance as init, so the registration is removed once the view
        // model is cleared.
        userManager?.sharedPreferences?.unregisterOnSharedPreferenceChangeListener(prefListener)
    }
}
