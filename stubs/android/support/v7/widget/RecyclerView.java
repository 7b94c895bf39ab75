// Stand-in for the support library's RecyclerView, on a ListView: one row view per adapter position.
package android.support.v7.widget;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import java.util.List;

public class RecyclerView extends ListView implements AbsListView.OnScrollListener {
	public static final int NO_POSITION = -1;
	public static final int SCROLL_STATE_DRAGGING = 1;
	public List<OnScrollListener> mScrollListeners;
	private LayoutManager layout;
	private int pendingTop = NO_POSITION;
	private int lastOffset;

	public RecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDivider(null);
		setOnScrollListener(this);
	}

	public void setAdapter(Adapter adapter) {
		super.setAdapter(new Rows(adapter));
		if (pendingTop != NO_POSITION) {
			setSelection(pendingTop);
			pendingTop = NO_POSITION;
		}
	}

	public LayoutManager getLayoutManager() {
		return layout;
	}

	public void setLayoutManager(LayoutManager manager) {
		layout = manager;
		manager.list = this;
	}

	public void scrollToPosition(int position) {
		pendingTop = position;
		setSelection(position);
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		if (mScrollListeners != null) {
			for (OnScrollListener listener : mScrollListeners) {
				listener.onScrollStateChanged(this, scrollState);
			}
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		View first = getChildAt(0);
		// Assumes every row is as tall as the first; the library reports exact scroll deltas.
		int offset = first == null ? 0 : firstVisibleItem * first.getHeight() - first.getTop();
		int dy = offset - lastOffset;
		lastOffset = offset;
		if (mScrollListeners != null) {
			for (OnScrollListener listener : mScrollListeners) {
				listener.onScrolled(this, 0, dy);
			}
		}
	}

	public abstract static class LayoutManager {
		RecyclerView list;
	}

	public abstract static class Adapter {
		public final AdapterDataObservable mObservable = new AdapterDataObservable();

		public abstract int getItemCount();

		/**
		 * The library's onCreateViewHolder also takes a viewType.
		 */
		public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

		public abstract void onBindViewHolder(ViewHolder holder, int position);
	}

	public static class AdapterDataObservable extends DataSetObservable {
		/**
		 * Ignores itemCount and refreshes every row; the library's notifyItemRangeChanged takes a
		 * start position and updates only that range.
		 */
		public void notifyItemRangeChanged(int itemCount) {
			notifyChanged();
		}
	}

	/** Kept in its row view's tag. */
	public abstract static class ViewHolder {
		final View itemView;
		int position = NO_POSITION;

		public ViewHolder(View v) {
			itemView = v;
			v.setTag(this);
		}

		public final int getLayoutPosition() {
			return position;
		}
	}

	public abstract static class OnScrollListener {
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
		}

		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		}
	}

	private static final class Rows extends BaseAdapter {
		private final Adapter adapter;

		Rows(Adapter a) {
			adapter = a;
		}

		@Override
		public int getCount() {
			return adapter.getItemCount();
		}

		@Override
		public Object getItem(int position) {
			return null;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			ViewHolder holder = convertView == null ? adapter.onCreateViewHolder(parent) : (ViewHolder) convertView.getTag();
			holder.position = position;
			adapter.onBindViewHolder(holder, position);
			return holder.itemView;
		}

		@Override
		public void registerDataSetObserver(DataSetObserver observer) {
			adapter.mObservable.registerObserver(observer);
		}

		@Override
		public void unregisterDataSetObserver(DataSetObserver observer) {
			adapter.mObservable.unregisterObserver(observer);
		}
	}
}
