// Stand-in for the support library's Fragment: FragmentManager drives these calls.
package android.support.v4.app;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
	public Bundle mArguments;
	FragmentActivity activity;
	int id;
	String tag;
	boolean inLayout;
	boolean hasMenu;
	int stage;
	Bundle saved;
	View view;

	public void setArguments(Bundle args) {
		mArguments = args;
	}

	public final FragmentActivity getActivity() {
		return activity;
	}

	public final boolean isAdded() {
		return activity != null;
	}

	public final void setHasOptionsMenu(boolean hasMenu) {
		this.hasMenu = hasMenu;
	}

	public void onCreate(Bundle savedInstanceState) {
	}

	/**
	 * The library's onCreateView also takes a savedInstanceState Bundle; this one does not.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	public void onActivityCreated(Bundle savedInstanceState) {
	}

	public void onResume() {
	}

	public void onSaveInstanceState(Bundle outState) {
	}

	public void onDestroy() {
	}

	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		return false;
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}
}
