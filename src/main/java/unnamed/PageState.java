/*
 * An immutable snapshot of what an account page shows, compared by value so that a new state equal
 * to the old one means nothing visible changed. Every field takes part in both equals and
 * hashCode. A field added to hashCode but not to equals would let equal states hash differently. A
 * field added to neither would hide its changes from anything that skips equal states.
 */
package unnamed;

import java.util.Objects;

/**
 * What an account page shows: page name, account, trial status, status line, invite JSON, friend
 * code draft, bound flag, invite line, invite busy, check-in JSON, check-in forced, loading and
 * status. Equal values mean nothing visible changed.
 */
public final class PageState {
    public final String page;
    public final AccountKey accountKey;
    public final CachedAuth cachedAuth;
    public final String status;
    public final String inviteJson;
    public final String friendCode;
    /**
     * A boxed Boolean, so null is a third value besides true and false, and null equals only null.
     */
    public final Boolean bound;
    public final String inviteStatus;
    /**
     * The primitive flags are compared with == in equals.
     */
    public final boolean inviteBusy;
    public final String checkinJson;
    public final boolean checkinForced;
    public final boolean checkinLoading;
    public final String checkinStatus;

    public PageState(String page, AccountKey accountKey, CachedAuth cachedAuth, String status, String inviteJson,
            String friendCode, Boolean bound, String inviteStatus, boolean inviteBusy, String checkinJson,
            boolean checkinForced, boolean checkinLoading, String checkinStatus) {
        this.page = page;
        this.accountKey = accountKey;
        this.cachedAuth = cachedAuth;
        this.status = status;
        this.inviteJson = inviteJson;
        this.friendCode = friendCode;
        this.bound = bound;
        this.inviteStatus = inviteStatus;
        this.inviteBusy = inviteBusy;
        this.checkinJson = checkinJson;
        this.checkinForced = checkinForced;
        this.checkinLoading = checkinLoading;
        this.checkinStatus = checkinStatus;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check;
        // because the class is final, no subclass can make equals asymmetric.
        if (!(o instanceof PageState)) return false;
        PageState s = (PageState) o;
        // Objects.equals treats two nulls as equal, so unset reference fields match each other.
        return Objects.equals(page, s.page) && Objects.equals(accountKey, s.accountKey)
                && Objects.equals(cachedAuth, s.cachedAuth) && Objects.equals(status, s.status)
                && Objects.equals(inviteJson, s.inviteJson) && Objects.equals(friendCode, s.friendCode)
                && Objects.equals(bound, s.bound) && Objects.equals(inviteStatus, s.inviteStatus)
                && inviteBusy == s.inviteBusy && Objects.equals(checkinJson, s.checkinJson)
                && checkinForced == s.checkinForced && checkinLoading == s.checkinLoading
                && Objects.equals(checkinStatus, s.checkinStatus);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the primitive flags and counts null fields as 0, using the same
        // fields as equals.
        return Objects.hash(page, accountKey, cachedAuth, status, inviteJson, friendCode, bound, inviteStatus, inviteBusy,
                checkinJson, checkinForced, checkinLoading, checkinStatus);
    }
}
