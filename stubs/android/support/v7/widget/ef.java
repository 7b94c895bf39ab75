// Stand-in for the support library's RecyclerView.OnScrollListener.
package android.support.v7.widget;

public abstract class ef {
	public void a(RecyclerView recyclerView, int newState) {
	}

	public void a(RecyclerView recyclerView, int dx, int dy) {
	}
}
