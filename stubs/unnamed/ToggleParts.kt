// Stands in for Compose foundation's toggleable node base and the Compose UI semantics pieces that
// ToggleItem (ToggleableNode) calls, under the names it uses: the node base with its click handler and
// value holder, and a semantics receiver whose properties are plain keys. Nothing here draws or clicks.
package unnamed

interface ToggleOwner
interface ToggleScope

class ToggleStateHolder(@JvmField val onValueChange: Any?, @JvmField val value: Boolean)

class ToggleClickHandler(@JvmField val item: ToggleItem, @JvmField val kind: Int)

abstract class ToggleBase(
    @JvmField val owner: ToggleOwner?, indication: Any?, indicationNode: Boolean, @JvmField val enabled: Boolean,
    role: Any?, @JvmField val scope: ToggleScope?, @JvmField val onClick: ToggleStateHolder,
) {
    open fun applyAdditionalSemantics(receiver: SemanticsPropertyReceiver) {}
}

enum class ToggleValue { On, Off }

class SemanticsKey(@JvmField val name: String)

class PropertyRef(@JvmField val name: String)

class StateLabel(@JvmField val text: String)

class ToggleSemanticsAction(@JvmField val receiver: SemanticsPropertyReceiver, @JvmField val kind: Int)

interface SemanticsPropertyReceiver {
    operator fun set(key: SemanticsKey, value: Any?)
}

object SemanticsKeys {
    @JvmField val labelKey = SemanticsKey("Role")
    @JvmField val stateKey = SemanticsKey("StateDescription")
    @JvmField val toggleKey = SemanticsKey("ToggleableState")
    @JvmField val actionKey = SemanticsKey("OnClick")
}

object StateLabels {
    /** No state description is set for a toggle's value. */
    @JvmStatic fun forState(value: Boolean): StateLabel? = null
}

object SemanticsSetters {
    @JvmField val properties = Array(11) { PropertyRef("property$it") }

    @JvmStatic fun setToggleState(receiver: SemanticsPropertyReceiver, value: ToggleValue) = receiver.set(SemanticsKeys.toggleKey, value)

    @JvmStatic fun setAction(receiver: SemanticsPropertyReceiver, action: ToggleSemanticsAction) = receiver.set(SemanticsKeys.actionKey, action)
}
