/*
 * Names three authentication flows; the constants carry no data beyond their names.
 */
package app.shared.model;

public enum AuthFlowType {
    TYPE_REGISTRATION,
    TYPE_FORGOT_PIN,
    TYPE_UPGRADE_PROFILE;

    AuthFlowType() {
    }
}
