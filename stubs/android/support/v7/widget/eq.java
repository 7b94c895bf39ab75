// Stand-in for the support library's RecyclerView.ViewHolder: kept in its row view's tag.
package android.support.v7.widget;

import android.view.View;

public abstract class eq {
	final View view;
	int position = RecyclerView.NO_POSITION;

	public eq(View v) {
		view = v;
		v.setTag(this);
	}

	public final int d() {
		return position;
	}
}
