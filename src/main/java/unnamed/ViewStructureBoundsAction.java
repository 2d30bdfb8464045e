/*
 * A four-argument callback that takes left, top, right and bottom as Numbers and writes them into
 * the ViewStructure as a position plus a size, with zero scroll.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.view.ViewStructure;

public final class ViewStructureBoundsAction extends Lambda<Object> implements Function4 {
    public final ViewStructure structure;

    public ViewStructureBoundsAction(ViewStructure viewStructure) {
        super(4);
        this.structure = viewStructure;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        int intValue = ((Number) obj).intValue();
        int intValue2 = ((Number) obj2).intValue();
        int intValue3 = ((Number) obj3).intValue();
        // Example: 10, 20, 110 and 70 set the origin at (10, 20) with width 100 and height 50.
        this.structure.setDimens(intValue, intValue2, 0, 0, intValue3 - intValue, ((Number) obj4).intValue() - intValue2);
        return Unit.INSTANCE;
    }
}
