/*
 * Holds one collected point, made of an id, name, position string, city code and user id, and
 * marshals it as a Parcel. CREATOR rebuilds instances through the Parcel constructor, and setName
 * is the only mutator.
 */
package com.lorranor.api.collect.response;

import android.os.Parcel;
import android.os.Parcelable;

public class CollectPointItemResult implements Parcelable {
	private int id;
	private String name;
	private String pos;
	private String cityCode;
	private long userId;
	
	public CollectPointItemResult(){}
	
	/**
	 * Reads id, name, pos, cityCode and userId in the order writeToParcel writes them. userId is a
	 * long here, so readLong must stay paired with writeLong, not writeInt.
	 */
	public CollectPointItemResult(Parcel source) {  
		 this.id =  source.readInt();
	        this.name = source.readString();
	        this.pos = source.readString();
	        this.cityCode = source.readString();
	        this.userId = source.readLong();
  
    }  
	 @Override
	    public int describeContents() {  
	        return 0;  
	    }  
	 
	 @Override
	    public void writeToParcel(Parcel dest, int flags) {  
		 dest.writeInt(this.id);
		 dest.writeString(this.name);
		 dest.writeString(this.pos);
		 dest.writeString(this.cityCode);
		 dest.writeLong(this.userId);
	     

	    }

	public String getCityCode() {
		return cityCode;
	}

	
	public int getId() {
		return id;
	}

	
	public String getName() {
		return name;
	}

	
	public String getPos() {
		return pos;
	}

	
	public long getUserId() {
		return userId;
	}
    
	 public void setName(String name){
	    	this.name = name;
	 }
	 
		public static final Parcelable.Creator<CollectPointItemResult> CREATOR
		= new Parcelable.Creator<CollectPointItemResult>() {
		@Override
		public CollectPointItemResult createFromParcel(Parcel in) {
		return new CollectPointItemResult(in);
	 	}        
	 	
		@Override
		public CollectPointItemResult[] newArray(int size) {
		return new CollectPointItemResult [size];
	 	}
		};


}
