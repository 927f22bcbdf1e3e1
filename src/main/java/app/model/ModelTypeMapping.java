/*
 * Builds two int tables indexed by ModelTask ordinal, both mapping MTML_INTEGRITY_DETECT to 1 and
 * MTML_APP_EVENT_PREDICTION to 2; other ordinals keep the default 0.
 */
package app.model;

// Ordinal lookup tables for switches over FunctionObserver.ModelTask.
public final class ModelTypeMapping {
    public static final int[] $EnumSwitchMapping$0 = new int[FunctionObserver.ModelTask.values().length];
    public static final int[] $EnumSwitchMapping$1;

    static {
        FunctionObserver.ModelTask integrityDetect = FunctionObserver.ModelTask.MTML_INTEGRITY_DETECT;
        $EnumSwitchMapping$0[integrityDetect.ordinal()] = 1;
        FunctionObserver.ModelTask appEventPrediction = FunctionObserver.ModelTask.MTML_APP_EVENT_PREDICTION;
        $EnumSwitchMapping$0[appEventPrediction.ordinal()] = 2;
        // Sized from values() like the first, so adding enum constants grows both tables alike.
        $EnumSwitchMapping$1 = new int[FunctionObserver.ModelTask.values().length];
        $EnumSwitchMapping$1[integrityDetect.ordinal()] = 1;
        $EnumSwitchMapping$1[appEventPrediction.ordinal()] = 2;
    }
}
