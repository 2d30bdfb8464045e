// Stands in for an unidentified library type that ApkDownloadTask's kind 0 names; nothing in the app makes one.
package unnamed;

public final class FetchResult {
}
