/*
 * Tracks one pointer gesture for a scope along its orientation. Reusable state objects for the
 * hit, press and drag phases are created on first use and then overwritten, and currentState
 * points at the active one. startTracking creates the velocity estimator, records the first sample
 * and clears the delta window. onDrag needs that estimator: it adds samples, accumulates how far
 * the node itself moved, and emits the average of the last three large enough deltas. Positions
 * and deltas are longs packing x as float bits in the high 32 bits and y in the low 32.
 */
package unnamed;

public final class MotionTracker {
    /**
     * lastPosition is the scope's root position at the last onDrag or accepted start.
     */
    public final PointerScope scope; public long lastPosition;
    /**
     * history feeds the DragMath velocity samples; samples is a ring of at most three packed
     * deltas, whose index is the next slot to overwrite.
     */
    public final HistoryWindow history; public final HistoryWindow samples;
    /**
     * accumulatedOffset is how far the node has moved in root coordinates since startTracking.
     */
    public long accumulatedOffset; public TrackerState currentState;
    public ReleaseState releaseState; public VelocityEstimator velocityEstimator;
    public HitState hitState; public DragEvent dragEvent;
    public PressState pressState; public DelayState delayState;

    public MotionTracker(PointerScope scope) {
        this.scope = scope;
        // Unspecified position: both packed coordinates are NaN.
        this.lastPosition = 9205357640488583168L;
        HistoryWindow history = new HistoryWindow(); this.history = history; history.buffer = new FloatSamples();
        HistoryWindow samples = new HistoryWindow(); this.samples = samples; samples.buffer = new LongSamples();
        this.accumulatedOffset = 0L;
    }

    public static void beginDrag(MotionTracker tracker, Position position, long offset, long pendingOffset, int mask) {
        // Bit 4 of the mask selects the default pending offset.
        if ((mask & 4) != 0) { pendingOffset = 0L; }
        PointerScope scope = tracker.scope; DragEvent dragEvent = tracker.dragEvent;
        if (dragEvent == null) { dragEvent = new DragEvent(); dragEvent.pointer = null; dragEvent.offset = Long.MAX_VALUE; dragEvent.accepted = false; tracker.dragEvent = dragEvent; }
        dragEvent.pointer = position;
        dragEvent.offset = offset;
        DelayState delayState = tracker.delayState;
        Orientation orientation = scope.orientation;
        if (delayState == null) { tracker.delayState = new DelayState(orientation, 2); } else { delayState.orientation = orientation; delayState.pendingOffset = pendingOffset; }
        // The event is marked not accepted on every call and becomes the current state.
        dragEvent.accepted = false; tracker.currentState = dragEvent;
    }

    public final void reset() {
        HitState hitState = this.hitState;
        HitStatus status = HitStatus.NotInitialized;
        // Reuses one HitState, reset to NotInitialized and unhandled.
        if (hitState == null) { hitState = new HitState(); hitState.status = status; hitState.handled = false; this.hitState = hitState; }
        hitState.status = status;
        hitState.handled = false; this.currentState = hitState;
    }

    public final void beginPress(Position position, long offset, DelayState delayState) {
        PressState pressState = this.pressState;
        if (pressState == null) { pressState = new PressState(); pressState.pointer = null; pressState.offset = Long.MAX_VALUE; this.pressState = pressState; }
        pressState.pointer = position;
        // Starting a press clears any pending offset on the given delay state.
        pressState.offset = offset; delayState.pendingOffset = 0L;
        this.currentState = pressState;
    }

    public final VelocityEstimator requireVelocityEstimator() {
        VelocityEstimator estimator = this.velocityEstimator;
        if (estimator != null) { return estimator; }
        // Reached when startTracking has not yet run.
        ErrorReporting.illegalState("Velocity Tracker not initialized.");
        return null;
    }

