/*
 * Caches one TextClassifier result for the latest text and range and turns it into context-menu
 * entries. classifyText resolves the classifier lazily on workContext; classifyTextSuspend checks
 * the cache under the mutex, classifies outside it and stores the result under the mutex again.
 * addActionItems only tries the mutex, so building a menu never waits on a classification in
 * progress. A menu shows classification entries only if classifyText has already finished for the
 * same text and range.
 */
package unnamed

import android.content.Context
import android.os.LocaleList
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassificationManager
import android.view.textclassifier.TextClassifier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

class TextClassificationHelper(private val workContext: CoroutineContext, private val context: Context, private val settings: SettingsStore, private val localeSettings: LocaleSettings?) : TextClassificationSource {
    /**
     * Fetched from TextClassificationManager on the first classifyText call and reused afterwards.
     */
    var textClassifier: TextClassifier? = null
    /**
     * Shared by every ClassificationMenuItem this helper creates.
     */
    private val lock = Any()
    /**
     * Guards cacheState reads and writes only; it is never held while the classifier runs.
     */
    private val mutex = Mutex(false)
    private val cacheState: CacheState = SnapshotFactory.stateOf(null)

    companion object {
        suspend fun classifyTextSuspend(helper: TextClassificationHelper, text: CharSequence, range: Long, textClassifier: TextClassifier) {
            val cacheRef = helper.cacheState
            val mutex = helper.mutex
            mutex.lock()
            val hit = try {
                val cached = cacheRef.value as CachedClassification?
                cached != null && TextRanges.isSame(range, cached.range) && text == cached.text
            } finally {
                mutex.unlock()
            }
            // A cache hit for the same range and equal text skips classification entirely.
            if (hit) return

            val request = TextClassification.Request.Builder(text, TextRanges.start(range), TextRanges.end(range))
                .setDefaultLocales(helper.getDefaultLocales())
                .build()

            // Called outside the mutex, so a slow classification does not block addActionItems;
            // the later store overwrites any earlier one.
            val classification = textClassifier.classifyText(request)
            mutex.lock()
            try {
                cacheRef.value = CachedClassification(text, range, classification)
            } finally {
                mutex.unlock()
            }
        }
    }

    fun addActionItems(builder: TextContextMenuBuilder, text: CharSequence, range: Long, callback: Function1<in TextContextMenuBuilder, *>) {
        var result: TextClassification? = null

        // Read the cached classification only if the lock is free, without waiting
        val acquired = mutex.tryLock()
        // If the mutex is busy, result stays null and the menu gets only the callback's entries.
        if (acquired) {
            val cached = cacheState.value as CachedClassification?
            result = if (cached != null && TextRanges.isSame(range, cached.range) && text == cached.text) {
                cached.classification
            } else null
            mutex.unlock()
        }

        if (result == null) {
            callback.invoke(builder)
            return
        }

        val classification = result
        val actions = classification.actions
        val hasActions = actions as Collection<*>
        // With actions, index 0 becomes the primary entry; otherwise a single entry with index -1
        // is added only when an icon or label exists together with an intent or click listener.
        if (!hasActions.isEmpty()) {
            val item = ClassificationMenuItem(lock, classification, 0)
            builder.entries.add(item)
        } else {
            val icon = classification.icon
            val label = classification.label
            val hasTitle = icon != null || !TextUtils.isEmpty(label)
            val intent = classification.intent
            val hasIntent = intent != null || classification.onClickListener != null
            if (hasTitle && hasIntent) {
                val item = ClassificationMenuItem(lock, classification, -1)
                builder.entries.add(item)
            }
        }

        // Runs between the primary entry and the remaining ones, so the callback's entries sit
        // after the primary action.
        callback.invoke(builder)

        // Add the remaining actions after the primary one
        val allActions = classification.actions
        var index = 0
        while (index < allActions.size) {
            val action = allActions[index]
            // Index 0 is skipped because it was already added as the primary entry; with no
            // actions, the loop adds nothing.
            if (index > 0) {
                val item = ClassificationMenuItem(lock, classification, index)
                builder.entries.add(item)
            }
            index++
        }
    }

    fun getDefaultLocales(): LocaleList {
        // Configured locales are all passed; without settings, only the first platform locale is
        // used.
        if (localeSettings != null) {
            val allLocales = localeSettings.localeList.map { it.locale }
            return LocaleList(*allLocales.toTypedArray())
        }
        val first = PlatformLocale.delegate.current().localeList[0]
        return LocaleList(first.locale)
    }

    suspend fun classifyText(text: CharSequence, range: Long) {
        // Empty text or a collapsed range returns without classifying or touching the cache.
        if (text.length == 0 || TextRanges.isCollapsed(range)) return

        withContext(workContext) {
            val classifier = textClassifier
                ?: context.getSystemService(TextClassificationManager::class.java)!!.textClassifier.also { textClassifier = it }
            classifyTextSuspend(this@TextClassificationHelper, text, range, classifier)
        }
    }
}
