// Stands in for Compose foundation's toggleable node base and the Compose UI semantics pieces that
// ToggleItem (ToggleableNode) calls, under the names it uses: the node base with its click handler and
// value holder, and a semantics receiver whose properties are plain keys. Nothing here draws or clicks.
package unnamed

interface ToggleOwner
interface ToggleScope

class ToggleStateHolder(onValueChange: Any?, value: Boolean)

class ToggleClickHandler(item: ToggleItem, kind: Int)

abstract class ToggleBase(
    owner: ToggleOwner?, indication: Any?, indicationNode: Boolean, enabled: Boolean,
    role: Any?, scope: ToggleScope?, onClick: ToggleStateHolder,
) {
    open fun applyAdditionalSemantics(receiver: SemanticsPropertyReceiver) {}
}

enum class ToggleValue { On, Off }

class SemanticsKey(name: String)

class PropertyRef(name: String)

class StateLabel(text: String)

class ToggleSemanticsAction(receiver: SemanticsPropertyReceiver, kind: Int)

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
