// Stand-in for the support library's FragmentTransaction: adds and removes fragments at commit().
package android.support.v4.app;

import java.util.ArrayList;

public class FragmentTransaction {
	private final FragmentManager manager;
	private final ArrayList<Runnable> ops = new ArrayList<>();

	FragmentTransaction(FragmentManager m) {
		manager = m;
	}

	public FragmentTransaction add(int containerId, Fragment fragment, String tag) {
		ops.add(() -> manager.add(fragment, containerId, tag));
		return this;
	}

	public FragmentTransaction remove(Fragment fragment) {
		ops.add(() -> manager.remove(fragment));
		return this;
	}

	/**
	 * Runs at once; the library's commit() schedules the changes for later.
	 */
	public void commit() {
		for (Runnable op : ops) {
			op.run();
		}
	}
}
