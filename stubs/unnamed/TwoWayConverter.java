// Stands in for Compose animation-core's TwoWayConverter
// (fromVector = convertFromVector).
package unnamed;

public final class TwoWayConverter {
    public final kotlin.jvm.functions.Function1<Object, Object> convertFromVector;

    /**
     * Drops convertToVector, which the real converter keeps.
     */
    public TwoWayConverter(kotlin.jvm.functions.Function1<Object, Object> convertToVector, kotlin.jvm.functions.Function1<Object, Object> convertFromVector) {
        this.convertFromVector = convertFromVector;
    }

    public Object fromVector(Object vector) {
        return convertFromVector.invoke(vector);
    }
}
