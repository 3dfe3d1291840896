/*
 * Shows one level of DistrictItem entries as a divided vertical list and reports taps to the host
 * activity. newInstance puts the list into the arguments, and onCreate reads it back, so it
 * survives recreation. onAttach requires the host to implement
 * OnDistrictListFragmentInteractionListener and throws otherwise. onCreateView hands the list and
 * that listener to DistrictItemRecyclerViewAdapter.
 */
package com.lorranor.belvinor.user.district;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.district.DistrictItem;
import com.lorranor.belvinor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 * <p/>
 * 地市列表的Fragment
 */
public class DistrictItemFragment extends Fragment {

    /**
     * Set in onAttach and cleared in onDetach; the adapter keeps the reference it got when it was
     * created.
     */
    public OnDistrictListFragmentInteractionListener listener;
    /**
     * Holds the DistrictItem list from the arguments; it stays null when no arguments were set.
     */
    public ArrayList items;
    public DistrictItemRecyclerViewAdapter adapter;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public DistrictItemFragment() {
    }


    /**
     * The list is copied into an ArrayList because putParcelableArrayList needs one. Its elements
     * must be Parcelable, as DistrictItem is.
     */
    public static DistrictItemFragment newInstance(List items) {
        DistrictItemFragment fragment = new DistrictItemFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("column-list",new ArrayList<>(items));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Failing here at attach time catches a wrong host before any tap can reach a missing
        // listener.
        if (context instanceof OnDistrictListFragmentInteractionListener) {
            listener = (OnDistrictListFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 获取FragmentActivity传过来的行政城市列表
        if (getArguments() != null) {
            items = getArguments().getParcelableArrayList("column-list");

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_district_item_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            // The adapter is set up only when the layout root is a RecyclerView; otherwise the
            // view is returned without one.
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            //指定布局
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            //添加分割线
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));

            // The adapter gets the same list object, not a copy.
            adapter = new DistrictItemRecyclerViewAdapter(items, listener);
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnDistrictListFragmentInteractionListener {
        /**
         * Called with the tapped item; the host decides whether to drill down or finish.
         */
        void onDistrictSelected(DistrictItem item);
    }
}
