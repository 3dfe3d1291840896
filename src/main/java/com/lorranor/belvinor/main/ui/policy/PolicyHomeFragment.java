package com.lorranor.belvinor.main.ui.policy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.lorranor.belvinor.R;
import com.lorranor.belvinor.databinding.PolicyHomeFragmentBinding;
import com.lorranor.belvinor.policy.CityPolicyListFragment;
import com.lorranor.belvinor.policy.PolicyHomeViewModel;

/**
 * 首页“规则”标签：城市摩托车限行政策列表（CityPolicyListFragment）
 */
public class PolicyHomeFragment extends Fragment {
    public PolicyHomeFragmentBinding binding;
    public PolicyHomeViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(PolicyHomeViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = PolicyHomeFragmentBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getChildFragmentManager().findFragmentById(R.id.layout_policy_fragment_container) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(R.id.layout_policy_fragment_container, new CityPolicyListFragment())
                    .commit();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
