package unnamed

class FetchTask(
    private val kind: Int,
    private val owner: FetchOwner,
) {
    suspend operator fun invoke() {
        // Kind 0 loads the primary source; any other value fetches the secondary.
        when (kind) {
            0 -> owner.source.primary.load()
            else -> owner.source.secondary.fetch()
        }
    }
}
