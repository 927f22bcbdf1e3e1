package attach;

/**
 * Declaration order sets ordinals, so add new modes at the end.
 */
public enum AttachMode {
    /**
     * Attach with no parameter
     */
    NO_PARAMETER_ATTACH,
    /**
     * Attach with partnerId only
     */
    PARTNER_ID_ONLY,
    /**
     * Attach with country code only
     */
    COUNTRY_CODE_ONLY,
    ;
}
