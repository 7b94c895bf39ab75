/*
 * Per-calendar settings and selected dates, read and written as a Gson list by FileStorage; the
 * defaults allow 90 days in 180, with visa end and insurance unset.
 */
package com.belrozo.shengencalculator.base.data;

public class DataStorage {
    public String mAccountName = "Calendar";
    public int mPeriod = 180;
    public int mAllowedAmount = 90;
    public long mVisaEndDateMS = 0;//not set for 0
    public Long[] mCheckedDates = {};
    public Long[] mConfirmDates = {};
    /**
     * After the version 1 upgrade this holds a day number, as the other date fields do.
     */
    public long mLastSavedDateMS;
    public boolean mInsuranceEnabled = false;
    public int mInsuranceAmount = 0;
    public long mInsuranceStartMS = 0;
    public long mInsuranceEndMS = 0;
    public int mStructureVersion = 0;

}
