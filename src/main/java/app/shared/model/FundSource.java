/*
 * Fund source kinds, keyed by the ints 1 to 4 that getKey returns.
 */
package app.shared.model;

public enum FundSource {
    BANK(1),
    CASH(2),
    CARD(3),
    LOAN(4);

    private final int key;

    FundSource(int i) {
        this.key = i;
    }

    public final int getKey() {
        return this.key;
    }
}
