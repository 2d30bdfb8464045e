/*
 * Function1 that looks up items at the Number argument and returns null; every variant performs
 * the same lookup.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListGetLambda implements Function1<Object, Object> {
    public final int variant;
    public final List items;

    public ListGetLambda(int variant, List items) {
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        int kind = this.variant;
        List list = this.items;
        switch(kind) {
            case 0:
            case 1:
                // The looked-up element is discarded; only exceptions reach the caller:
                // ClassCastException for a non-Number index, or whatever List.get throws for an
                // out-of-range one.
                list.get(((Number)index).intValue());
                return null;
            default:
                list.get(((Number)index).intValue());
                return null;
        }
    }
}
