/*
 * One ordinal table with the reverse numbering of ModelTypeMapping: MTML_APP_EVENT_PREDICTION is
 * 1, MTML_INTEGRITY_DETECT is 2, others are 0.
 */
package app.model;

// Ordinal lookup table for switches over FunctionObserver.ModelTask.
public final class ModelTypeOrdinalMap {
    public static final int[] $EnumSwitchMapping$0 = new int[FunctionObserver.ModelTask.values().length];

    static {
        $EnumSwitchMapping$0[FunctionObserver.ModelTask.MTML_APP_EVENT_PREDICTION.ordinal()] = 1;
        $EnumSwitchMapping$0[FunctionObserver.ModelTask.MTML_INTEGRITY_DETECT.ordinal()] = 2;
    }
}
