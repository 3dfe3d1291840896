/*
 * Lists orders of one type, given by the orderType argument, in a RecyclerView with pull to
 * refresh. The view model is shared through the activity, and each fragment observes its own entry
 * of tabLiveData, chosen by indexOfType. Each fragment reloads its type on resume and on refresh.
 * A row opens OrderDetailActivity, and unpaid rows show a pay button that opens
 * OrderPayBottomSheetDialogFragment. OrderDiffCallback matches rows by order id and treats a row
 * as changed only when its state changes.
 */
package com.lorranor.belvinor.order.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter4.BaseDifferAdapter;
import com.lorranor.api.order.response.OrderUserVipResult;
import com.lorranor.belvinor.databinding.FragmentOrderListBinding;
import com.lorranor.belvinor.databinding.ItemOrderVipBinding;
import com.lorranor.belvinor.order.detail.OrderDetailActivity;
import com.lorranor.belvinor.order.pay.OrderPayBottomSheetDialogFragment;

import app.observers.MultiTypeObserver;

/**
 * 一种状态的订单列表：点击查看订单详情，待支付订单可直接支付
 */
public class OrderListFragment extends Fragment {
    public FragmentOrderListBinding binding;
    public OrderListViewModel viewModel;
    public OrderAdapter orderAdapter;
    public String orderType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing argument bundle or key gives an empty type, which still goes to indexOfType
        // and loadOrders.
        orderType = getArguments() != null ? getArguments().getString("orderType", "") : "";
        // Scoped to the activity, not the fragment, so all tabs share one view model and its
        // per-type LiveData.
        viewModel = new ViewModelProvider(requireActivity()).get(OrderListViewModel.class);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentOrderListBinding.inflate(inflater, container, false);
        orderAdapter = new OrderAdapter(this);
        binding.orderRecycler.setAdapter(orderAdapter);
        binding.refreshLayout.setOnRefreshListener(() -> viewModel.loadOrders(orderType));
        // Both observers are tied to the view lifecycle, so they are dropped with the view and
        // added again for the next one; the second stops the refresh spinner on every new value.
        viewModel.tabLiveData[viewModel.indexOfType(orderType)].observe(getViewLifecycleOwner(), new MultiTypeObserver(20, this));
        viewModel.tabLiveData[viewModel.indexOfType(orderType)].observe(getViewLifecycleOwner(), orders -> binding.refreshLayout.setRefreshing(false));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so no separate initial load is needed.
        viewModel.loadOrders(orderType);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released together with the view; code that touches binding after this point sees null.
        binding = null;
    }

    public final void openOrder(OrderUserVipResult order) {
        Intent intent = new Intent(requireContext(), OrderDetailActivity.class);
        intent.putExtra("orderId", order.getOrderId());
        startActivity(intent);
    }

    public final void payOrder(OrderUserVipResult order) {
        // Passes the id, the detail and three prices to the pay sheet, which is shown in the child
        // fragment manager so that it belongs to this fragment.
        OrderPayBottomSheetDialogFragment.newInstance(order.getOrderId(), order.getProductDetail(), order.getProductPrice(),
                order.getOrderPrice(), order.getOriginalPrice()).show(getChildFragmentManager(), "OrderPayBottomSheetDialogFragment");
    }

    public static final class OrderAdapter extends BaseDifferAdapter<OrderUserVipResult, OrderAdapter.ViewHolder> {
        public final OrderListFragment fragment;

        public OrderAdapter(OrderListFragment fragment) {
            // OrderDiffCallback decides which rows change when a new list is submitted.
            super(new OrderDiffCallback());
            this.fragment = fragment;
        }

        @NonNull
        @Override
        protected ViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ItemOrderVipBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        protected void onBindViewHolder(@NonNull ViewHolder holder, int position, @Nullable OrderUserVipResult item) {
            // A null item is skipped and the holder keeps what it showed before.
            if (item == null) {
                return;
            }
            ItemOrderVipBinding binding = holder.binding;
            binding.txtOrderName.setText(item.getProductName());
            binding.txtOrderProductDetail.setText(item.getProductDetail());
            binding.txtOrderPrice.setText(item.getOrderPrice());
            binding.txtCreateTime.setText(item.getCreateTime());
            binding.txtOrderState.setText(stateText(item.getState()));
            // Glide is called only when a photo URL is present.
            if (!TextUtils.isEmpty(item.getPhoto())) {
                Glide.with(binding.imgOrderPhoto).load(item.getPhoto()).into(binding.imgOrderPhoto);
            }
            boolean unpaid = "UNPAID".equals(item.getState());
            // The pay button is visible only for UNPAID orders; its listener is set on every row,
            // but a GONE button cannot be clicked.
            binding.btnPay.setVisibility(unpaid ? View.VISIBLE : View.GONE);
            binding.btnPay.setOnClickListener(v -> fragment.payOrder(item));
            binding.getRoot().setOnClickListener(v -> fragment.openOrder(item));
        }

        /**
         * Maps the three known states to Chinese labels; any other value, null included, is shown
         * as it is.
         */
        public static String stateText(String state) {
            if ("UNPAID".equals(state)) {
                return "待支付";
            } else if ("SUCCESS".equals(state)) {
                return "已支付";
            } else if ("CANCELLED".equals(state)) {
                return "已取消";
            }
            return state;
        }

        public static final class ViewHolder extends RecyclerView.ViewHolder {
            public final ItemOrderVipBinding binding;

            public ViewHolder(ItemOrderVipBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    public static final class OrderDiffCallback extends DiffUtil.ItemCallback<OrderUserVipResult> {
        @Override
        public boolean areItemsTheSame(@NonNull OrderUserVipResult oldItem, @NonNull OrderUserVipResult newItem) {
            // Rows match by order id; TextUtils.equals treats two null ids as equal.
            return TextUtils.equals(oldItem.getOrderId(), newItem.getOrderId());
        }

        @Override
        public boolean areContentsTheSame(@NonNull OrderUserVipResult oldItem, @NonNull OrderUserVipResult newItem) {
            // Only the state is compared, so a change in price, name or photo alone does not
            // rebind the row.
            return TextUtils.equals(oldItem.getState(), newItem.getState());
        }
    }
}
