package nl.brisabex.android.activity.vip;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

/**
 * Splits data into at most two child LinearLayouts inside layout. Nothing is built unless layout
 * is a LinearLayout.
 */
public abstract class AdaptableColumsLayoutAdapter<T> {

	private View layout;
	private List<T> data;

	public AdaptableColumsLayoutAdapter(View layout, List<T> data) {
		this.layout = layout;
		this.data = data;
	}

	private LinearLayout createLayout(int startIndex, int count, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		LinearLayout layout = (LinearLayout) inflater.inflate(getContainerLayoutId(), parent, false);

		for (int i = startIndex; i < startIndex + count; i++) {
			View view = inflateLayoutItem(inflater, layout, getItem(i));
			layout.addView(view);
		}
		// Weight 1 gives both columns an equal share of the container, whatever their item counts.
		layout.setLayoutParams(new LinearLayout.LayoutParams(layout.getLayoutParams().width, layout.getLayoutParams().height, 1));

		return layout;
	}

	/**
	 * Positions past the end give null. createLayout never asks for them, because startIndex +
	 * count never exceeds the item count.
	 */
	private T getItem(int position) {
		if (position < getItemCount()) {
			return data.get(position);
		} else {
			return null;
		}
	}

	private int getItemCount() {
		return data == null ? 0 : data.size();
	}

	/**
	 * The first column gets half of the items, plus one extra item when the item count is odd, so it is never
	 * smaller than the second column.
	 * 
	 * @return itemCountForFirstLayout
	 */
	private int getItemCountForFirstLayout() {
		return getItemCount() / 2 + (getItemCount() % 2);
	}

	private int getItemCountForSecondLayout() {
		return getItemCount() - getItemCountForFirstLayout();
	}
	
	/**
	 * Number of columns: 0 with no items, 1 for a single item, otherwise 2.
	 */
	public int getCount() {
		int itemCount = getItemCount();
		if (itemCount > 0) {
			return itemCount > 1 ? 2 : 1;
		} else {
			return 0;
		}
	}

	/**
	 * Rebuilds all columns from scratch on every call. For example, 5 items give columns of 3 and
	 * 2, and 1 item gives a single column.
	 */
	public void refresh() {
		if (layout instanceof LinearLayout) {
			LinearLayout container = (LinearLayout) layout;
			container.removeAllViews();

			if (getCount() > 0) {
				container.addView(createLayout(0, getItemCountForFirstLayout(), container));
			}

			if (getCount() > 1) {
				container.addView(createLayout(getItemCountForFirstLayout(), getItemCountForSecondLayout(), container));
			}
		}
	}

	protected abstract int getContainerLayoutId();

	/**
	 * This method is called when a new item, defined by T data, should be inflated in a ViewGroup parent. Return the
	 * inflated view.
	 */
	protected abstract View inflateLayoutItem(LayoutInflater inflater, ViewGroup parent, T data);
}
