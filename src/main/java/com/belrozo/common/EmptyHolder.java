/*
 * Declares a final class with no fields or methods.
 */
package com.belrozo.common;

public final class EmptyHolder {}
