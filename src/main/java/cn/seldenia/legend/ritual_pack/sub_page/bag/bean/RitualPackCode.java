package cn.seldenia.legend.ritual_pack.sub_page.bag.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The answer of a gift claim (/gift): the conversion code, what the pack holds and how to use the code.
 */
public class RitualPackCode {

    @SerializedName("code")
    private String mCode;

    @SerializedName("info")
    private String mInfo;

    @SerializedName("type")
    private String mMethods;

    public String getCode() {
        return mCode == null ? "" : mCode;
    }

    public String getInfo() {
        return mInfo == null ? "" : mInfo;
    }

    public String getMethods() {
        return mMethods == null ? "" : mMethods;
    }
}
