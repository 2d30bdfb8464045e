package unnamed;

/** The same Function3 as am0 (implementers override d). */
public interface Function3 extends am0 {
}
