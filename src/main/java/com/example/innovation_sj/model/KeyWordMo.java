/*
 * Key-value dictionary entry whose fields are all strings, passed between Android components as a
 * Parcelable.
 */
package com.example.innovation_sj.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.example.innovation_sj.base.BaseModel;

public class KeyWordMo extends BaseModel implements Parcelable {

    public String id;
    public String sysDataGroupId;
    public String keyValue;
    public String keyName;
    public String isFinal;
    public String description;
    public String value;
    public String type;


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.sysDataGroupId);
        dest.writeString(this.keyValue);
        dest.writeString(this.keyName);
        dest.writeString(this.isFinal);
        dest.writeString(this.description);
        dest.writeString(this.value);
        dest.writeString(this.type);
    }

    public KeyWordMo() {
    }

    protected KeyWordMo(Parcel in) {
        this.id = in.readString();
        this.sysDataGroupId = in.readString();
        this.keyValue = in.readString();
        this.keyName = in.readString();
        this.isFinal = in.readString();
        this.description = in.readString();
        this.value = in.readString();
        this.type = in.readString();
    }

    /**
     * Android calls this creator to rebuild single entries and arrays when unparcelling, including
     * typed lists of KeyWordMo.
     */
    public static final Parcelable.Creator<KeyWordMo> CREATOR = new Parcelable.Creator<KeyWordMo>() {
        @Override
        public KeyWordMo createFromParcel(Parcel source) {
            return new KeyWordMo(source);
        }

        @Override
        public KeyWordMo[] newArray(int size) {
            return new KeyWordMo[size];
        }
    };
}
