/*
 * Edits or deletes one stay account, chosen by the position extra, in the shared
 * CalendarController.calendars list. onCreate copies the account's DataStorage values into the
 * form and into the working fields for the visa end date and insurance, which the click and toggle
 * listener objects update while the screen is open. The save button calls applyChanges, which
 * writes through CalendarController.saveAll and returns the final position with RESULT_OK so the
 * main screen reloads. Deletion is offered from the menu behind a confirmation dialog.
 */
package com.belrozo.shengencalculator.base;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.belrozo.shengencalculator.base.data.DataStorage;
import com.belrozo.shengencalculator.base.util.DateUtils;

public class AccountSettingsActivity extends AppCompatActivity {
	EditText accountNameInput;

	EditText periodInput;

	EditText allowedAmountInput;

	DataStorage storage;

	/**
	 * Index of the edited account in CalendarController.calendars; after a delete it is clamped so
	 * it still names an existing entry.
	 */
	int position;

	TextView dateEndView;

	Switch dateEndSwitch;

	/**
	 * Visa end date held while editing; a value above zero means the end date is enabled, and it
	 * reaches storage only on save.
	 */
	long visaEndDateMs;

	Switch insuranceSwitch;

	EditText insuranceAmountInput;

	TextView insuranceStartView;

	TextView insuranceEndView;

	/**
	 * Insurance start held while editing; zero means unset, which makes updateInsuranceViews fill
	 * in a default.
	 */
	long insuranceStartMs;

	/**
	 * Insurance end held while editing, with the same zero-means-unset rule as the start.
	 */
	long insuranceEndMs;

	/**
	 * Insurance amount while editing; zero means unset and is replaced by 180 when insurance is
	 * switched on.
	 */
	private int insuranceAmount;

	// Deletes the current account or stores the edited values, then returns the position to the caller.
	static void applyChanges(AccountSettingsActivity activity, boolean delete) {
		// Deleting keeps the list non-empty: removing the only account adds a fresh StayCalendar
		// with a new DataStorage before saving. The position is then clamped to the last index, so
		// with three accounts, deleting index 2 leaves two and position becomes 1.
		if (delete) {
			CalendarController.calendars.remove(activity.position);
			if (CalendarController.calendars.size() == 0) {
				CalendarController.calendars.add(new StayCalendar(new DataStorage()));
			}
			CalendarController.saveAll();
			if (activity.position >= CalendarController.calendars.size()) {
				activity.position = CalendarController.calendars.size() - 1;
			}
		} else {
			activity.storage.mAccountName = activity.accountNameInput.getText().toString();
			// Integer.parseInt throws NumberFormatException on empty or non-numeric text, and then
			// saveAll below is not reached.
			activity.storage.mPeriod = Integer.parseInt(activity.periodInput.getText().toString());
			activity.storage.mAllowedAmount = Integer.parseInt(activity.allowedAmountInput.getText().toString());
			activity.storage.mVisaEndDateMS = activity.visaEndDateMs;

			activity.storage.mInsuranceEnabled = activity.insuranceSwitch.isChecked();

			// With insurance off only the flag is stored; the earlier amount and dates in storage
			// stay as they were.
			if (activity.storage.mInsuranceEnabled) {
				activity.storage.mInsuranceAmount = Integer.parseInt(activity.insuranceAmountInput.getText().toString());
				activity.storage.mInsuranceStartMS = activity.insuranceStartMs;
				activity.storage.mInsuranceEndMS = activity.insuranceEndMs;
			}

			CalendarController.saveAll();
		}

		// The returned position tells the main screen which account to reload and show.
		Intent returnIntent = new Intent();
		Bundle conData = new Bundle();
		conData.putInt("com.belrozo.shengencalculator.position", activity.position);
		returnIntent.putExtras(conData);
		activity.setResult(RESULT_OK, returnIntent);
		activity.finish();
	}

