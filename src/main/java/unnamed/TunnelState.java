package unnamed;

/** The state a tunnel is in, or is asked to move to (TOGGLE flips it). */
public enum TunnelState {
    DOWN,
    TOGGLE,
    UP
}
