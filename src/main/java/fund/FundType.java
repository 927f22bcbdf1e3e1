/*
 * Gives each fund kind an integer code and, when the class loads, builds slugMap from each code
 * back to its constant, in declaration order. A repeated code would overwrite the earlier entry.
 */
package fund;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import org.jetbrains.annotations.NotNull;

public enum FundType {
    COMMON(0),
    FUND_IN_VN(1),
    ;
    private final int value;

    FundType(int i) {
        this.value = i;
    }

    public final int getValue() {
        return this.value;
    }

    @NotNull
    public static final FundTypeCompanion Companion = new FundTypeCompanion();
    @NotNull
    public static final LinkedHashMap slugMap;

    static {
        FundType[] values = values();
        int capacity = MapsKt.mapCapacity(values.length);
        // With two constants, mapCapacity returns 3, so this floor raises the initial size to 16.
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (FundType fundType : values) {
            linkedHashMap.put(Integer.valueOf(fundType.value), fundType);
        }
        slugMap = linkedHashMap;
    }

    public static final Map access$getSlugMap$cp() {
        return slugMap;
    }

    public static final class FundTypeCompanion {
    }
}
