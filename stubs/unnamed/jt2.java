// Stands in for Compose animation-core's TwoWayConverter under its renamed name
// (fromVector = convertFromVector).
package unnamed;

public final class jt2 {
    public final kotlin.jvm.functions.Function1<Object, Object> convertFromVector;

    public jt2(kotlin.jvm.functions.Function1<Object, Object> convertToVector, kotlin.jvm.functions.Function1<Object, Object> convertFromVector) {
        this.convertFromVector = convertFromVector;
    }

    public Object fromVector(Object vector) {
        return convertFromVector.invoke(vector);
    }
}
