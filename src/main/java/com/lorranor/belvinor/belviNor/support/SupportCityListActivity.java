/*
 * Activity that shows a list in a RecyclerView backed by cityAdapter. loadData calls
 * getAllCityMutoNaviTypeTab on the repository's POI service, subscribes on the IO scheduler and
 * observes on the main thread. The results go to an observer that the view model builds around a
 * SwitchConsumer. observeData watches the view model's cityListLiveData through a
 * MultiTypeObserver tied to this activity.
 */
package com.lorranor.belvinor.belviNor.support;

import com.huawei.hms.adapter.a_2;
import com.lorranor.belvinor.databinding.ActivitySupportCityListBinding;
import com.belvinor.base.mvvm.BaseMvvmActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import adapters.CitySupportAdapter;
import app.common.callback.SwitchConsumer;
import app.observers.MultiTypeObserver;

public class SupportCityListActivity extends BaseMvvmActivity<ActivitySupportCityListBinding, SupportCityListViewModel> {

    public final CitySupportAdapter cityAdapter = new CitySupportAdapter();

    @Override
    public void observeData() {
        viewModel.cityListLiveData
                .observe(
                        this,
                        new MultiTypeObserver(17, this)
                );

    }

    @Override
    public void initView() {
        binding.recyclerCitySupport.setAdapter(cityAdapter);
    }

    @Override
    public void loadData() {
        SupportCityListViewModel viewModel = this.viewModel;
        // The cast holds because the view model's createRepository builds a
        // SupportCityListRepository.
        a_2.g(true, ((SupportCityListRepository) viewModel.repository).poiService.getAllCityMutoNaviTypeTab())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel.createObserver(new SwitchConsumer(6, viewModel)));
    }
}
