// Stand-in for AndroidX activity's ActivityResultCallback: the base type of the result callbacks.
package unnamed;

public interface ResultCallback {
    void onActivityResult(Object result);
}
