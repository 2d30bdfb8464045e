package unnamed;

/** The same Function0 as kl0 (implementers override a()). */
public interface Function0 extends kl0 {
}
