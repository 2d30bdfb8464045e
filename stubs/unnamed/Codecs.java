// Stands in for Compose UI's text Savers (span style, span list, text indent) as DispatchFunction reads their restore functions.
package unnamed;

public final class Codecs {
    public static final Codec itemSaver = new Codec();
    public static final Codec listSaver = new Codec();
    public static final Codec boundSaver = new Codec();

    /** A Saver; restore and restorer are the two names its readers use for the restore function. */
    public static final class Codec {
        public final Mapper restore = value -> value;
        public final Mapper restorer = restore;
    }
}
