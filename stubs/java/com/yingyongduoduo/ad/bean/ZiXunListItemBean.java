/*
 * Stand-in for the ad library (com.yingyongduoduo.ad), which is not served: one page of a news tab
 * (its title and URL).
 */
package com.yingyongduoduo.ad.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ZiXunListItemBean implements Parcelable {
    private String name;
    private String url;

    public ZiXunListItemBean() {
    }

    protected ZiXunListItemBean(Parcel in) {
        name = in.readString();
        url = in.readString();
    }

    public static final Creator<ZiXunListItemBean> CREATOR = new Creator<ZiXunListItemBean>() {
        @Override
        public ZiXunListItemBean createFromParcel(Parcel in) {
            return new ZiXunListItemBean(in);
        }

        @Override
        public ZiXunListItemBean[] newArray(int size) {
            return new ZiXunListItemBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
