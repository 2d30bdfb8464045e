package unnamed;

/** {@link z1} under the name AccountPage builds it with. */
public final class PageState extends z1 {
    public PageState(String page, AccountKey accountKey, CachedAuth cachedAuth, String status, String inviteJson,
            String friendCode, Boolean bound, String inviteStatus, boolean inviteBusy, String checkinJson,
            boolean checkinForced, boolean checkinLoading, String checkinStatus) {
        super(page, accountKey, cachedAuth, status, inviteJson, friendCode, bound, inviteStatus, inviteBusy, checkinJson,
                checkinForced, checkinLoading, checkinStatus);
    }
}
