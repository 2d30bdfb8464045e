// Stands in for Compose ui-geometry's Offset (not served).
package androidx.compose.ui.geometry

class Offset
