package app.jalvazo;

import org.jetbrains.annotations.NotNull;

/**
 * Enum class representing fields in the data pack.
 */
public enum JalvaZoField {

  /**
   * Represents MM data pack user ID.
   */
  MM_DATA_PACK_USER_ID("User ID"),

  /**
   * Represents MM data pack operator name.
   */
  MM_DATA_PACK_OPERATOR_NAME("Operator Name"),

  /**
   * Represents MM data pack top-up phone number.
   */
  MM_DATA_PACK_TOP_UP_PHONE_NO("TopUp Phone No"),

  /**
   * Represents MM data pack plan.
   */
  MM_DATA_PACK_PLAN("Plan"),

  /**
   * Represents MM data pack amount.
   */
  MM_DATA_PACK_AMOUNT("Amount"),

  /**
   * Represents MM data pack transaction ID.
   */
  MM_DATA_PACK_TRANSACTION_ID("Transaction ID"),

  /**
   * Represents MM data pack order ID.
   */
  MM_DATA_PACK_ORDER_ID("Order ID"),

  /**
   * Represents MM data pack last top-up date.
   */
  MM_DATA_PACK_LAST_DATA_PACK_TOP_UP_DATE("Last Phone TopUp Date"),

  /**
   * Represents MM data pack error message.
   */
  MM_DATA_PACK_ERROR_MESSAGE("Error Message");

  /**
   * Human-readable label with spaces, not the constant name, so a lookup by label cannot use
   * name() or valueOf().
   */
  @NotNull
  private final String key;

  /**
   * Constructor for JalvaZoField enum with a given key.
   */
  JalvaZoField(String key) {
    this.key = key;
  }

  @NotNull
  public final String getKey() {
    return key;
  }

}
