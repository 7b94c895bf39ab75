// Stand-in for the support library's FragmentManager: keeps an activity's fragments and moves them
// through its lifecycle (1 created, 2 activity created, 3 resumed).
package android.support.v4.app;

import android.os.Bundle;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
	final FragmentActivity activity;
	final ArrayList<Fragment> added = new ArrayList<>();
	int state;
	Bundle saved;

	FragmentManager(FragmentActivity a) {
		activity = a;
	}

	public Fragment findFragmentById(int id) {
		for (Fragment f : added) {
			if (f.id == id) {
				return f;
			}
		}
		return null;
	}

	public Fragment findFragmentByTag(String tag) {
		for (Fragment f : added) {
			if (tag != null && tag.equals(f.tag)) {
				return f;
			}
		}
		return null;
	}

	public FragmentTransaction beginTransaction() {
		return new FragmentTransaction(this);
	}

	void add(Fragment f, int id, String tag) {
		f.activity = activity;
		f.id = id;
		f.tag = tag;
		added.add(f);
		move(f);
	}

	void remove(Fragment f) {
		if (added.remove(f)) {
			if (f.view != null && f.view.getParent() != null) {
				((ViewGroup) f.view.getParent()).removeView(f.view);
			}
			if (f.stage > 0) {
				f.onDestroy();
			}
			f.activity = null;
			f.stage = 0;
		}
	}

	void dispatch(int s) {
		state = s;
		for (Fragment f : new ArrayList<>(added)) {
			if (added.contains(f)) {
				move(f);
			}
		}
	}

	private void move(Fragment f) {
		// Lowering the stage makes no onPause, onStop or onDestroyView calls, which the support
		// library makes.
		if (f.stage > state) {
			f.stage = state;
		}
		if (f.stage < 1 && state >= 1) {
			f.stage = 1;
			f.saved = saved == null ? null : saved.getBundle(key(f));
			f.onCreate(f.saved);
		}
		if (f.stage < 2 && state >= 2) {
			f.stage = 2;
			if (!f.inLayout) {
				ViewGroup container = f.id == 0 ? null : (ViewGroup) activity.findViewById(f.id);
				f.view = f.onCreateView(activity.getLayoutInflater(), container);
				if (container != null && f.view != null) {
					container.addView(f.view);
				}
			}
			f.onActivityCreated(f.saved);
		}
		if (f.stage < 3 && state >= 3) {
			f.stage = 3;
			f.onResume();
		}
	}

	private static String key(Fragment f) {
		return f.tag != null ? f.tag : "id" + f.id;
	}

	Bundle save() {
		Bundle all = new Bundle();
		for (Fragment f : added) {
			if (f.stage > 0) {
				Bundle b = new Bundle();
				f.onSaveInstanceState(b);
				all.putBundle(key(f), b);
			}
		}
		return all;
	}

	void destroy() {
		for (Fragment f : new ArrayList<>(added)) {
			remove(f);
		}
		state = 0;
	}
}
