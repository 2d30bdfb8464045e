package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The onCancellation of a delivered download, which deletes the file nobody will take. */
public final class DownloadCleanup {
    public static final Function3<Throwable, Object, Object, Unit> deleteFile = (cause, file, context) -> {
        ((File) file).delete();
        return Unit.INSTANCE;
    };
}
