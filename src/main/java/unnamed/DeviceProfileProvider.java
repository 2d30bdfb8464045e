package unnamed;

/** Kotlin's Function0 under the name the request body and FloatSupplier use. */
public interface DeviceProfileProvider extends kotlin.jvm.functions.Function0<Object> {
}
