// Stands in for Compose UI's pointer input scopes and PointerInputChange (Compose UI for Android is not
// served); only the names that StartupTaskCoroutine.kt uses.
package androidx.compose.ui.input.pointer

interface PointerInputScope

interface AwaitPointerEventScope

class PointerInputChange
