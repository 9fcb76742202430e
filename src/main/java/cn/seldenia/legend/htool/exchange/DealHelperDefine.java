package cn.seldenia.legend.htool.exchange;

import android.app.Activity;
import android.content.Context;

import cn.seldenia.legend.htool.htool_model.deal_param.DealParam;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A payment channel: T is the list of pay types it offers.
 */
public interface DealHelperDefine<T> {
    void init(Activity activity);

    void queryHistoryOrder(Activity activity, boolean ignoredConsumed);

    void getPayListChanel(DealParam mParam, Function1<? super T, Unit> mISuccess, Function2<? super Integer, ? super String, Unit> mIError);

    void onDestroy();

    boolean isImmediacyToPay();

    void onPayIngVersion(int mVersion);

    void toPay(Context mContext, DealParam mParam);

    OnDealListener getPlayResListener();

    void setPlayResultListener(OnDealListener mListener);
}
