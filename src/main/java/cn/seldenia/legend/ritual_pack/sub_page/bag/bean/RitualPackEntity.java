/*
 * Holds gift-pack data parsed by Gson: one user record and a list of packages, each field bound to
 * a JSON key through SerializedName. The outer accessors expose the two parts, and the nested
 * classes carry the per-user and per-package values.
 */
package cn.seldenia.legend.ritual_pack.sub_page.bag.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 礼包数据
 */
public class RitualPackEntity {

    @SerializedName("user")
    private GiftBagUser mUser;

    @SerializedName("gift")
    private List<cn.seldenia.legend.ritual_pack.sub_page.bag.bean.RitualPackEntity.GiftBagPackage> mGift;

    /**
     * Returns a new empty list when the gift key was absent or null, so callers can iterate
     * without a null check; items added to that fallback list are not kept, because it is never
     * stored in mGift.
     */
    public List<GiftBagPackage> getGift() {
        return mGift == null ? new ArrayList<>() : mGift;
    }

    /**
     * Unlike getGift, this returns null when the user key is missing.
     */
    public GiftBagUser getUser() {
        return mUser;
    }

    public void setGift(List<GiftBagPackage> gift) {
        mGift = gift;
    }

    public void setUser(GiftBagUser user) {
        mUser = user;
    }

    public static class GiftBagUser {

        @SerializedName("yztime")
        private String mTime;

        /**
         * A missing vip or yz key leaves the int field at 0, while a missing yztime leaves the
         * time null.
         */
        @SerializedName("vip")
        private int mVip;

        @SerializedName("yz")
        private int mYz;

        public String getTime() {
            return mTime;
        }

        public int getVip() {
            return mVip;
        }

        public int getYz() {
            return mYz;
        }

        public void setTime(String time) {
            mTime = time;
        }

        public void setVip(int vip) {
            mVip = vip;
        }

        public void setYz(int yz) {
            mYz = yz;
        }

    }

    public static class GiftBagPackage {

        @SerializedName("id")
        private String id;

        @SerializedName("name")
        private String name;

        @SerializedName("icon")
        private String icon;

        @SerializedName("info")
        private String info;

        public String getIcon() {
            return icon;
        }

        public String getId() {
            return id;
        }

        public String getInfo() {
            return info;
        }

        public String getName() {
            return name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
