// Stand-in for the support library's ActionBar: wraps the framework one.
package android.support.v7.app;

public class ActionBar {
	private final android.app.ActionBar bar;

	ActionBar(android.app.ActionBar b) {
		bar = b;
	}

	public void a() {
		bar.setDisplayShowTitleEnabled(true);
	}

	public void a(int resId) {
		bar.setTitle(resId);
	}

	public void a(CharSequence title) {
		bar.setTitle(title);
	}

	public void a(boolean showHomeAsUp) {
		bar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}
}