	/**
	 * Switches the insurance widgets between edit and cleared states. Turning on replaces each
	 * working value that is still zero with a default. Turning off zeroes the working values, so
	 * switching back on shows the defaults rather than the values loaded from storage.
	 */
	final void updateInsuranceViews(boolean insuranceChecked) {
		if (insuranceChecked) {
			if (insuranceAmount == 0) {
				insuranceAmount = 180;
			}

			if (insuranceStartMs == 0) {
				insuranceStartMs = DateUtils.monthStartDays(180);
			}

			if (insuranceEndMs == 0) {
				insuranceEndMs = DateUtils.monthEndDays(180);
			}

			insuranceAmountInput.setEnabled(true);
			insuranceAmountInput.setText(String.format("%d", insuranceAmount));
			insuranceStartView.setText(DateUtils.daysToDateString(insuranceStartMs));
			insuranceEndView.setText(DateUtils.daysToDateString(insuranceEndMs));

		} else {
			insuranceAmount = 0;
			insuranceAmountInput.setEnabled(false);
			insuranceAmountInput.setText("");

			insuranceStartMs = 0;
			insuranceStartView.setText("");

			insuranceEndMs = 0;
			insuranceEndView.setText("");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set first so that leaving by Up, Back or an early finish reports RESULT_CANCELED and the
		// main screen skips its reload.
		setResult(RESULT_CANCELED);

		try {
			setContentView(LayoutIds.activity_account_settings);

			Toolbar toolbar = findViewById(IdResources.toolbarSettings);
			if (toolbar != null) {
				setSupportActionBar(toolbar);
			}

			ActionBar actionBar = getDelegate().getSupportActionBar();
			if (actionBar != null) {
				actionBar.setDisplayShowTitleEnabled(true);
				actionBar.setTitle(ResourceIds.title_activity_account_settings);
				actionBar.setDisplayHomeAsUpEnabled(true);
			}

			Bundle extras = getIntent().getExtras();
			// Missing extras make getExtras return null, so this line throws NullPointerException,
			// which the catch below turns into finish().
			position = extras.getInt("com.belrozo.shengencalculator.position");

			storage = CalendarController.calendars.get(position).storage;

			accountNameInput = findViewById(IdResources.editAccName);
			accountNameInput.setText(storage.mAccountName);

			periodInput = findViewById(IdResources.editPeriod);
			periodInput.setText(String.format("%d", storage.mPeriod));

			allowedAmountInput = findViewById(IdResources.editAllowed);
			allowedAmountInput.setText(String.format("%d", storage.mAllowedAmount));

			dateEndView = findViewById(IdResources.textDateEnd);
			dateEndSwitch = findViewById(IdResources.switchEnableDateEnd);

			visaEndDateMs = storage.mVisaEndDateMS;
			// A stored visa end date above zero turns the switch on and shows the date; otherwise
			// the switch starts off with empty text.
			if (visaEndDateMs > 0) {
				dateEndSwitch.setChecked(true);
				dateEndView.setText(DateUtils.daysToDateString(visaEndDateMs));
			} else {
				dateEndView.setText("");
				dateEndSwitch.setChecked(false);
			}

			dateEndView.setOnClickListener(new VisaEndDateClickListener(this));
			dateEndSwitch.setOnCheckedChangeListener(new VisaEndToggleListener(this));

			insuranceSwitch = findViewById(IdResources.switchEnableInsurance);
			insuranceAmountInput = findViewById(IdResources.editInsuranceAmount);
			insuranceStartView = findViewById(IdResources.textDateInsuranceStart);
			insuranceEndView = findViewById(IdResources.textDateInsuranceEnd);

			boolean insuranceEnabled = storage.mInsuranceEnabled;
			insuranceAmount = storage.mInsuranceAmount;
			insuranceStartMs = storage.mInsuranceStartMS;
			insuranceEndMs = storage.mInsuranceEndMS;
			// The working insurance fields are loaded before updateInsuranceViews so stored
			// non-zero values are shown instead of defaults.
			insuranceSwitch.setChecked(insuranceEnabled);
			updateInsuranceViews(insuranceEnabled);

			insuranceSwitch.setOnCheckedChangeListener(new InsuranceToggleListener(this));
			insuranceStartView.setOnClickListener(new InsuranceStartClickListener(this));
			insuranceEndView.setOnClickListener(new InsuranceEndClickListener(this));

			findViewById(IdResources.btnSave).setOnClickListener(new SaveButtonListener(this));
		} catch (NullPointerException e) {
			finish();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuItem deleteItem = menu.add(Menu.NONE, IdResources.menu_action_delete_account, 30, ResourceIds.lbl_settings_delete_account);
		deleteItem.setIcon(DrawableIds.ic_action_delete_dark);
		MenuItemCompat.setShowAsAction(deleteItem, MenuItem.SHOW_AS_ACTION_ALWAYS);

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		boolean result;

		// Up finishes without setting a new result, so the RESULT_CANCELED from onCreate stands.
		if (id == android.R.id.home) {
			Intent returnIntent = new Intent();
			Bundle conData = new Bundle();
			conData.putInt("com.belrozo.shengencalculator.position", position);
			returnIntent.putExtras(conData);
			finish();
			result = true;
		} else if (id == IdResources.menu_action_delete_account) {
			// The confirmation message is formatted with the name currently typed in the field,
			// which may differ from the saved one.
			String confirmationText = getResources().getString(ResourceIds.lbl_settings_confirm_deletion, accountNameInput.getText());
			new AlertDialog.Builder(this)
					.setIcon(android.R.drawable.ic_dialog_alert)
					.setTitle(ResourceIds.title_activity_account_settings)
					.setMessage(confirmationText)
					.setPositiveButton(android.R.string.ok, new DeleteConfirmListener(this))
					.setNegativeButton(android.R.string.no, null)
					.show();
			result = true;
		} else {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
}
