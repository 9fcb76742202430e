package cn.seldenia.legend.ritual_pack.sub_page.bag.bean;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * A banner of the gift page: its image, and where a tap leads ("webview", "web" or "app" + url).
 */
public class PresentPackBannerBean {

    @SerializedName("id")
    private String mId;

    @SerializedName("type")
    private String mType;

    @SerializedName("url")
    private String mUrl;

    @SerializedName("images")
    private String mImages;

    public String getType() {
        return mType;
    }

    public String getUrl() {
        return mUrl == null ? "" : mUrl;
    }

    public String getImages() {
        return mImages;
    }

    /** The query params that go with the url: the banner id. */
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("id", mId == null ? "" : mId);
        return map;
    }
}
