package cn.seldenia.legend.htool.exchange;

// 处理动作的接口
public interface OnDealListener {

    // 是否显示转圈 这样的友好提示
    void onShowDialog(boolean isShow);

    // 隐藏 之前的提示文字
    void onVanish();

    // 显示支付结果 ， 支付成功/不成功
    void onResult(boolean isSuccess, String extra);
}
