/*
 * Gives the home screen's base view model a HomeMainModel and holds one lazily created, untyped
 * LiveData for observers.
 */
package com.lorranor.belvinor.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.belvinor.base.mvvm.BaseViewModel

class HomeMainViewModel(application: Application) :
    BaseViewModel<HomeMainModel>(application) {
    val mainLiveData by lazy { MutableLiveData<Any>() }
    override fun createModel(): HomeMainModel? {
        return HomeMainModel()
    }
}
