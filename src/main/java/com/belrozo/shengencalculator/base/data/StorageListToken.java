/*
 * Captures the generic type ArrayList<DataStorage> so Gson can deserialise the stored list.
 */
package com.belrozo.shengencalculator.base.data;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

final class StorageListToken extends TypeToken<ArrayList<DataStorage>> {
}
