// Stands in for Compose UI for Android's ComposeView under its renamed name: a FrameLayout that runs
// the served runtime's Recomposer and Composition over a UiNode tree shown as Android views inside it.
// Frames come from the main Looper; writes to snapshot state are sent to the Recomposer from there.
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

open class ComposeContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbstractComposeView(context, attrs) {
    private val rootLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private val rootNode = UiNode(rootLayout)
    private var content: ComposeContent? = null
    private var composition: Composition? = null
    private var recomposer: Recomposer? = null
    private var job: Job? = null
    private var strategy: CompositionStrategy = CompositionStrategy.DEFAULT

    init {
        addView(rootLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setViewCompositionStrategy(strategy: CompositionStrategy) {
        this.strategy = strategy
    }

    fun setContent(content: ComposeContent) {
        this.content = content
        if (isAttachedToWindow) {
            compose()
        }
    }

    fun disposeComposition() {
        composition?.dispose()
        composition = null
        recomposer?.cancel()
        recomposer = null
        job?.cancel()
        job = null
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        compose()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (strategy.disposeOnDetach) {
            disposeComposition()
        }
    }

    private fun compose() {
        val body = content ?: return
        SnapshotSender.start()
        var target = composition
        if (target == null) {
            val context = Handler(Looper.getMainLooper()).asCoroutineDispatcher("compose") + MainLooperFrameClock()
            val runner = Recomposer(context)
            job = CoroutineScope(context).launch(start = CoroutineStart.UNDISPATCHED) { runner.runRecomposeAndApplyChanges() }
            recomposer = runner
            target = Composition(UiNodeApplier(rootNode), runner)
            composition = target
        }
        body.setInto(target, context)
    }
}

/** A frame clock that hands out a frame on the main Looper's next turn. */
internal class MainLooperFrameClock : MonotonicFrameClock {
    private val handler = Handler(Looper.getMainLooper())

    override suspend fun <R> withFrameNanos(onFrame: (Long) -> R): R = suspendCancellableCoroutine { cont ->
        val frame = Runnable { cont.resumeWith(runCatching { onFrame(System.nanoTime()) }) }
        handler.post(frame)
        cont.invokeOnCancellation { handler.removeCallbacks(frame) }
    }
}

/** Sends snapshot apply notifications on the main Looper after writes outside a composition. */
internal object SnapshotSender {
    private var started = false

    fun start() {
        if (started) return
        started = true
        Snapshot.registerGlobalWriteObserver {
            Handler(Looper.getMainLooper()).post { Snapshot.sendApplyNotifications() }
        }
    }
}
