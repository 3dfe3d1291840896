/*
 * Merges the camera detail response and the ticket list response into one TrafficCameraDetailBean.
 * apply copies the detail fields, flattens the detail's rule groups and turns each ticket into a
 * CameraTicketDetailBean. When either response has no data, its fields are left unset. The rules
 * and tickets lists are created at the start, so they come back empty rather than null.
 */
package com.baidu.oauth.sdkbqt.auth;

import com.lorranor.api.base.ApiResultResponse;
import com.lorranor.api.poi.entity.PoiTabEntity;
import com.lorranor.api.poi.entity.RuleInfoEntity;
import com.lorranor.api.poi.entity.TicketEntity;
import com.lorranor.api.poi.response.TrafficCameraDetailResponse;
import com.lorranor.api.poi.response.TrafficTicketListResponse;
import com.lorranor.belvinor.belviNor.poi.entity.CameraTicketDetailBean;
import com.lorranor.belvinor.belviNor.poi.entity.TrafficCameraDetailBean;
import com.lorranor.belvinor.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Joins the detail of a traffic camera with its list of tickets into the one bean the camera
 * sheet shows (TrafficCameraInfoBottomSheetDialogFragment reads: address = the capture types,
 * direction = the street address, name = the detail note, remark = the rules
 * of the camera's types (TrafficRegulationsActivity), provinceName = ticket count, roadName = creation
 * time, districtName = contact person, cityName = contact photo; each ticket: content = reporter,
 * location = update time, cameraName = note, remark = reporter photo, plateNumber = photo).
 */
public final class TrafficCameraDetailZipper implements BiFunction<ApiResultResponse<TrafficCameraDetailResponse>,
        ApiResultResponse<TrafficTicketListResponse>, TrafficCameraDetailBean> {

    /**
     * The one pattern for both shown times: the camera's creation time and each ticket's update
     * time.
     */
    private static final String TIME_PATTERN = "yyyy-MM-dd HH:mm";

    /**
     * Must be set before apply runs; it is copied unchanged into cameraId of every bean made.
     */
    public String memberId;

    @Override
    public TrafficCameraDetailBean apply(ApiResultResponse<TrafficCameraDetailResponse> detailResult,
                                         ApiResultResponse<TrafficTicketListResponse> ticketResult) {
        TrafficCameraDetailBean bean = new TrafficCameraDetailBean();
        bean.cameraId = memberId;
        bean.rules = new ArrayList<>();
        bean.tickets = new ArrayList<>();
        TrafficCameraDetailResponse detail = detailResult.getData();
        if (detail != null) {
            StringBuilder regulations = new StringBuilder();
            StringBuilder types = new StringBuilder();
            if (detail.getEyePoiTabs() != null) {
                for (PoiTabEntity tab : detail.getEyePoiTabs()) {
                    // A separator goes before every tab but the first. The check uses regulations,
                    // which grows by at least the full-width colon for each tab, so it works even
                    // when a tab name is empty. Tabs A (rules r1) and B (rules r2) give types A、B
                    // and remark A：r1, newline, B：r2.
                    if (regulations.length() > 0) {
                        regulations.append("\n");
                        types.append("、");
                    }
                    types.append(tab.getName());
                    regulations.append(tab.getName()).append("：").append(tab.getRules());
                }
            }
            bean.remark = regulations.toString();
            bean.address = types.toString();
            bean.direction = detail.getAddress();
            // "lng,lat": the correction screen reads them (EyeCorrectionClickListener) to open on the camera
            String[] lngLat = detail.getPos() == null ? new String[0] : detail.getPos().split(",");
            // Only a value with at least one comma fills both fields: 116.4,39.9 gives
            // coordinateText 116.4 and speedLimit 39.9. A null pos, or one without a comma, leaves
            // both unset; parts after the second are ignored.
            if (lngLat.length >= 2) {
                bean.coordinateText = lngLat[0];
                bean.speedLimit = lngLat[1];
            }
            bean.name = detail.getDetail();
            bean.provinceName = detail.getTicketsCount();
            bean.roadName = DateUtils.formatDate(detail.getCreateTime(), TIME_PATTERN);
            bean.districtName = detail.getContactPerson();
            bean.cityName = detail.getUserPhoto();
            if (detail.getRuleInfoList() != null) {
                // The rule groups are flattened into one list in their order, and null groups are
                // skipped.
                for (List<RuleInfoEntity> rules : detail.getRuleInfoList()) {
                    if (rules != null) {
                        bean.rules.addAll(rules);
                    }
                }
            }
        }
        TrafficTicketListResponse ticketList = ticketResult.getData();
        // Null ticket data, or a null ticket list, leaves bean.tickets empty.
        if (ticketList != null && ticketList.getTickets() != null) {
            for (TicketEntity ticket : ticketList.getTickets()) {
                CameraTicketDetailBean item = new CameraTicketDetailBean();
                item.ticketId = ticket.getId();
                item.title = ticket.getTittle();
                item.content = ticket.getContactPerson();
                item.createTime = ticket.getCreateDate();
                item.updateTime = ticket.getModifyDate();
                // The same date is kept twice: raw in updateTime and formatted with TIME_PATTERN
                // in location.
                item.location = DateUtils.formatDate(ticket.getModifyDate(), TIME_PATTERN);
                item.cameraName = ticket.getRemark();
                item.remark = ticket.getUserPhoto();
                item.plateNumber = ticket.getPhoto();
                bean.tickets.add(item);
            }
        }
        return bean;
    }
}
