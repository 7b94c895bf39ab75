// Stand-in for the support library's ActionBar: wraps the framework one.
package android.support.v7.app;

/**
 * Wraps the framework bar; the library's ActionBar is abstract.
 */
public class ActionBar {
	private final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar b) {
		bar = b;
	}

	public void setDisplayShowTitleEnabled(boolean showTitle) {
		bar.setDisplayShowTitleEnabled(showTitle);
	}

	public void setTitle(int resId) {
		bar.setTitle(resId);
	}

	public void setTitle(CharSequence title) {
		bar.setTitle(title);
	}

	public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
		bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}
}
