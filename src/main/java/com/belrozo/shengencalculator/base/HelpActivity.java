/*
 * Shows the help layout with a toolbar whose Up button closes the screen.
 */
package com.belrozo.shengencalculator.base;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

public class HelpActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutIds.activity_help);

		Toolbar toolbar = findViewById(IdResources.toolbarHelp);
		if (toolbar != null) {
			setSupportActionBar(toolbar);
		}

		ActionBar actionBar = getDelegate().getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayShowTitleEnabled(true);
			actionBar.setTitle(ResourceIds.title_activity_help);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
			// Up simply finishes, returning to whichever screen opened help; other items get the
			// default handling.
			case android.R.id.home:
				finish();
				result = true;
				break;
			default:
				result = super.onOptionsItemSelected(item);
		}
		return result;
	}		
}
