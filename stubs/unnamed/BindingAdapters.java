// Stand-in for AndroidX databinding's TextViewBindingAdapter: TextViewBinder under the name
// ConnectionStatusBinding uses.
package unnamed;

public final class BindingAdapters extends TextViewBinder {
}
