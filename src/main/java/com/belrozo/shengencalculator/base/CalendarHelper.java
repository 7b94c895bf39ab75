/*
 * Holds the calendar colors and drawables shared by the week rows, and the two view animations
 * they use. animateCell toggles a tapped day's state and flashes its cell with a 500 ms
 * TransitionDrawable that fades from a highlight layer to the resting background. Its return value
 * tells the click and swipe listeners whether to save. fadeOutAndHide fades a row's month tag over
 * 2000 ms and then hides it.
 */
package com.belrozo.shengencalculator.base;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;

import com.belrozo.shengencalculator.base.data.Day;

public final class CalendarHelper {
	/**
	 * All drawables and colors here are static and shared by every row.
	 */
	static Drawable defaultBackground = null;
	static Drawable todayBackground = null;
	static Drawable selectedBackground = null;
	static Drawable evenBackground = null;
	static Drawable pendingBackground = null;
	static int textColor;
	static int todayTextColor;
	static int negativeTextColor;
	static int emptyTextColor;
	static int selectedTextColor;
	static int selectedPastTextColor;
	static int availableTextColor;
	static int blockedTextColor;
	/**
	 * animateCell uses this without a null check, so it must be assigned before any tap.
	 */
	static BackgroundSetter backgroundSetter;

	public static void fadeOutAndHide(final View view) {
		if (view != null) {
			View text = view
					.findViewById(IdResources.tvMonthNameInWeek);
			if (text != null) {
				// Alpha and visibility are reset first because a recycled row may still carry a
				// finished fade.
				text.setAlpha(1);
				text.setVisibility(View.VISIBLE);
				text.animate().alpha(0).setDuration(2000)
						.setListener(new HideOnEndListener(text));
			}
		}
	}

	public static boolean animateCell(View view, Day d) {
		boolean changed = false;
		if (d != null) {
			// Layer 1 is the cell's resting background, chosen the same way bindRow chooses it.
			// Every branch below sets layer 0, the highlight.
			Drawable[] drawables = new Drawable[] { null,
					((d.isToday) ? todayBackground
							: ((d.oddMonth) ? evenBackground : defaultBackground)) };
			// After-visa-end days are tested before the lock, so they toggle even while locked.
			// Unchecking one also clears confirmed, and this branch always reports a change.
			if (d.afterVisaEnd) {
				changed = true;
				if (!d.checked) {
					drawables[0] = selectedBackground;
					d.checked = true;
				} else {
					d.checked = false;
					d.confirmed = false;
					drawables[0] = selectedBackground;
				}
			} else if (CalendarController.locked
					&& d.dateDays < CalendarController.today) {
				// While locked, past days are never toggled. A tap only clears confirmed and
				// reports a change just in that case.
				drawables[0] = pendingBackground;
				if (d.confirmed) {
					changed = true;
					drawables[0] = selectedBackground;
					d.confirmed = false;
				}
			} else {
				// In every other case the tap flips checked, and confirmed is dropped when the day
				// becomes unchecked.
				changed = true;
				d.checked = !d.checked;
				if (!d.checked) {
					d.confirmed = false;
				}
				drawables[0] = selectedBackground;
			}
			TransitionDrawable transitionDrawable = new TransitionDrawable(
					drawables);
			backgroundSetter.setBackground(view, transitionDrawable);
			transitionDrawable.startTransition(500);
		}
		// A null day returns false and starts no animation.
		return changed;
	}

}
