/*
 * Holds one collected list entry and lets Android pass it between components as a Parcel. The
 * Parcel constructor, readFromParcel and writeToParcel all use one fixed sequence of seventeen
 * values, which differs from the field declaration order. CREATOR rebuilds instances through the
 * Parcel constructor. Besides readFromParcel, setName is the only way to change a field once the
 * object exists.
 */
package com.lorranor.api.collect.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectListItemResult implements Parcelable {

	private int id;
	private String name;
	private String version;
	private String nickName;
	private String cityCode;
	private String toCityCode;
	private int userId;
	private int type;
	private String pathway;
	private String route;
	private String creator;
	private long createTime;
	private String startPos;// 位置信息
	private String endPos;// 位置信息
	private String startName;
	private String endName;
	private int isDel;
	
	
	public CollectListItemResult(){}
	
	/**
	 * Reads the values in exactly the order writeToParcel writes them, starting with name,
	 * cityCode, createTime. A Parcel carries no field tags, so adding, dropping or moving one read
	 * here without the same change in writeToParcel shifts every later value into the wrong field
	 * or type.
	 */
	public CollectListItemResult(Parcel source) {  
        this.name = source.readString();
        this.cityCode = source.readString();
        this.createTime = source.readLong();
        this.creator = source.readString();
        this.endName = source.readString();
        this.endPos = source.readString();
        this.id = source.readInt();
        this.isDel = source.readInt();
        this.nickName = source.readString();
        this.pathway = source.readString();
        this.route = source.readString();
        this.startName = source.readString();
        this.startPos = source.readString();
        this.toCityCode = source.readString();
        this.type = source.readInt();
        this.userId = source.readInt();
        this.version = source.readString();
    }  
	
	public String getCityCode() {
		return cityCode;
	}

	public long getCreateTime() {
		return createTime;
	}

	
	public String getCreator() {
		return creator;
	}

	
	public String getEndName() {
		return endName;
	}

	
	public String getEndPos() {
		return endPos;
	}

	
	public int getId() {
		return id;
	}

	
	public int getIsDel() {
		return isDel;
	}

	
	public String getName() {
		return name;
	}

	
	public String getNickName() {
		return nickName;
	}

	

	public String getPathway() {
		return pathway;
	}
	

	public String getRoute() {
		return route;
	}
	
	/**
	 * Returns 0 because no field is a file descriptor or other special object.
	 */
	@Override
	public int describeContents() {
		return 0;
	}
	
	/**
	 * Writes the same seventeen values in the order the Parcel constructor and readFromParcel read
	 * them; the flags argument is ignored. Null strings survive the trip, since Parcel.readString
	 * returns null for a null written by writeString.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.cityCode);
        dest.writeLong(this.createTime);
        dest.writeString(this.creator);   
        dest.writeString(this.endName);
        dest.writeString(this.endPos);
        dest.writeInt(this.id);
        dest.writeInt(this.isDel);
        dest.writeString(this.nickName);
        dest.writeString(this.pathway);
        dest.writeString(this.route);
        dest.writeString(this.startName);
        dest.writeString(this.startPos);
        dest.writeString(this.toCityCode);
        dest.writeInt(this.type);
        dest.writeInt(this.userId);
        dest.writeString(this.version);
    }
	
	/**
	 * Overwrites every field of an existing instance using the same read sequence as the Parcel
	 * constructor, so all three methods must change together.
	 */
	public void readFromParcel(Parcel source){
		
		this.name = source.readString();
		  this.cityCode = source.readString();
	        this.createTime = source.readLong();
	        this.creator = source.readString();
	        this.endName = source.readString();
	        this.endPos = source.readString();
	        this.id = source.readInt();
	        this.isDel = source.readInt();
	        this.nickName = source.readString();
	        this.pathway = source.readString();
	        this.route = source.readString();
	        this.startName = source.readString();
	        this.startPos = source.readString();
	        this.toCityCode = source.readString();
	        this.type = source.readInt();
	        this.userId = source.readInt();
	        this.version = source.readString();
		
	}

	public String getStartName() {
		return startName;
	}


	public String getStartPos() {
		return startPos;
	}


	public String getToCityCode() {
		return toCityCode;
	}


	public int getType() {
		return type;
	}


	public int getUserId() {
		return userId;
	}


	public String getVersion() {
		return version;
	}
	 
	 /**
	  * Only setter, so a later writeToParcel carries the new name.
	  */
	 public void setName(String name){
	    	this.name = name;
	 }
	 
	/**
	 * createFromParcel delegates to the Parcel constructor; newArray only allocates an array of
	 * nulls of the given size.
	 */
	public static final Parcelable.Creator<CollectListItemResult> CREATOR
	= new Parcelable.Creator<CollectListItemResult>() {
	@Override
	public CollectListItemResult createFromParcel(Parcel in) {
	return new CollectListItemResult(in);
 	}        
 	
	@Override
	public CollectListItemResult[] newArray(int size) {
	return new CollectListItemResult [size];
 	}
	};
}
