// Stand-in for the support library's LinearLayoutManager: reads the row views of its RecyclerView.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
	public LinearLayoutManager(Context context) {
	}

	public int findFirstVisibleItemPosition() {
		return getChildCount() == 0 ? RecyclerView.NO_POSITION : list.getFirstVisiblePosition();
	}

	public int findLastVisibleItemPosition() {
		return getChildCount() == 0 ? RecyclerView.NO_POSITION : list.getLastVisiblePosition();
	}

	public View findViewByPosition(int position) {
		int index = position - list.getFirstVisiblePosition();
		return index >= 0 && index < getChildCount() ? list.getChildAt(index) : null;
	}

	public int getChildCount() {
		return list.getChildCount();
	}

	public View findOneVisibleChild(int from, int to, boolean completelyVisible, boolean acceptPartial) {
		int top = list.getPaddingTop();
		int bottom = list.getHeight() - list.getPaddingBottom();
		View partial = null;
		for (int i = from; i != to; i += from < to ? 1 : -1) {
			View child = list.getChildAt(i);
			boolean whole = child.getTop() >= top && child.getBottom() <= bottom;
			boolean some = child.getBottom() > top && child.getTop() < bottom;
			if (completelyVisible ? whole : some) {
				return child;
			}
			if (acceptPartial && some && partial == null) {
				partial = child;
			}
		}
		return partial;
	}

	/**
	 * Static and read from the row's tag here; the library's getPosition is an instance method.
	 */
	public static int getPosition(View row) {
		return ((RecyclerView.ViewHolder) row.getTag()).getLayoutPosition();
	}
}
