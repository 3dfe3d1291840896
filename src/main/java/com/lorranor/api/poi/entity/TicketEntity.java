/*
 * Holds a flat record of ids, timestamps, contact strings, coordinates kept as strings, status
 * ints and photo references, and moves it across Android Parcels. writeToParcel writes the
 * seventeen fields in a fixed order starting with id. The Parcel constructor and readFromParcel
 * both read them back in that same order, so adding or moving a field means changing all three
 * together. readFromParcel overwrites an existing instance in place, whereas CREATOR always builds
 * a new one through the constructor.
 */
package com.lorranor.api.poi.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TicketEntity implements Parcelable {

  private String cityCode;
  private String contactPerson;
  private String contactWay;
  private long createDate;
  private long eyesId;
  private long id;
  private int isDel;
  private String latitude;
  private String longitude;
  private String md5;
  private long modifyDate;
  private String photo;
  private String remark;
  private int statusNo;
  private String tittle;
  private long userId;
  private String userPhoto;

  /**
   * Leaves every field at its Java default (null strings, zero numbers), and the getters return
   * those defaults until values are filled in.
   */
  public TicketEntity() {
  }

  /**
   * Reads in write order, with id first rather than cityCode as the declarations might suggest. A
   * mismatch would shift every later value into the wrong field.
   */
  public TicketEntity(Parcel in) {
    id = in.readLong();
    cityCode = in.readString();
    contactPerson = in.readString();
    contactWay = in.readString();
    createDate = in.readLong();
    eyesId = in.readLong();
    isDel = in.readInt();
    latitude = in.readString();
    longitude = in.readString();
    md5 = in.readString();
    modifyDate = in.readLong();
    photo = in.readString();
    remark = in.readString();
    statusNo = in.readInt();
    tittle = in.readString();
    userId = in.readLong();
    userPhoto = in.readString();
  }

  @Override
  public int describeContents() {
    return 0;
  }

  public String getCityCode() {
    return this.cityCode;
  }

  public String getContactPerson() {
    return this.contactPerson;
  }

  public String getContactWay() {
    return this.contactWay;
  }

  public long getCreateDate() {
    return this.createDate;
  }

  public long getEyesId() {
    return this.eyesId;
  }

  public long getId() {
    return this.id;
  }

  public int getIsDel() {
    return this.isDel;
  }

  public String getLatitude() {
    return this.latitude;
  }

  public String getLongitude() {
    return this.longitude;
  }

  public String getMd5() {
    return this.md5;
  }

  public long getModifyDate() {
    return this.modifyDate;
  }

  public String getPhoto() {
    return this.photo;
  }

  public String getRemark() {
    return this.remark;
  }

  public int getStatusNo() {
    return this.statusNo;
  }

  public String getTittle() {
    return this.tittle;
  }

  public long getUserId() {
    return this.userId;
  }

  public String getUserPhoto() {
    return this.userPhoto;
  }

  /**
   * Same sequence as the Parcel constructor, but it fills this existing object. The Parcel's read
   * position must be at the start of a written TicketEntity, or every field comes out garbled.
   */
  public void readFromParcel(Parcel in) {
    this.id = in.readLong();
    this.cityCode = in.readString();
    this.contactPerson = in.readString();
    this.contactWay = in.readString();
    this.createDate = in.readLong();
    this.eyesId = in.readLong();
    this.isDel = in.readInt();
    this.latitude = in.readString();
    this.longitude = in.readString();
    this.md5 = in.readString();
    this.modifyDate = in.readLong();
    this.photo = in.readString();
    this.remark = in.readString();
    this.statusNo = in.readInt();
    this.tittle = in.readString();
    this.userId = in.readLong();
    this.userPhoto = in.readString();
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Latitude and longitude are strings, so they travel as text with no numeric conversion;
    // callers parse them if they need numbers.
    dest.writeLong(id);
    dest.writeString(cityCode);
    dest.writeString(contactPerson);
    dest.writeString(contactWay);
    dest.writeLong(createDate);
    dest.writeLong(eyesId);
    dest.writeInt(isDel);
    dest.writeString(latitude);
    dest.writeString(longitude);
    dest.writeString(md5);
    dest.writeLong(modifyDate);
    dest.writeString(photo);
    dest.writeString(remark);
    dest.writeInt(statusNo);
    dest.writeString(tittle);
    dest.writeLong(userId);
    dest.writeString(userPhoto);
  }

  /**
   * Lets Parcel and Bundle code rebuild instances through the Parcel constructor; newArray only
   * allocates a null-filled array of the requested size.
   */
  public static final Creator<TicketEntity> CREATOR = new Creator<TicketEntity>() {
    @Override
    public TicketEntity createFromParcel(Parcel in) {
      return new TicketEntity(in);
    }

    @Override
    public TicketEntity[] newArray(int size) {
      return new TicketEntity[size];
    }
  };
}
