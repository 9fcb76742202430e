package cn.seldenia.legend.exchange.proxy;

import cn.seldenia.legend.check_in.proxy.CheckInCallback;

/**
 * Payment outcome callback; onLoginSuccess has an empty default, so implementers need not override
 * it.
 */
public interface ExchangeListener extends CheckInCallback {
    void error();

    @Override
    default void onLoginSuccess(String id) {
    }

    void success();
}
