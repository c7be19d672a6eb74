/*
 * A place that can be passed between Android components as a Parcelable. writeToParcel and the
 * Parcel constructor must keep the same order: four strings, two doubles, then one int. The type
 * travels as its ordinal, so reordering or inserting TypePoi constants changes what a parcel
 * decodes to.
 */
package com.privetix.scxfls.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 地点：名称、地址、城市、区划代码、坐标（GCJ-02）和类型
 */
public class PoiBean implements Parcelable {
    private String name;
    private String address;
    private String city;
    private String adcode;
    private double latitude;
    private double longitude;
    /**
     * Stays POINT unless set; AddressSearcher changes it only for bus and subway line results.
     */
    private TypePoi typePoi = TypePoi.POINT;

    public PoiBean() {
    }

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them; any mismatch shifts
     * every later field.
     */
    protected PoiBean(Parcel in) {
        name = in.readString();
        address = in.readString();
        city = in.readString();
        adcode = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        // The int is used as an index into values(), so a value outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        typePoi = TypePoi.values()[in.readInt()];
    }

    /**
     * Android uses CREATOR to rebuild PoiBean objects and arrays from a Parcel.
     */
    public static final Creator<PoiBean> CREATOR = new Creator<PoiBean>() {
        @Override
        public PoiBean createFromParcel(Parcel in) {
            return new PoiBean(in);
        }

        @Override
        public PoiBean[] newArray(int size) {
            return new PoiBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(city);
        dest.writeString(adcode);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        // The enum is written as its position, so BUS_LINE is written as 1.
        dest.writeInt(typePoi.ordinal());
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public TypePoi getTypePoi() {
        return typePoi;
    }

    public void setTypePoi(TypePoi typePoi) {
        this.typePoi = typePoi;
    }
}
