/*
 * Callback contract that hands one value of type T to the implementer.
 */
package cn.seldenia.legend.htool.helpers.callback;

public interface IGlobalCallback<T> {
    void executeCallback(T t);
}
