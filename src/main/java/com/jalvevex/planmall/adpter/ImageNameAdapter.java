/*
 * Base list adapter that shows each item as an image and a name in the item_index_goods layout.
 * Subclasses only say how to read the name and image URL from their item type. The list passed in
 * is held as the backing store; clearAll and addAll change it in place and refresh the view.
 * Clicks on a row go to the listener set with setItemClickListener, if one is set.
 */
package com.jalvevex.planmall.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvevex.planmall.R;
import com.jalvevex.planmall.activity.interfaces.ItemMultClickListener;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 首页宫格与列表的基类:每项一张图片和名称,点击交给ItemMultClickListener
 */
public abstract class ImageNameAdapter<T> extends BaseAdapter {
	private Context mContext;
	private List<T> mList;
	private ItemMultClickListener mItemClickListener;

	public ImageNameAdapter(Context context, List<T> list) {
		mContext = context;
		mList = list;
	}

	public void setItemClickListener(ItemMultClickListener listener) {
		mItemClickListener = listener;
	}

	/**
	 * Because the caller's list is held directly, clearing here also empties that same list
	 * object.
	 */
	public void clearAll() {
		mList.clear();
		notifyDataSetChanged();
	}

	public void addAll(List<T> list) {
		mList.addAll(list);
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return mList.size();
	}

	@Override
	public Object getItem(int position) {
		return mList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A recycled row is reused as is, so the name, the image and the click listener are all
		// set again below for the new position.
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_index_goods, parent, false);
		}
		T data = mList.get(position);
		((TextView) convertView.findViewById(R.id.item_name)).setText(getName(data));
		ImageLoader.getInstance().displayImage(getImg(data), (ImageView) convertView.findViewById(R.id.item_img));
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mItemClickListener != null) {
					mItemClickListener.onItemClick(v, position);
				}
			}
		});
		return convertView;
	}

	protected abstract String getName(T data);

	protected abstract String getImg(T data);
}
