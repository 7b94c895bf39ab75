// Stand-in for the support library's RecyclerView.Adapter subclass that the app extends.
package android.support.v7.widget;

public abstract class du extends RecyclerView.Adapter {
}
