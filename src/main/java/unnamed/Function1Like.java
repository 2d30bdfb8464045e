package unnamed;

import kotlin.jvm.functions.Function1;

/** Kotlin's Function1 under the name the code uses. */
public interface Function1Like extends Function1<Object, Object> {
}
