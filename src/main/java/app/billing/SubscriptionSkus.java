/*
 * String SKU constants for the half-year, monthly and yearly VIP plans.
 */
package app.billing;

public class SubscriptionSkus {

    public static final String VIP_HALF_YEAR = "vip_half_year";
    public static final String VIP_MONTH = "vip_month";
    public static final String VIP_YEAR = "vip_year";

}
