/*
 * Holds a long cursor and an array of TicketEntity, and passes them between Android components as
 * a Parcelable. The parcel layout is the long followed by the typed array. The constructor and
 * readFromParcel read those two values in that order.
 */
package com.lorranor.api.poi.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorranor.api.poi.entity.TicketEntity;

/**
 * 爆料电子眼POI列表响应
 */
public class TrafficTicketListResponse implements Parcelable {

    private long cursor;
    private TicketEntity[] tickets;

    public TrafficTicketListResponse() {
    }

    public TrafficTicketListResponse(Parcel source) {
        this.cursor = source.readLong();
        // createTypedArray rebuilds each element through TicketEntity.CREATOR and returns null
        // when a null array was written.
        this.tickets = source.createTypedArray(TicketEntity.CREATOR);
    }

    public static final Creator<TrafficTicketListResponse> CREATOR = new Creator<TrafficTicketListResponse>() {
        @Override
        public TrafficTicketListResponse createFromParcel(Parcel source) {
            return new TrafficTicketListResponse(source);
        }

        @Override
        public TrafficTicketListResponse[] newArray(int size) {
            return new TrafficTicketListResponse[size];
        }
    };

    public long getCursor() {
        return cursor;
    }

    public TicketEntity[] getTickets() {
        return tickets;
    }

    /**
     * Same read order as the constructor.
     */
    public void readFromParcel(Parcel source) {
        this.cursor = source.readLong();
        this.tickets = source.createTypedArray(TicketEntity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.cursor);
        // flags are passed to each TicketEntity's writeToParcel, and null elements are recorded as
        // absent.
        dest.writeTypedArray(this.tickets, flags);
    }
}
