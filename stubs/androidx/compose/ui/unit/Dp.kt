// Stands in for Compose ui-unit's Dp (not served): a density-independent length.
package androidx.compose.ui.unit

@JvmInline
value class Dp(val value: Float)
