// Stand-in for AndroidX fragment's FragmentManager: FragmentManagerCompat under the name
// DefaultFragmentManager and LinePickerDialogFragment use.
package unnamed;

public abstract class FragmentManagerBase extends FragmentManagerCompat {
}
