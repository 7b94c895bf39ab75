// Stand-in for the support library's AppCompatActivity: the framework action bar, set from a Toolbar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends FragmentActivity {
	private final AppCompatDelegate delegate = new AppCompatDelegate(this);

	public void setSupportActionBar(Toolbar toolbar) {
		setActionBar(toolbar);
	}

	public AppCompatDelegate getDelegate() {
		return delegate;
	}
}
