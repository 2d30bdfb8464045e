package unnamed;

/** Check-in rules state that DailyCheckInCard reads: b is true while the rules are loading. */
public final class fr {
    public final boolean b;

    public fr(boolean b) {
        this.b = b;
    }
}
