/*
 * One suspend lambda class carrying three jobs, picked by mode: 0 sets a tunnel UP or DOWN and
 * reports a failure to the user, 1 loads recommendations for an account and updates a discovery
 * state, 2 emits a release or cancel for a pending press and clears it. The fields subject,
 * fragment, tunnel and up mean different things in each mode. invoke builds a fresh instance
 * through create and runs invokeSuspend, where state records the suspension point to resume from.
 */
@file:Suppress("ACCIDENTAL_OVERRIDE") // invokeSuspend(Any?) is the JVM override of the stdlib invokeSuspend(Result)
package unnamed

import android.content.Context
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Toast
import com.z94e.instantlink.R
import java.util.concurrent.CancellationException

class TunnelToggleCoroutine : SuspendLambda, Function2<CoroutineScope, Continuation, Any?> {
    /**
     * 0 before the first suspension, 1 after it; any other value is reported as an illegal resume.
     */
    var state: Int = 0
    val mode: Int
    val subject: Any?
    val fragment: Any?
    var tunnel: Any? = null
    /**
     * Mode 0: bring up versus down; mode 1: passed to the loader; mode 2: release versus cancel.
     */
    val up: Boolean

    constructor(
        tunnel: Tunnel,
        up: Boolean,
        context: AppContext,
        fragment: FragmentBase,
        completion: Continuation?
    ) : super(2, completion) {
        this.mode = 0
        this.tunnel = tunnel
        this.up = up
        this.subject = context
        this.fragment = fragment
    }

    /**
     * The third argument is stored in fragment, not tunnel, which starts null; in mode 1 create
     * fills tunnel afterwards.
     */
    constructor(
        context: Any?,
        up: Boolean,
        tunnel: Any?,
        completion: Continuation?,
        mode: Int
    ) : super(2, completion) {
        this.mode = mode
        this.subject = context
        this.up = up
        this.fragment = tunnel
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation): Any? {
        return (create(completion, scope) as TunnelToggleCoroutine).invokeSuspend(Unit)
    }

