/*
 * Region entry for a city picker that can hold child regions and works out an index letter from
 * the first character of its name. getInitialLetter computes that letter when first needed,
 * through setUserInitialLetter and the inner GetInitialLetter. GetInitialLetter converts the first
 * character with HanziToPinyin and keeps only an uppercase A–Z result, falling back to "#". The
 * object moves between Android components as a Parcelable: each string field is written, then the
 * child list, so the parcel constructor must read them back in the same order.
 */
package com.example.innovation_sj.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.example.innovation_sj.util.HanziToPinyin;

import java.util.ArrayList;
import java.util.List;

public class ChoseCityMo implements Parcelable {

    private String initialLetter;
    private String regionCode;
    private String parentId;
    private String regionId;
    private String regionName;
    private String type;
    private List<ChoseCityMo> list;

    /**
     * The letter is computed only when none was set or unparcelled, and is then cached in the
     * field; later calls return the stored value even if regionName changes afterwards.
     */
    public String getInitialLetter() {
        if (initialLetter == null)
            setUserInitialLetter(this);
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<ChoseCityMo> getList() {
        return list;
    }

    public void setList(List<ChoseCityMo> list) {
        this.list = list;
    }

    /**
     * 通过汉字返回区域首字母
     */
    public void setUserInitialLetter(ChoseCityMo communityInfo) {
        String letter = "#";
        // A non-empty name is converted from its first character; an empty or null name leaves
        // letter at "#" and stores that.
        if (!TextUtils.isEmpty(communityInfo.getRegionName())) {
            communityInfo.setInitialLetter(new GetInitialLetter().getLetter(communityInfo.getRegionName()));
        } else {
            if ("1".equals("1") && !TextUtils.isEmpty(communityInfo.getRegionName())) {
                letter = new GetInitialLetter().getLetter(communityInfo.getRegionName());
            }
            communityInfo.setInitialLetter(letter);
        }
    }

    /**
     * 获取拼音并处理
     */
    private final class GetInitialLetter {
        String getLetter(String line) {
            if (TextUtils.isEmpty(line)) {
                return "#";
            }
            // A leading digit maps straight to "#", so a name like "3rd District" yields "#".
            if (Character.isDigit(line.toLowerCase().charAt(0))) {
                return "#";
            } else {
                // Only the first character is converted, and the first token's target supplies the
                // letter.
                ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(line.substring(0, 1));
                if (tokens != null && tokens.size() > 0 && tokens.get(0).target.length() > 0) {
                    HanziToPinyin.Token token = tokens.get(0);
                    String py = token.target.substring(0, 1).toUpperCase();
                    char c = py.charAt(0);
                    // Anything outside A–Z after upper-casing, such as a digit or symbol at the
                    // start of the target, becomes "#"; an empty or missing token falls through to
                    // the "#" below.
                    if (c < 'A' || c > 'Z') {
                        py = "#";
                    }
                    return py;
                }
            }
            return "#";
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the parcel layout and must match the read order in
        // ChoseCityMo(Parcel); the child list is always written last, as a typed list.
        dest.writeString(this.name);
        dest.writeString(this.initialLetter);
        dest.writeString(this.regionCode);
        dest.writeString(this.parentId);
        dest.writeString(this.regionId);
        dest.writeString(this.regionName);
        dest.writeString(this.type);
        dest.writeTypedList(this.list);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ChoseCityMo() {

    }

    protected ChoseCityMo(Parcel in) {
        this.name = in.readString();
        this.initialLetter = in.readString();
        this.regionCode = in.readString();
        this.parentId = in.readString();
        this.regionId = in.readString();
        this.regionName = in.readString();
        this.type = in.readString();
        // Child regions are rebuilt through the same CREATOR, so nested lists are restored level
        // by level.
        this.list = in.createTypedArrayList(ChoseCityMo.CREATOR);
    }

    public static final Parcelable.Creator<ChoseCityMo> CREATOR = new Parcelable.Creator<ChoseCityMo>() {
        @Override
        public ChoseCityMo createFromParcel(Parcel source) {
            return new ChoseCityMo(source);
        }

        @Override
        public ChoseCityMo[] newArray(int size) {
            return new ChoseCityMo[size];
        }
    };
    private String name;

}
