/*
 * Describes one VIP product, made of int fields such as ad, chat, navigation, trajectory, status
 * and customerService, text and image fields, and a list of price options, and can be rebuilt from
 * Gson JSON or from an Android Parcel. The nested MemProductPriceModelsBean holds one price option
 * and is itself Parcelable, so the outer writeToParcel writes ten scalar fields and then hands the
 * list to writeTypedList, which writes each bean with the bean's own writeToParcel. The outer
 * Parcel constructor and readFromParcel read the same ten fields and then rebuild the list through
 * the bean's CREATOR.
 */
package com.lorranor.api.user.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VIPProductListResult implements Parcelable {

    private int ad;
    private int chat;
    private String desc;
    private int id;
    private String img;
    private String name;
    private int navigation;
    private int status;
    private int trajectory;
    /**
     * Ties the list to the JSON key of the same name; Gson would use the field name anyway, so the
     * annotation pins the key if the field is renamed.
     */
    @SerializedName("memProductPriceModels")
    private List<MemProductPriceModelsBean> memProductPriceModels;

    /**
     * customerService is declared last but parcelled right after trajectory, before the list.
     */
    private int customerService;

    public VIPProductListResult() {
    }

    public VIPProductListResult(Parcel in) {
        ad = in.readInt();
        chat = in.readInt();
        desc = in.readString();
        id = in.readInt();
        img = in.readString();
        name = in.readString();
        navigation = in.readInt();
        status = in.readInt();
        trajectory = in.readInt();
        customerService = in.readInt();
        // createTypedArrayList reads the element count written by writeTypedList, then one bean
        // per element via CREATOR; a null list, written as a count of -1, comes back as null.
        memProductPriceModels = in.createTypedArrayList(MemProductPriceModelsBean.CREATOR);
    }

    public static final Creator<VIPProductListResult> CREATOR = new Creator<VIPProductListResult>() {
        @Override
        public VIPProductListResult createFromParcel(Parcel in) {
            return new VIPProductListResult(in);
        }

        @Override
        public VIPProductListResult[] newArray(int size) {
            return new VIPProductListResult[size];
        }
    };

    public int getAd() {
        return ad;
    }

    public int getChat() {
        return chat;
    }

    public String getDesc() {
        return desc;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public int getNavigation() {
        return navigation;
    }

    public int getStatus() {
        return status;
    }

    public int getTrajectory() {
        return trajectory;
    }

    public int getCustomerService() {
        return customerService;
    }

    public List<MemProductPriceModelsBean> getMemProductPriceModels() {
        return memProductPriceModels;
    }

    @Override
    public int describeContents() {
        return 0;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(ad);
        dest.writeInt(chat);
        dest.writeString(desc);
        dest.writeInt(id);
        dest.writeString(img);
        dest.writeString(name);
        dest.writeInt(navigation);
        dest.writeInt(status);
        dest.writeInt(trajectory);
        dest.writeInt(customerService);
        // Writes the list length and then each bean; a null list is recorded as such, so the
        // reader restores null rather than an empty list.
        dest.writeTypedList(memProductPriceModels);
    }

    /**
     * Refills this instance from a Parcel in the same order as the constructor; the list is
     * replaced by a newly created one, not merged.
     */
    public void readFromParcel(Parcel source) {
        ad = source.readInt();
        chat = source.readInt();
        desc = source.readString();
        id = source.readInt();
        img = source.readString();
        name = source.readString();
        navigation = source.readInt();
        status = source.readInt();
        trajectory = source.readInt();
        customerService = source.readInt();
        memProductPriceModels = source.createTypedArrayList(MemProductPriceModelsBean.CREATOR);
    }

    /**
     * id is the only field of this class with a setter.
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * One price option for the product. price, originalPrice and discount are kept as the strings
     * received rather than numbers, so no rounding or format change happens here. pId is a
     * separate int, and this code does not tie it to the outer id.
     */
    public static class MemProductPriceModelsBean implements Parcelable {

        private String discount;
        private int id;
        private String memTime;
        private String name;
        private int pId;
        private String price;
        private String originalPrice;
        private String priceCode;

        public MemProductPriceModelsBean() {
        }

        /**
         * Field order here must match writeToParcel exactly: eight values in declaration order,
         * from discount to priceCode.
         */
        public MemProductPriceModelsBean(Parcel in) {
            discount = in.readString();
            id = in.readInt();
            memTime = in.readString();
            name = in.readString();
            pId = in.readInt();
            price = in.readString();
            originalPrice = in.readString();
            priceCode = in.readString();
        }

        public static final Creator<MemProductPriceModelsBean> CREATOR = new Creator<MemProductPriceModelsBean>() {
            @Override
            public MemProductPriceModelsBean createFromParcel(Parcel in) {
                return new MemProductPriceModelsBean(in);
            }

            @Override
            public MemProductPriceModelsBean[] newArray(int size) {
                return new MemProductPriceModelsBean[size];
            }
        };

        public String getDiscount() {
            return discount;
        }

        public int getId() {
            return id;
        }

        public String getMemTime() {
            return memTime;
        }

        public String getName() {
            return name;
        }

        public int getPId() {
            return pId;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public String getPriceCode() {
            return priceCode;
        }

        @Override
        public int describeContents() {
            return 0;
        }


        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(discount);
            dest.writeInt(id);
            dest.writeString(memTime);
            dest.writeString(name);
            dest.writeInt(pId);
            dest.writeString(price);
            dest.writeString(originalPrice);
            dest.writeString(priceCode);
        }

        /**
         * Same sequence as the Parcel constructor, applied to an existing bean.
         */
        public void readFromParcel(Parcel source) {
            discount = source.readString();
            id = source.readInt();
            memTime = source.readString();
            name = source.readString();
            pId = source.readInt();
            price = source.readString();
            originalPrice = source.readString();
            priceCode = source.readString();
        }
    }
}
