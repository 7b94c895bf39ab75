/*
 * Copies the steps_prompt_fragment layout id from the base R class.
 */
package com.belrozo.common;

/**
 * Container class for layout ids.
 */
public final class LayoutIds {
    public static final int steps_prompt_fragment = com.belrozo.shengencalculator.base.R.layout.steps_prompt_fragment;
}
