/*
 * Four upgrade states, from NORMAL to VERIFIED, with no attached data.
 */
package app.shared.model;

public enum UpgradeStatus {
    NORMAL,
    NEED_UPGRADE,
    UPGRADE_PENDING,
    VERIFIED;

    UpgradeStatus() {
    }
}
