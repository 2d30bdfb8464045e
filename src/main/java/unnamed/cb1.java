package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** f: the onCancellation of a delivered download, which deletes the file nobody will take. */
public final class cb1 {
    public static final Function3<Throwable, Object, Object, Unit> f = (cause, file, context) -> {
        ((File) file).delete();
        return Unit.INSTANCE;
    };
}
