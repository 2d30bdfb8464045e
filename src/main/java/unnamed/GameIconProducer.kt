package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.ProduceStateScope
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/**
 * The producer of a game icon's bitmap state (run through ProduceStateBlock): when [load] holds and the game
 * has an icon, the state takes the bitmap that [decode] (a suspend (url) -> Bitmap?) gives; an
 * icon that cannot be had leaves the state null, so the placeholder stays.
 */
class GameIconProducer(
    private val load: Boolean,
    private val game: Game,
    private val decode: zl0,
    completion: Continuation?,
) : zl0 {
    @Suppress("UNCHECKED_CAST")
    override fun g(obj: Any?, obj2: Any?): Any? =
        suspend { produce(obj as ProduceStateScope<Any?>) }.startCoroutineUninterceptedOrReturn(obj2 as Continuation)

    private suspend fun produce(scope: ProduceStateScope<Any?>) {
        if (!load || game.iconUrl.isEmpty()) return
        scope.value = try {
            suspendCoroutineUninterceptedOrReturn<Bitmap?> { decode.g(game.iconUrl, it) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
    }
}
