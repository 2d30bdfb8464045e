/*
 * Packs a pointer offset into a Long, x in high bits, y in low bits.
 */
package unnamed

suspend fun pointerOffset(controller: GestureController, x: Float, y: Float) {
    val packed = ((x.toRawBits().toLong() and 4294967295L) shl 32) or (y.toRawBits().toLong() and 4294967295L)
    PointerRegistry.applyOffset(controller.target, packed)
}
