// Stands in for the unidentified library owner that FetchTask.kt loads through (its source's primary
// and secondary parts); nothing in the app makes one.
package unnamed

class FetchOwner(@JvmField val source: Source) {
    class Source(@JvmField val primary: Part, @JvmField val secondary: Part)

    open class Part {
        open suspend fun load() {}

        open suspend fun fetch() {}
    }
}
