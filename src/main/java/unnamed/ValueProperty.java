/*
 * A property reference whose get and invoke both read getValue from the receiver; the receiver
 * must be a ValueHolder, or the cast fails.
 */
package unnamed;

public final class ValueProperty extends PropertyReferenceBase implements ReadableProperty {
    public ValueProperty(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final ReflectedCallable getReflected() {
        ReflectionSupport.factory.getClass();
        return this;
    }

    @Override
    public final Object get() {
        return ((ValueHolder) this.receiver).getValue();
    }
}
