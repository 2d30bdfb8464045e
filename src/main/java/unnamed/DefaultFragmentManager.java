package unnamed;

/**
 * Concrete subclass that adds nothing, giving FragmentManagerCompat an instantiable form.
 */
public final class DefaultFragmentManager extends FragmentManagerCompat {}
