/*
 * Verification guide pages, each with an int page type from 1 to 8 in declaration order, returned
 * by getPageType.
 */
package app.shared.model;

public enum VerificationGuideType {
    WHY_VERIFY(1),
    HOW_TO_TAKE_PASSPORT(2),
    HOW_TO_TAKE_OTHERS(3),
    HOW_TO_TAKE_SELFIE(4),
    REJECTION_GENERAL(5),
    SUBMIT_BANK_DETAIL(6),
    SUBMIT_INFORMATION(7),
    HOW_TO_TAKE_WORK_PERMIT_PHOTO(8);

    private final int pageType;

    VerificationGuideType(int value) {
        this.pageType = value;
    }

    public final int getPageType() {
        return this.pageType;
    }
}