    /**
     * Copies the captured fields into a new instance with the same mode; only mode 1 keeps value,
     * the scope passed by invoke, for its ensureActive check.
     */
    override fun create(completion: Continuation, value: Any?): Continuation {
        return when (mode) {
            0 -> {
                val m1 = tunnel as Tunnel
                TunnelToggleCoroutine(
                    m1,
                    up,
                    subject as AppContext,
                    fragment as FragmentBase,
                    completion
                )
            }
            1 -> {
                val g = subject as BitmapDecoder
                val tf = fragment as Account
                val ni1 = TunnelToggleCoroutine(g, up, tf, completion, 1)
                ni1.tunnel = value
                ni1
            }
            else -> {
                val nh = subject as ViewModelHolder
                val og = fragment as PressEventSink?
                TunnelToggleCoroutine(nh, up, og, completion, 2)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when (mode) {
            0 -> {
                val context = this.subject as AppContext
                // On resumption a failed setStateAsync result becomes e; success returns Unit with
                // no message.
                val e: Throwable = if (state != 0) {
                    if (state != 1) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        CoroutineHelpers.throwOnFailure(result)
                        return Unit
                    } catch (t: Throwable) {
                        t
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // state is set to 1 before the call so a suspended call resumes in the branch
                    // above; an exception thrown right away also becomes e.
                    try {
                        val m = tunnel as Tunnel
                        val xq = if (up) TunnelState.UP else TunnelState.DOWN
                        state = 1
                        if (m.setStateAsync(xq, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                        return Unit
                    } catch (t: Throwable) {
                        t
                    }
                }
                // The message picks the up or down error text and includes the formatted error.
                val string = context.getString(
                    if (up) R.string.error_up else R.string.error_down,
                    ErrorFormatter.format(e)
                )
                // A Snackbar needs the fragment's view; without one a long Toast on the context is
                // shown, and the error is logged either way.
                val view: View? = (fragment as FragmentBase).view
                if (view != null) {
                    Snackbar.make(view, string, 0).show()
                } else {
                    Toast.makeText(context, string, Toast.LENGTH_LONG).show()
                }
                Log.e("WireGuard/BaseFragment", string, e)
                return Unit
            }
            1 -> {
                val tf = fragment as Account
                val g = subject as BitmapDecoder
                val e = g.context as Context
                val m = tunnel as CoroutineScope
                val label = state
                // label keeps the entry value, because state becomes 1 before the load suspends.
                if (label != 0) {
                    if (label != 1) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // The current recommendations stay visible while the loading message shows.
                    g.update(DiscoveryState(g.recommendations as List<*>, "正在加载推荐…", 8))
                }
                try {
                    val o: Any?
                    if (label != 0) {
                        CoroutineHelpers.throwOnFailure(result)
                        o = result
                    } else {
                        val applicationContext = e.applicationContext
                        tunnel = m
                        state = 1
                        o = CoroutineBuilders.withContext(
                            Dispatchers.IO,
                            LoadRecommendationsBlock(applicationContext, up, null, 0),
                            this
                        )
                        if (o === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return o
                        }
                    }
                    val list = o as List<*>
                    // Throws if the scope was cancelled during the load; the catch below rethrows
                    // that instead of treating it as a load failure.
                    Preconditions.ensureActive(m.coroutineContext)
                    val tf1 = AuthReader(e).readAccount()
                    // The result is kept only if the stored account still has the id and token of
                    // the one the load started for; e.g. no stored account gives null and the
                    // state is reset.
                    if (tf1 != null && tf1.id == tf.id && tf1.token == tf.token) {
                        g.recommendations = list
                        g.lastLoadedAt = SystemClock.elapsedRealtime()
                        val i = g.recommendations as List<*>
                        g.update(
                            DiscoveryState(
                                i,
                                if (i.isEmpty()) "暂无推荐，稍后再来看看。" else "打开官网将在浏览器中继续",
                                12
                            )
                        )
                        return Unit
                    }
                    // 账号已变化，丢弃本次结果
                    g.reset()
                    return Unit
                } catch (e1: CancellationException) {
                    throw e1
                } catch (e1: Exception) {
                    // 加载失败，继续走下面的失败提示
                }
                // 上次成功加载超过 15 分钟则不再展示旧推荐
                if (SystemClock.elapsedRealtime() - g.lastLoadedAt > 900000L) {
                    // Only stale cached recommendations are cleared; inside the window the last
                    // list stays and the message says so.
                    g.recommendations = emptyList<Any>()
                }
                val i2 = g.recommendations as List<*>
                g.update(
                    DiscoveryState(
                        i2,
                        if (i2.isEmpty()) "推荐暂时无法加载，请重试。" else "刷新失败，当前显示上次加载的推荐。",
                        4
                    )
                )
                return Unit
            }
            else -> {
                var nh = subject as ViewModelHolder
                if (state != 0) {
                    if (state != 1) {
                        Exceptions.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    nh = tunnel as ViewModelHolder
                    CoroutineHelpers.throwOnFailure(result)
                } else {
                    CoroutineHelpers.throwOnFailure(result)
                    // With no pending press there is nothing to emit, and the value is left as is.
                    val value = nh.value as PressState?
                    if (value == null) {
                        return Unit
                    }
                    val og = fragment as PressEventSink?
                    val st: PressEvent = if (up) PressReleased(value) else PressCancelled(value)
                    // With no sink the event is dropped, but the value is still cleared below.
                    if (og != null) {
                        // The holder is saved before suspending so the resumed branch clears the
                        // same one.
                        tunnel = nh
                        state = 1
                        if (og.emit(st, this) === CoroutineSingletons.COROUTINE_SUSPENDED) {
                            return CoroutineSingletons.COROUTINE_SUSPENDED
                        }
                    }
                }
                nh.value = null
                return Unit
            }
        }
    }
}
