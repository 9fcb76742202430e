package cn.seldenia.legend.exchange.proxy;

/**
 * Shared singleton holding the time of the last payment click that passed the debounce, in
 * milliseconds, starting at 0.
 */
class ExchangeClickTimer {

    public long lastTime = 0;

    private ExchangeClickTimer() {
    }

    public static ExchangeClickTimer getInstance() {
        return TimerHolder.mHolder;
    }

    public static class TimerHolder {
        static final ExchangeClickTimer mHolder = new ExchangeClickTimer();
    }
}
