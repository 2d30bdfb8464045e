package unnamed;

/**
 * Concrete subclass that adds nothing, giving FragmentManagerBase an instantiable form.
 */
public final class DefaultFragmentManager extends FragmentManagerBase {}
