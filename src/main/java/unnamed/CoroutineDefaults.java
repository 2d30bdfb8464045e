/*
 * Holds one shared ComposeContent instance, built once at class load from fixed constructor
 * arguments.
 */
package unnamed;

public abstract class CoroutineDefaults {

    public static final ComposeContent defaultOptions = new ComposeContent(-1131826196, false, ContentLambdas.instance);
}
