package unnamed;

/** The server's progress in revoking a deleted device, with the text the device page shows. */
public enum RevocationStatus {
    APPLIED("服务器已撤销该设备的授权"),
    PENDING("服务器正在撤销该设备的授权"),
    FAILED("服务器撤销该设备的授权失败，请稍后重试"),
    UNKNOWN("暂时无法确认撤销状态");

    public final String message;

    RevocationStatus(String message) {
        this.message = message;
    }
}
