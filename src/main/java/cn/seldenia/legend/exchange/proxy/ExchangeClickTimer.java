package cn.seldenia.legend.exchange.proxy;

/**
 * Process-wide time of the last accepted pay click, in epoch milliseconds. The initial 0 lets the
 * first click through.
 */
class ExchangeClickTimerRx {

    public long lastTime = 0;

    private ExchangeClickTimerRx() {
    }

    public static ExchangeClickTimerRx getInstance() {
        return TimerHolder.mHolder;
    }

    public static class TimerHolder {
        static final ExchangeClickTimerRx mHolder = new ExchangeClickTimerRx();
    }
}
