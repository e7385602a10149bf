/*
 * Builds a fixed set of HintType values once, when the class is loaded, by calling
 * ComposeRuntime.hint with each of 36 hint names in turn. Only three of the results, for password,
 * emailAddress and phoneNumber, are kept in static fields; the rest are created and not stored.
 */
package unnamed;

public final class AutofillHints {
    /**
     * Shared instance; the class holds no per-instance state, so every caller can use this one.
     */
    public static final AutofillHints instance = new AutofillHints();
    public static final HintType password;
    public static final HintType emailAddress;
    public static final HintType phoneNumber;

    static {
        // The calls run in source order during class initialisation, so the three stored fields
        // are set before any other code can read them.
        ComposeRuntime.hint("username");
        password = ComposeRuntime.hint("password");
        emailAddress = ComposeRuntime.hint("emailAddress");
        ComposeRuntime.hint("newUsername");
        ComposeRuntime.hint("newPassword");
        ComposeRuntime.hint("postalAddress");
        ComposeRuntime.hint("postalCode");
        ComposeRuntime.hint("creditCardNumber");
        ComposeRuntime.hint("creditCardSecurityCode");
        ComposeRuntime.hint("creditCardExpirationDate");
        ComposeRuntime.hint("creditCardExpirationMonth");
        ComposeRuntime.hint("creditCardExpirationYear");
        ComposeRuntime.hint("creditCardExpirationDay");
        ComposeRuntime.hint("addressCountry");
        ComposeRuntime.hint("addressRegion");
        ComposeRuntime.hint("addressLocality");
        ComposeRuntime.hint("streetAddress");
        ComposeRuntime.hint("extendedAddress");
        ComposeRuntime.hint("extendedPostalCode");
        ComposeRuntime.hint("personName");
        ComposeRuntime.hint("personGivenName");
        ComposeRuntime.hint("personFamilyName");
        ComposeRuntime.hint("personMiddleName");
        ComposeRuntime.hint("personMiddleInitial");
        ComposeRuntime.hint("personNamePrefix");
        ComposeRuntime.hint("personNameSuffix");
        phoneNumber = ComposeRuntime.hint("phoneNumber");
        ComposeRuntime.hint("phoneNumberDevice");
        ComposeRuntime.hint("phoneCountryCode");
        ComposeRuntime.hint("phoneNational");
        ComposeRuntime.hint("gender");
        ComposeRuntime.hint("birthDateFull");
        ComposeRuntime.hint("birthDateDay");
        ComposeRuntime.hint("birthDateMonth");
        ComposeRuntime.hint("birthDateYear");
        ComposeRuntime.hint("smsOTPCode");
    }
}
