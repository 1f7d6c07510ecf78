// Stand-in for the Adjust SDK's AdjustAdRevenue (adjust-android is in no registry here): one ad
// revenue report.
package com.adjust.sdk;

public class AdjustAdRevenue {
    public final String source;
    public String adRevenueUnit;
    public Double revenue;
    public String currency;

    public AdjustAdRevenue(String source) {
        this.source = source;
    }

    public void setAdRevenueUnit(String adRevenueUnit) {
        this.adRevenueUnit = adRevenueUnit;
    }

    public void setRevenue(Double revenue, String currency) {
        this.revenue = revenue;
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "AdjustAdRevenue{" + source + ", " + adRevenueUnit + ", " + revenue + ' ' + currency + '}';
    }
}
