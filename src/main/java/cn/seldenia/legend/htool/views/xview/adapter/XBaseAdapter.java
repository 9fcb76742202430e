/*
 * Provides an abstract adapter that supplies a count and a view per position, and relays change
 * notices to observers through one shared DataSetObservable; subclasses call notifyDataSetChanged
 * after their data changes.
 */
package cn.seldenia.legend.htool.views.xview.adapter;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

public abstract class XBaseAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract View getView(int i, ViewGroup viewGroup);

    /**
     * Errors from registering, such as a null or already-registered observer, are printed and
     * swallowed rather than thrown.
     */
    public void registerDataSetObserver(DataSetObserver observer) {
        try {
            mObservable.registerObserver(observer);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        try {
            mObservable.unregisterObserver(observer);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }
}
