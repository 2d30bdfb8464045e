// Stands in for Compose animation-core's animate*AsState pieces under their renamed names: la =
// Animatable (c = its state; no frame clock drives it here, so animateTo sets the target at once),
// TargetSender = the SideEffect that sends the new target into the channel, TargetAnimation = the LaunchedEffect that
// animates to each target it receives and tells the finished listener.
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.channels.Channel

class la(initialValue: Any?, converter: TwoWayConverter, visibilityThreshold: Any?) {
    @JvmField val c = CacheState(initialValue)

    fun animateTo(target: Any?, spec: Any?) {
        c.value = target
    }
}

class TargetSender(kind: Int, private val channel: Channel<Any?>, private val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? {
        channel.trySend(target)
        return Unit
    }
}

class TargetAnimation(channel: Channel<Any?>, animatable: la, spec: MutableState<Any?>, listener: MutableState<Any?>, completion: Any?, kind: Int) : Function2<Any?, Any?, Any?> {
    private val body: suspend () -> Unit = {
        for (target in channel) {
            animatable.animateTo(target, spec.value)
            @Suppress("UNCHECKED_CAST")
            (listener.value as ((Any?) -> Any?)?)?.invoke(animatable.c.value)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = (body as (Any?) -> Any?)(continuation)
}
