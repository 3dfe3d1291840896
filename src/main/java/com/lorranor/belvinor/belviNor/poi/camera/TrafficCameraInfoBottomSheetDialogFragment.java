/*
 * Shows the details of one traffic camera in a bottom sheet. onCreate reads the detail object from
 * the arguments. onViewCreated copies its text fields into the labels, loads a contact photo, and
 * fills one list of rules and one list of tickets. Clicks on the close button, the laws label, the
 * correction link and a ticket photo go to helper listener objects that are each given this
 * fragment. When the sheet is dismissed, the hosting Context is told through the nested interface,
 * but only if onAttach found that the Context implements it.
 */
package com.lorranor.belvinor.belviNor.poi.camera;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.camera.ui.CameraInfoClickListener;
import app.camera.ui.CameraRuleAdapter;
import app.camera.ui.CameraTicketAdapter;
import app.camera.ui.EyeCorrectionClickListener;
import app.camera.ui.TrafficCameraChildClickListener;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.lorranor.belvinor.databinding.DialogBottomFragmentCameraPoiDetailBinding;
import com.lorranor.belvinor.glide.GlideRequest;
import com.lorranor.belvinor.glide.GlideRequests;
import com.lorranor.belvinor.belviNor.poi.entity.TrafficCameraDetailBean;
import com.lorranor.res.R;

public class TrafficCameraInfoBottomSheetDialogFragment extends BottomSheetDialogFragment {

    /**
     * Bundle key for the parcelable camera detail.
     */
    private static final String ARG_PARAM_TRAFFIC_CAMERA_DETAIL = "ARG_PARAM_TRAFFIC_CAMERA_DETAIL";

    public DialogBottomFragmentCameraPoiDetailBinding binding;

    public TrafficCameraDetailBean cameraDetail;
    /**
     * Set only when the attached Context implements the interface; otherwise it stays null and
     * dismissal notifies no one.
     */
    public OnTrafficCameraInfoFragmentInteractionListener listener;

    public CameraTicketAdapter photoAdapter;

    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogBottomFragmentCameraPoiDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof OnTrafficCameraInfoFragmentInteractionListener) {
            listener = (OnTrafficCameraInfoFragmentInteractionListener) context;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle only takes effect before the dialog is created, which is why the shared
        // bottom-sheet theme is applied here in onCreate.
        setStyle(STYLE_NORMAL, R.style.res_CommonBottomSheetDialogTheme);

        if (getArguments() != null) {
            cameraDetail = getArguments().getParcelable(TrafficCameraInfoBottomSheetDialogFragment.ARG_PARAM_TRAFFIC_CAMERA_DETAIL);
        }
    }

    @Override
    public final void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // With no detail (no arguments or a missing key), the layout stays unfilled, and returning
        // here also skips wiring every click listener below.
        if (cameraDetail == null || binding == null) return;

        binding.txtTypeValue.setText(cameraDetail.address);//抓拍類型
        binding.txtPositionValue.setText(cameraDetail.direction);
        binding.txtExplainValue.setText(cameraDetail.name);//間距說明
        // The label is built by placing the value between fixed prefix and suffix text.
        binding.txtCountValue.setText("已抓拍 " + cameraDetail.provinceName + "人");//抓拍次數
        binding.txtCreateTimeValue.setText(cameraDetail.roadName);//建立時間
        binding.txtContactPerson.setText(cameraDetail.districtName);//聯絡人
        // A null or empty photo URL shows the default avatar directly. Otherwise Glide loads the
        // URL cropped to a circle and shows the same avatar while loading and on failure.
        if (TextUtils.isEmpty(cameraDetail.cityName)) {
            binding.imgContactPersonPhoto.setImageResource(com.lorranor.belvinor.R.drawable.ic_default_user_photo);
        } else {
            ((GlideRequest) ((GlideRequests) Glide.with(getContext())).load(cameraDetail.cityName).circleCrop())
                    .placeholder(com.lorranor.belvinor.R.drawable.ic_default_user_photo)//加在載入過程中頂替，在最下層
                    .error(com.lorranor.belvinor.R.drawable.ic_default_user_photo)//載入錯誤，最上層
                    .into(binding.imgContactPersonPhoto);
        }

        // Rules and tickets each get their own list adapter. Only the ticket adapter is kept in a
        // field and registers a child click on the photo view.
        CameraRuleAdapter ruleAdapter = new CameraRuleAdapter();
        binding.recyclerRule.setAdapter(ruleAdapter);
        ruleAdapter.submitList(cameraDetail.rules);

        photoAdapter = new CameraTicketAdapter();
        photoAdapter.submitList(cameraDetail.tickets);
        binding.recyclerTicket.setAdapter(photoAdapter);
        photoAdapter.addOnItemChildClickListener(com.lorranor.belvinor.R.id.img_detail_photo, new TrafficCameraChildClickListener(this));

        // One CameraInfoClickListener class serves both the close button and the laws label, told
        // apart by the second argument, 0 or 1.
        binding.imgBtnClose.setOnClickListener(new CameraInfoClickListener(this, 0));
        binding.txtLawsLabel.setOnClickListener(new CameraInfoClickListener(this, 1));
        binding.txtErrorCorrection.setOnClickListener(new EyeCorrectionClickListener(this));
    }

    @Override
    public final void onDismiss(@NonNull DialogInterface dialog) {
        // Calls super first, so the dialog's own dismissal runs before the host is notified.
        super.onDismiss(dialog);
        if (listener != null) {
            listener.onDismiss();
        }
    }

    /**
     * A hosting Context implements this to learn when the sheet closes.
     */
    public interface OnTrafficCameraInfoFragmentInteractionListener {
        void onDismiss();
    }
}
