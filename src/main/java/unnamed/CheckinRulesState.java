package unnamed;

/** Check-in rules state that DailyCheckInCard reads: loading is true while the rules load. */
public final class CheckinRulesState {
    public final boolean loading;

    public CheckinRulesState(boolean loading) {
        this.loading = loading;
    }
}
