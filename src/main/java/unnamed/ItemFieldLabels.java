/*
 * Static tables that turn stored item types and field keys into display text and decide which
 * fields each of the four known types shows and which fields hold secrets. Unknown types and keys
 * fall back to a generated label, and unknown types get wk0.f as their field list.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class ItemFieldLabels {

    public static final List itemTypes = m31.S(new String[]{"login", "card", "identity", "api_key"});

    public static String providerDisplayName(String providerId) {
        // Two provider ids get fixed names, and any other id is returned as is; a null id throws
        // from equals.
        return providerId.equals("onepassword-connect") ? "1Password" : providerId.equals("local") ? "Local" : providerId;
    }

    public static String fieldLabel(String key) {
        // A null key makes the string switch throw NullPointerException.
        switch (key) {
            case "username":           return "Username";
            case "password":           return "Password";
            case "totp":               return "One-time password";
            case "card_number":        return "Card number";
            case "card_expiry":        return "Expiry";
            case "card_cvc":           return "Security code";
            case "card_holder":        return "Name on card";
            case "card_billing_address": return "Billing address";
            case "identity_name":      return "Name";
            case "identity_email":     return "Email";
            case "identity_phone":     return "Phone";
            case "identity_address":   return "Address";
            case "notes":              return "Notes";
            case "value":              return "Key";
            default: {
                // Unknown keys have underscores turned into spaces and the first letter
                // capitalized, so "billing_zip" becomes "Billing zip"; an empty key returns empty.
                // Locale.ROOT keeps the capital the same whatever the device locale.
                String spaced = key.replace('_', ' ');
                if (spaced.length() > 0) {
                    String firstStr = String.valueOf(spaced.charAt(0));
                    Locale locale = Locale.ROOT;
                    String uppercase = firstStr.toUpperCase(locale);
                    spaced = uppercase + spaced.substring(1);
                }
                return spaced;
            }
        }
    }

    public static String typeLabel(String itemType) {
        switch (itemType) {
            case "login":    return "Login";
            case "card":     return "Card";
            // The identity type is shown as "Contact" rather than by its key.
            case "identity": return "Contact";
            case "api_key":  return "API key";
            default: {
                String spaced = itemType.replace('_', ' ');
                if (spaced.length() > 0) {
                    String firstStr = String.valueOf(spaced.charAt(0));
                    Locale locale = Locale.ROOT;
                    String uppercase = firstStr.toUpperCase(locale);
                    spaced = uppercase + spaced.substring(1);
                }
                return spaced;
            }
        }
    }

    /**
     * Keys whose values are secret: the password, the one-time code, the card number, the security
     * code and the api_key "value" field.
     */
    public static final Set sensitiveFields = s40.m0(new String[]{"password", "totp", "card_number", "card_cvc", "value"});

    public static List fieldsForType(String itemType) {
        switch (itemType) {
            // Each known type lists its fields in display order, and every list ends with "notes".
            case "login":    return m31.S(new String[]{"username", "password", "totp", "notes"});
            case "card":     return m31.S(new String[]{"card_number", "card_expiry", "card_cvc", "card_holder", "card_billing_address", "notes"});
            case "identity": return m31.S(new String[]{"identity_name", "identity_email", "identity_phone", "identity_address", "notes"});
            case "api_key":  return m31.S(new String[]{"value", "username", "notes"});
            default:         return wk0.f;
        }
    }

    public static boolean isLoginOrCard(String itemType) {
        return itemType.equals("login") || itemType.equals("card");
    }
}
