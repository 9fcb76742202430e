/*
 * Gson wrapper for the banner array sent under the key "list".
 */
package cn.seldenia.legend.ritual_pack.sub_page.bag.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PresentPackBannerBeanLs {

    @SerializedName("list")
    private List<PresentPackBannerBean> mList;

    /** Never null: a missing list reads as empty. */
    public List<PresentPackBannerBean> getList() {
        // A missing list yields a new list on each call, so items added to it are not kept.
        return mList == null ? new ArrayList<>() : mList;
    }
}