    public final void onDrag(Position position, PointerInput input, long delta) {
        PointerScope scope = this.scope;
        long current = NodeUtils.coordinatesOf(scope).toRoot(0L);
        // Skips the first call, when no position has been recorded, and calls where the node has
        // not moved.
        if (!OffsetMath.equal(this.lastPosition, 9205357640488583168L) && !OffsetMath.equal(current, this.lastPosition)) {
            long moved = OffsetMath.minus(current, this.lastPosition);
            this.accumulatedOffset = OffsetMath.plus(this.accumulatedOffset, moved);
        }
        this.lastPosition = current;
        Orientation orientation = scope.orientation;
        DragThreshold threshold = DragThresholds.standard;
        // Only moves larger than 2.0 on the orientation's axis are sampled, using the low 32 bits
        // for vertical and the high 32 for horizontal; e.g. a vertical delta with y 1.5 emits
        // nothing.
        if (Math.abs(Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? delta & 0xffffffffL : delta >> 32))) > 2.0F) {
            DragMath.addSample(requireVelocityEstimator(), position, scope.orientation, input, this.history, this.accumulatedOffset);

            HistoryWindow samples = this.samples;
            LongSamples buffer = (LongSamples) samples.buffer;
            int size = buffer.size;
            // Keep the last three deltas in a ring buffer.
            if (size == 3) {
                int slot = samples.index;
                samples.index = slot + 1;
                if (slot < 0 || slot >= size) { IndexErrors.throwIndexOutOfBounds("Index must be between 0 and size"); return; }
                long[] values = buffer.values;
                long previous = values[slot];
                values[slot] = delta;
            } else {
                // Until the ring is full, deltas are appended and index stays at the oldest slot,
                // 0.
                buffer.add(delta);
            }
            int nextSlot = samples.index;
            int j = 0;
            // Wraps the next overwrite slot back to 0 after the third.
            if (nextSlot == 3) { samples.index = 0; }
            long[] xValues = buffer.values;
            int xCount = buffer.size;
            float sumY = 0.0F;
            float sumX = 0.0F;
            for (int i = 0; i < xCount; i++) { sumX += Float.intBitsToFloat((int) (xValues[i] >> 32)); }
            int count = buffer.size;
            // Averages x and y over the buffered deltas; e.g. x deltas of 3, 6 and 9 give 6.
            float averageX = sumX / count;
            long[] yValues = buffer.values;
            for (; j < count; j++) { sumY += Float.intBitsToFloat((int) (yValues[j] & 0xffffffffL)); }
            float averageY = sumY / buffer.size;
            long packed = (long) Float.floatToRawIntBits(averageX) << 32 | Float.floatToRawIntBits(averageY) & 0xffffffffL;
            scope.emit(new VelocityUpdate(packed, true));
        }
    }

    public final void startTracking(Position previous, Position current, PointerInput input, long offset) {
        // Creates the estimator on first use and keeps it for later gestures.
        if (this.velocityEstimator == null) { this.velocityEstimator = new VelocityEstimator(); }
        this.accumulatedOffset = 0L;
        VelocityEstimator estimator = this.requireVelocityEstimator();
        PointerScope scope = this.scope;
        DragMath.addSample(estimator, previous, scope.orientation, input, this.history, this.accumulatedOffset);
        // posDiff is the current position along the orientation minus the given offset.
        long posDiff = OffsetMath.minus(DragMath.positionOf(current, scope.orientation, input), offset);
        // Only when the drag filter accepts are the start position recorded and FlingStart
        // emitted; otherwise lastPosition keeps its old value.
        if ((Boolean) scope.dragFilter.apply(new DragStartCheck(1))) {
            this.lastPosition = NodeUtils.coordinatesOf(scope).toRoot(0L);
            scope.emit(new FlingStart(posDiff));
        }
        // Clears the delta ring so the averages start fresh for this gesture.
        HistoryWindow samples = this.samples;
        samples.index = 0;
        ((LongSamples) samples.buffer).size = 0;
    }
}
