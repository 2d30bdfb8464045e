package unnamed;

/** Kotlin's Ref.FloatRef: a float a lambda can write to. */
public final class Ref {
    public float value;
}
