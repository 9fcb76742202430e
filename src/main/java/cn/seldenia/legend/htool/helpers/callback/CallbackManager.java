package cn.seldenia.legend.htool.helpers.callback;

import java.util.HashMap;
import java.util.Map;

/**
 * Callbacks registered under a tag, so that one part can signal another.
 */
public class CallbackManager {
    private static final CallbackManager INSTANCE = new CallbackManager();
    private final Map<String, IGlobalCallback<Object>> callbacks = new HashMap<>();

    public static CallbackManager getInstance() {
        return INSTANCE;
    }

    public CallbackManager addCallback(String tag, IGlobalCallback<Object> callback) {
        callbacks.put(tag, callback);
        return this;
    }

    public void removeCallback(String tag) {
        callbacks.remove(tag);
    }

    public IGlobalCallback<Object> getCallback(String tag) {
        return callbacks.get(tag);
    }
}
