/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.belrozo.shengencalculator.base;

public final class AppConstants {
}
