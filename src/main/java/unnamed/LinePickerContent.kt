/*
 * Builds the line picker's Compose content from the dialog's state values: a summary, a search
 * field whose edits store the query and re-filter, a refresh action, then either the status
 * message when there are no lines or a lazy list with one row per line.
 */
package unnamed

/** The line picker's content: summary, search field, refresh, then the lines with their status. */
class LinePickerContent(private val dialog: LinePickerDialogFragment, private val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(c: Any?, changed: Any?): Any? {
        val composer = c as rm0
        text(composer, dialog.summaryText.value as String, re1.a)
        SearchField.b(dialog.query, { query: String ->
            dialog.queryState.value = query
            dialog.applyFilter(query)
        }, composer)
        // Refresh is disabled and relabelled while either a refresh or a load is running.
        val refreshing = dialog.refreshingState.value as Boolean || dialog.loadingState.value as Boolean
        text(composer, if (refreshing) "检测中…" else "刷新", NodeStyle.Click(!refreshing, { dialog.reload(true) }))
        @Suppress("UNCHECKED_CAST")
        val items = dialog.lines.value as List<LineItem>
        if (items.isEmpty()) {
            composer.W(1)
            text(composer, dialog.statusMessage.value as String, re1.a)
            composer.p(false)
            return kotlin.Unit
        }
        composer.W(2)
        // Rows are keyed by node id, so a row stays tied to its line when filtering or sorting
        // reorders the list.
        fv.k(0, 0, null, null, null, null, { scope: LazyListScope ->
            scope.items(items.size, { i: Int -> items[i].node.id }, null) { _: Any?, i: Int, rc: rm0, _: Int ->
                val item = items[i]
                // The selected line gets a check-mark prefix, and only available lines respond to
                // taps by picking the line.
                text(rc, (if (item.selected) "✓ " else "") + item.node.name + " · " + item.node.address + " · " + item.status,
                    NodeStyle.Click(item.node.available, { dialog.pickLine(item.node) }))
            }
            kotlin.Unit
        }, composer, null, null, null, false)
        composer.p(false)
        return kotlin.Unit
    }

    private fun text(composer: rm0, value: String, modifier: ue1) =
        MaterialText.b(value, modifier, Colors.UNSPECIFIED, 0L, null, null, 0L, 0L, 0, true, Int.MAX_VALUE, 1, null, composer, 0, 0, 0)
}
