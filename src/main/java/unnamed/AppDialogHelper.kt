/*
 * Serves three roles chosen by constructor, and each role reuses the same six untyped fields. With
 * a Context, the setters fill the dialog fields before show builds a dimmed, cancelable dialog.
 * With no arguments, the fields hold drawable-id tables that getTintList searches. With the
 * account arguments, retryLoop runs requests against a snapshot of the account taken under the
 * lock. Each method casts the fields to its own role's types, so it needs an instance made by the
 * matching constructor, or it throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.ViewGroup
import android.view.WindowManager
import com.z94e.instantlink.R
import java.io.Serializable

open class AppDialogHelper {
    val host: Any                          // dialog context, account lock, or a drawable id list
    var controlIds: Any?                   // title text, account source, or ids tinted with colorControlNormal
    var highlightIds: Any?                 // text, account comparator, or a drawable id list
    var buttonText: Any?                   // positive button text, value comparator, or a drawable id list
    @JvmField
    var message: Any? = null               // dialog message, refresh action, or ids tinted with abc_tint_default
    @JvmField
    var listener: Any? = null              // button listener, failure action, or checkable button ids

    /**
     * Dialog role: title and negative text start empty and the positive label has a default, while
     * message and listener stay null until set.
     */
    constructor(context: Context) {
        host = context
        controlIds = ""
        highlightIds = ""
        buttonText = "确定"
    }

    // Drawable resource id lists used to pick tint colors.
    constructor() {
        host = intArrayOf(
            R.drawable.abc_textfield_search_default_mtrl_alpha,
            R.drawable.abc_textfield_default_mtrl_alpha,
            R.drawable.abc_ab_share_pack_mtrl_alpha,
        )
        controlIds = intArrayOf(
            R.drawable.abc_ic_commit_search_api_mtrl_alpha,
            R.drawable.abc_seekbar_tick_mark_material,
            R.drawable.abc_ic_menu_share_mtrl_alpha,
            R.drawable.abc_ic_menu_copy_mtrl_am_alpha,
            R.drawable.abc_ic_menu_cut_mtrl_alpha,
            R.drawable.abc_ic_menu_selectall_mtrl_alpha,
            R.drawable.abc_ic_menu_paste_mtrl_am_alpha,
        )
        highlightIds = intArrayOf(
            R.drawable.abc_textfield_activated_mtrl_alpha,
            R.drawable.abc_textfield_search_activated_mtrl_alpha,
            R.drawable.abc_cab_background_top_mtrl_alpha,
            R.drawable.abc_text_cursor_material,
            R.drawable.abc_text_select_handle_left_mtrl,
            R.drawable.abc_text_select_handle_middle_mtrl,
            R.drawable.abc_text_select_handle_right_mtrl,
        )
        buttonText = intArrayOf(
            R.drawable.abc_popup_background_mtrl_mult,
            R.drawable.abc_cab_background_internal_bg,
            R.drawable.abc_menu_hardkey_panel_mtrl_mult,
        )
        message = intArrayOf(
            R.drawable.abc_tab_indicator_material,
            R.drawable.abc_textfield_search_material,
        )
        listener = intArrayOf(
            R.drawable.abc_btn_check_material,
            R.drawable.abc_btn_radio_material,
            R.drawable.abc_btn_check_material_anim,
            R.drawable.abc_btn_radio_material_anim,
        )
    }

    // Setup for account-bound calls; [unusedLambda] and [options] are not stored.
    constructor(
        lock: SuspendLock,
        account: AccountSource,
        @Suppress("UNUSED_PARAMETER") unusedLambda: CoroutineLambda,
        accountComparator: ValueComparator,
        valueComparator: ValueComparator,
        @Suppress("UNUSED_PARAMETER") options: AccountOptions,
        refresher: RefreshAction,
        action: ActionRunnable,
    ) {
        // retryLoop and checkAccountUnchanged read these fields back through casts, so both need
        // an instance built here.
        host = lock
        controlIds = account
        highlightIds = accountComparator
        buttonText = valueComparator
        message = refresher
        this.listener = action
    }

    /**
     * Explicitly named drawables get a fixed or theme-derived list first. Any other id is searched
     * in the controlIds, message and listener tables in that order, and null means no tint. The
     * table casts need the no-argument constructor's instance.
     */
    fun getTintList(context: Context, i: Int): ColorStateList? {
        return when (i) {
            R.drawable.abc_edit_text_material ->
                ServiceLocator.colorStateList(context, R.color.abc_tint_edittext)
            R.drawable.abc_switch_track_mtrl_alpha ->
                ServiceLocator.colorStateList(context, R.color.abc_tint_switch_track)
            R.drawable.abc_switch_thumb_material -> {
                val thumbThemeTint = ThemeAttrs.themeColorStateList(context, R.attr.colorSwitchThumbNormal)
                // ColorStateList takes the first state set that matches, so disabled must come
                // before checked, and the default entry goes last.
                val stateList = Array(3) { IntArray(0) }
                val colors = IntArray(3)
                // A stateful theme tint supplies its own disabled and default colors. Otherwise
                // the disabled color is derived from the plain theme color.
                if (thumbThemeTint != null && thumbThemeTint.isStateful) {
                    stateList[0] = ThemeAttrs.disabledStates; colors[0] = thumbThemeTint.getColorForState(stateList[0], 0)
                    stateList[1] = ThemeAttrs.checkedStates; colors[1] = ThemeAttrs.themeColor(context, R.attr.colorControlActivated)
                    stateList[2] = ThemeAttrs.defaultStates; colors[2] = thumbThemeTint.defaultColor
                } else {
                    stateList[0] = ThemeAttrs.disabledStates; colors[0] = ThemeAttrs.disabledThemeColor(context, R.attr.colorSwitchThumbNormal)
                    stateList[1] = ThemeAttrs.checkedStates; colors[1] = ThemeAttrs.themeColor(context, R.attr.colorControlActivated)
                    stateList[2] = ThemeAttrs.defaultStates; colors[2] = ThemeAttrs.themeColor(context, R.attr.colorSwitchThumbNormal)
                }
                ColorStateList(stateList, colors)
            }
            R.drawable.abc_btn_default_mtrl_shape -> {
                val colorButtonNormal = ThemeAttrs.themeColor(context, R.attr.colorButtonNormal)
                buttonTintList(context, colorButtonNormal)
            }
            // Borderless buttons are transparent at rest, but their focused and pressed states
            // still use the highlight blend.
            R.drawable.abc_btn_borderless_material -> buttonTintList(context, Color.TRANSPARENT)
            R.drawable.abc_btn_colored_material -> {
                val colorAccent = ThemeAttrs.themeColor(context, R.attr.colorAccent)
                buttonTintList(context, colorAccent)
            }
            R.drawable.abc_spinner_mtrl_am_alpha,
            R.drawable.abc_spinner_textfield_background_material ->
                ServiceLocator.colorStateList(context, R.color.abc_tint_spinner)
            else -> when {
                // If an id sat in more than one table, the first table listed here would win.
                containsId(controlIds as IntArray, i) ->
                    ThemeAttrs.themeColorStateList(context, R.attr.colorControlNormal)
                containsId(message as IntArray, i) ->
                    ServiceLocator.colorStateList(context, R.color.abc_tint_default)
                containsId(listener as IntArray, i) ->
                    ServiceLocator.colorStateList(context, R.color.abc_tint_btn_checkable)
                i == R.drawable.abc_seekbar_thumb_material ->
                    ServiceLocator.colorStateList(context, R.color.abc_tint_seek_thumb)
                else -> null
            }
        }
    }

    // Runs [request] with the signed-in account. On session expiry the value is checked
    // (and refreshed when it still matches) under the lock, then the request is retried once.
    suspend fun retryLoop(onAccount: AccountObserver, request: AccountRequest): Any? {
        val action = listener as ActionRunnable
        val valueComparator = buttonText as ValueComparator
        val lock = host as SuspendLock
        // The account and the version stamp are read together under the lock, so the later checks
        // compare against one consistent snapshot. The lock is released before the request runs,
        // so the request itself does not hold it.
        lock.lock()
        val account: Any
        val version: Long
        try {
            // With no signed-in account, this throws before any request is made, and the finally
            // block still releases the lock.
            account = (controlIds as AccountSource).current()
                ?: throw IllegalStateException("请先登录后再继续")
            onAccount.accept(account)
            version = AccountState.version
        } finally {
            lock.unlock(null)
        }
        var current: Any? = account
        val result = try {
            request.execute(account)
        } catch (e: Exception) {
            // Only session expiry starts recovery; any other error propagates unchanged.
            if (e !is SessionExpiredException) throw e
            lock.lock()
            try {
                // checked is null when the account, the version or the highlightIds comparison no
                // longer match the snapshot; otherwise it is the current account.
                val checked = checkAccountUnchanged(this, version, account)
                // If checked still equals the account that was used, that account is refreshed and
                // the refreshed value is retried. Otherwise checked, which may be null, is retried
                // as is.
                current = if (valueComparator.same(checked, current) as Boolean) {
                    try {
                        (message as RefreshAction).refresh(checked)
                    } catch (refreshError: Exception) {
                        // An expired session during the refresh runs the failure action before the
                        // error is rethrown.
                        if (refreshError is SessionExpiredException) {
                            action.run()
                        }
                        throw refreshError
                    }
                } else {
                    checked
                }
            } finally {
                lock.unlock(null)
            }
            try {
                // There is only one retry; a second failure is never retried.
                request.execute(current)
            } catch (retryError: Exception) {
                if (retryError !is SessionExpiredException) throw retryError
                lock.lock()
                try {
                    // The failure action runs only when the account still matches what was
                    // retried, so a concurrent switch to another account does not trigger it.
                    if (valueComparator.same(checkAccountUnchanged(this, version, account), current) as Boolean) {
                        action.run()
                    }
                } finally {
                    lock.unlock(null)
                }
                throw retryError
            }
        }
        // After success, the account is checked again, but its return value is discarded; any
        // change is only logged and the result is still returned.
        lock.lock()
        try {
            checkAccountUnchanged(this, version, account)
        } finally {
            lock.unlock(null)
        }
        return result
    }

    fun setMessage(msg: String) {
        this.message = msg
    }

    /** The title is kept in controlIds. */
    fun setTitle(title: String) {
        this.controlIds = title
    }

    /** The second button's label, kept in highlightIds; empty shows no second button. */
    fun setNegative(text: String) {
        this.highlightIds = text
    }

    fun setPositiveButton(text: String, listener: DialogInterface.OnClickListener) {
        this.buttonText = text
        this.listener = listener
    }

    /**
     * Needs an instance built with the Context constructor.
     */
    fun show() {
        val context = host as Context
        val dialog = AppDialog(context, 0)
        dialog.setCancelable(true)

        val composeView = ComposeContainerView(context)
        composeView.setViewCompositionStrategy(CompositionStrategy.standard)
        // DialogBody receives this helper and the dialog, which gives the composed content access
        // to the stored title, message and buttons.
        val body = DialogBody(this, dialog, 1)
        composeView.setContent(ComposeContent(-1993126730, true, body))

        dialog.setContentView(composeView)
        // A transparent window background leaves all drawing to the composed content, behind which
        // the screen is dimmed at 40 percent.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.setDimAmount(0.4f)
        dialog.show()
        // Full width and content height are applied once the dialog is showing.
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        // Tint list for buttons: disabled, two highlight states, then the given color.
        @JvmStatic
        fun buttonTintList(context: Context, i: Int): ColorStateList {
            val states = Array(4) { IntArray(0) }
            val colors = IntArray(4)
            val colorControlHighlight = ThemeAttrs.themeColor(context, R.attr.colorControlHighlight)
            // The disabled color comes from colorButtonNormal, whatever i is.
            val normal = ThemeAttrs.disabledThemeColor(context, R.attr.colorButtonNormal)
            val focused = ThemeAttrs.focusedStates
            val pressed = ThemeAttrs.pressedStates
            val defaults = ThemeAttrs.defaultStates
            states[0] = ThemeAttrs.disabledStates; colors[0] = normal
            // Focused and pressed share the same composite of the highlight color with i.
            states[1] = focused; colors[1] = ColorBlender.composite(colorControlHighlight, i)
            states[2] = pressed; colors[2] = ColorBlender.composite(colorControlHighlight, i)
            states[3] = defaults; colors[3] = i
            return ColorStateList(states, colors)
        }

        @JvmStatic
        fun containsId(ids: IntArray, id: Int): Boolean {
            // Linear scan; an empty array returns false.
            for (item in ids) if (item == id) return true
            return false
        }

        @JvmStatic
        fun tintDrawable(drawable: Drawable, color: Int, mode: PorterDuff.Mode?) {
            // mutate keeps the filter off other drawables that share the same constant state; a
            // null mode falls back to the default mode.
            drawable.mutate().colorFilter =
                TintModes.filter(color, mode ?: TintModes.defaultMode)
        }

        // Builds the background, secondary progress and progress star layers at the given pixel size.
        @JvmStatic
        fun createRatingStars(loader: ResourceLoader, context: Context, sizeDimenRes: Int): LayerDrawable {
            val pixelSize = context.resources.getDimensionPixelSize(sizeDimenRes)
            val starBlackDrawable = loader.getDrawable(context, R.drawable.abc_star_black_48dp)
            val starHalfBlackDrawable = loader.getDrawable(context, R.drawable.abc_star_half_black_48dp)
            // Reuse incoming BitmapDrawable if its size already matches; else render to bitmap.
            val primary: BitmapDrawable
            val progress: BitmapDrawable
            // A full star is reused only when it is already a bitmap of exactly pixelSize square.
            // For example, a 48-pixel bitmap with pixelSize 36 is redrawn at 36.
            if (starBlackDrawable is BitmapDrawable && starBlackDrawable.intrinsicWidth == pixelSize &&
                starBlackDrawable.intrinsicHeight == pixelSize) {
                primary = starBlackDrawable
                progress = BitmapDrawable(primary.bitmap)
            } else {
                val bitmap = Bitmap.createBitmap(pixelSize, pixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                starBlackDrawable.setBounds(0, 0, pixelSize, pixelSize)
                starBlackDrawable.draw(canvas)
                primary = BitmapDrawable(bitmap)
                progress = BitmapDrawable(bitmap)
            }
            // Only the progress layer repeats horizontally, so wide bounds show a row of full
            // stars, while the background layer draws a single image.
            progress.setTileModeX(Shader.TileMode.REPEAT)
            // The half star gets the same size check and redraw as the full star.
            val secondaryDrawable = if (starHalfBlackDrawable is BitmapDrawable && starHalfBlackDrawable.intrinsicWidth == pixelSize &&
                starHalfBlackDrawable.intrinsicHeight == pixelSize) starHalfBlackDrawable else {
                val bitmap = Bitmap.createBitmap(pixelSize, pixelSize, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                starHalfBlackDrawable.setBounds(0, 0, pixelSize, pixelSize)
                starHalfBlackDrawable.draw(canvas)
                BitmapDrawable(bitmap)
            }
            // The layer order background, secondary progress and progress must match the ids
            // assigned next, because progress views look layers up by these ids.
            val layer = LayerDrawable(arrayOf<Drawable>(primary, secondaryDrawable, progress))
            layer.setId(0, android.R.id.background)
            layer.setId(1, android.R.id.secondaryProgress)
            layer.setId(2, android.R.id.progress)
            return layer
        }

        // Returns the current account if it is still the one captured at [version]; otherwise reports the change.
        @JvmStatic
        fun checkAccountUnchanged(helper: AppDialogHelper, version: Long, expected: Any?): Any? {
            val current = (helper.controlIds as AccountSource).current()
            // All three conditions must hold: an account exists, the version has not moved since
            // the snapshot, and the highlightIds comparator matches it to expected.
            if (current != null && AccountState.version == version &&
                (helper.highlightIds as ValueComparator).same(expected, current) as Boolean) {
                return current
            }
            // Any mismatch is only logged, and the caller receives null.
            Logger.i("登录账号已变化，请重试")
            return null
        }
    }
}
