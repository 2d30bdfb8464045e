// Stands in for Kotlin's PropertyReference0 under the name ValueProperty extends: the bound
// receiver of a property reference (its owner, name and signature are not kept).
package unnamed;

public abstract class PropertyReferenceBase implements ReflectedCallable {
    public final Object receiver;

    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
    }

    public abstract ReflectedCallable getReflected();
}
