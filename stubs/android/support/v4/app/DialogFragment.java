// Stand-in for the support library's DialogFragment: shows the Dialog that onCreateDialog() makes.
package android.support.v4.app;

import android.app.Dialog;

public class DialogFragment extends Fragment {
	/**
	 * The library's onCreateDialog takes a saved-state Bundle.
	 */
	public Dialog onCreateDialog() {
		return new Dialog(getActivity());
	}

	public void show(FragmentManager manager, String tag) {
		manager.beginTransaction().add(0, this, tag).commit();
		Dialog dialog = onCreateDialog();
		dialog.setOnDismissListener(d -> onDismiss());
		dialog.show();
	}

	public void onDismiss() {
		getActivity().getSupportFragmentManager().beginTransaction().remove(this).commit();
	}
}
