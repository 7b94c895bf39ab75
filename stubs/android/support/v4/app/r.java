// Stand-in for the support library's DialogFragment: shows the Dialog that b() makes.
package android.support.v4.app;

import android.app.Dialog;

public class r extends Fragment {
	public Dialog b() {
		return new Dialog(f());
	}

	public void a(FragmentManager manager, String tag) {
		manager.a().a(0, this, tag).b();
		Dialog dialog = b();
		dialog.setOnDismissListener(d -> p());
		dialog.show();
	}

	public void p() {
		f().d().a().a(this).b();
	}
}
