// Stand-in for the support library's FragmentActivity: creates the <fragment> tags of its layouts and
// passes its lifecycle, saved state, options menu and configuration changes on to its fragments.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class FragmentActivity extends Activity {
	private static final String NS = "http://schemas.android.com/apk/res/android";
	private final FragmentManager fragments = new FragmentManager(this);

	public FragmentManager getSupportFragmentManager() {
		return fragments;
	}

	public void supportInvalidateOptionsMenu() {
		invalidateOptionsMenu();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		fragments.saved = savedInstanceState == null ? null : savedInstanceState.getBundle("support:fragments");
		super.onCreate(savedInstanceState);
		fragments.dispatch(1);
	}

	@Override
	public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
		if (!"fragment".equals(name)) {
			return super.onCreateView(parent, name, context, attrs);
		}
		Fragment f;
		try {
			// Only android:name is read here; the support library also accepts a class attribute.
			f = (Fragment) Class.forName(attrs.getAttributeValue(NS, "name")).getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		f.inLayout = true;
		fragments.add(f, attrs.getAttributeResourceValue(NS, "id", 0), null);
		f.view = f.onCreateView(getLayoutInflater(), (ViewGroup) parent);
		f.view.setId(f.id);
		return f.view;
	}

	@Override
	protected void onStart() {
		super.onStart();
		fragments.dispatch(2);
	}

	@Override
	protected void onResume() {
		super.onResume();
		fragments.dispatch(3);
	}

	@Override
	protected void onPause() {
		fragments.dispatch(2);
		super.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBundle("support:fragments", fragments.save());
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		fragments.destroy();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		boolean show = super.onCreateOptionsMenu(menu);
		for (Fragment f : fragments.added) {
			if (f.hasMenu) {
				f.onCreateOptionsMenu(menu, getMenuInflater());
			}
		}
		return show;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (super.onOptionsItemSelected(item)) {
			return true;
		}
		for (Fragment f : fragments.added) {
			if (f.hasMenu && f.onOptionsItemSelected(item)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		for (Fragment f : fragments.added) {
			f.onConfigurationChanged(newConfig);
		}
	}
}
