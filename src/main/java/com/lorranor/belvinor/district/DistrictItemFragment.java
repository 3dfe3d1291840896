/*
 * Displays one list of district items in a RecyclerView and forwards taps to the hosting activity.
 * newInstance stores the list in the fragment arguments and onCreate reads it back. onCreateView
 * then hands it, with the listener taken in onAttach, to a DistrictItemRecyclerViewAdapter.
 * Keeping the list in arguments lets the framework recreate the fragment with the same items.
 */
package com.lorranor.belvinor.district;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorranor.belvinor.R;

import java.util.ArrayList;
import java.util.List;

public class DistrictItemFragment extends Fragment {


    /**
     * Set in onAttach and cleared in onDetach; the adapter keeps its own reference from the moment
     * it was created.
     */
    public DistrictSelectionListener listener;
    public ArrayList items;
    public DistrictItemRecyclerViewAdapter adapter;

    public DistrictItemFragment() {
    }

    public static DistrictItemFragment newInstance(List subDistrictList) {
        DistrictItemFragment fragment = new DistrictItemFragment();
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putParcelableArrayList takes one. Its
        // elements must be Parcelable for the arguments to hold them.
        args.putParcelableArrayList("column-list", new ArrayList<>(subDistrictList));
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails fast when attached to a host that cannot receive selections, so listener is set
        // whenever the fragment is attached.
        if (context instanceof DistrictSelectionListener) {
            listener = (DistrictSelectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnListFragmentInteractionListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, items stays null.
        if (getArguments() != null) {
            items = getArguments().getParcelableArrayList("column-list");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflated root becomes the list only if it is itself a RecyclerView. Any other root
        // is returned without a layout manager or adapter.
        View view = inflater.inflate(R.layout.fragment_district_item_list, container, false);

        // Set the adapter
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
            // The adapter shares this items list and the listener as they are at this moment.
            adapter = new DistrictItemRecyclerViewAdapter(items, listener);
            recyclerView.setAdapter(adapter);
        }
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

}
