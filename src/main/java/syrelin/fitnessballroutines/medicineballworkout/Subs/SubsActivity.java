/*
 * Holds only four public string constants that name preference keys; it has no state or behaviour
 * of its own.
 */
package syrelin.fitnessballroutines.medicineballworkout.Subs;

/**
 * The keys of the purchase flags in the SharedPreferences file "MyPrf2023_1": three subscriptions
 * and one purchase. The purchase screen is not part of this app and nothing here writes the
 * flags, so they read false and the ads show.
 */
public class SubsActivity {
    public static final String firstSubscriptionKey = "subscription_1";
    public static final String secondSubscriptionKey = "subscription_2";
    public static final String thirdSubscriptionKey = "subscription_3";
    public static final String purchaseKey = "purchase_no_ads";
}
