package com.lorranor.belvinor.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.belvinor.base.mvvm.BaseRepository;
import com.belvinor.base.mvvm.BaseViewModel;

public class HomeMainViewModel extends BaseViewModel<HomeMainRepository> {
    //定义LiveData,用于数据更新
    public final MutableLiveData resultLiveData = new MutableLiveData<>();

    /**
     * 构造函数，初始化ViewModel并持有 Application 引用；
     *
     * @param application 全局Application对象，用于AndroidViewModel
     */
    public HomeMainViewModel(@NonNull Application application) {
        super(application);

    }

    /***
     * 创建 HomeMainViewModel 所用的 Repository 实例；
     * @return 新创建的 HomeMainRepository 对象
     ***/
    @Override
    public final BaseRepository createRepository() {
        return new HomeMainRepository();
    }
}
