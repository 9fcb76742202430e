/*
 * Base ListView adapter over a caller-supplied list of T. It counts and indexes that list, gets
 * each row's holder from ListviewViewHolder, and leaves the binding to the subclass's convert.
 */
package cn.seldenia.legend.htool.helpers.listview_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

abstract public class CommonListviewAdapter<T> extends BaseAdapter {

    /**
     * The constructor keeps the caller's list itself, so replace and addAll change that caller's
     * list too.
     */
    protected List<T> mDataLs;
    protected LayoutInflater mInflater;
    protected Context mContext;
    protected final int mItemLayoutId;

    public CommonListviewAdapter(Context context, int itemLayoutId, List<T> data) {
        mInflater = LayoutInflater.from(context);
        this.mItemLayoutId = itemLayoutId;
        this.mContext = context;
        this.mDataLs = data;
    }

    @Override
    public int getCount() {
        return mDataLs.size();
    }

    @Override
    public T getItem(int position) {
        return mDataLs.get(position);
    }

    /**
     * Clears and refills the same list object in place, then notifies the view.
     */
    public void replace(List<T> data) {
        mDataLs.clear();
        mDataLs.addAll(data);
        notifyDataSetChanged();
    }

    public void addAll(List<T> data) {
        mDataLs.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id shifts when items before it are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListviewViewHolder viewHolder = getViewHolder(position, convertView, parent);
        // convert runs for every row that getView returns, so a subclass must set each view it
        // touches every time.
        convert(viewHolder, getItem(position), position);
        return viewHolder.getConvertView();
    }

    public abstract void convert(ListviewViewHolder helper, T item, int position);

    private ListviewViewHolder getViewHolder(int position, View convertView, ViewGroup parent) {
        return ListviewViewHolder.get(mContext, convertView, parent, mItemLayoutId);
    }
}
