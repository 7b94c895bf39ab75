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
	public Bundle r_2;
	FragmentActivity activity;
	int id;
	String tag;
	boolean inLayout;
	boolean hasMenu;
	int stage;
	Bundle saved;
	View view;

	public void e(Bundle args) {
		r_2 = args;
	}

	public final FragmentActivity f() {
		return activity;
	}

	public final FragmentActivity getActivity() {
		return activity;
	}

	public final boolean g() {
		return activity != null;
	}

	public final void i() {
		hasMenu = true;
	}

	public void a(Bundle savedInstanceState) {
	}

	public View a(LayoutInflater inflater, ViewGroup container) {
		return null;
	}

	public void c(Bundle savedInstanceState) {
	}

	public void o() {
	}

	public void d(Bundle outState) {
	}

	public void a() {
	}

	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
	}

	public boolean a(MenuItem item) {
		return false;
	}

	public void onConfigurationChanged(Configuration newConfig) {
	}
}
