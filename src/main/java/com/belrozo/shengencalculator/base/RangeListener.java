/*
 * Receives the start and end labels of the visible week range.
 */
package com.belrozo.shengencalculator.base;

public interface RangeListener {
	void showRange(String startLabel, String endLabel);
}
