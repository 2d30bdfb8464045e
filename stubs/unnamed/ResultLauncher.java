// Stand-in for AndroidX activity's ActivityResultLauncher: launch hands the input to the activity
// that registered it, which routes the answer back to the callback.
package unnamed;

public class ResultLauncher {
    public final HostActivity activity;
    public final int requestCode;
    public final ResultCallback callback;
    public final ResultContract contract;

    public ResultLauncher(HostActivity activity, int requestCode, ResultCallback callback, ResultContract contract) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.callback = callback;
        this.contract = contract;
    }

    public final void launch(Object input) {
        activity.launchForResult(this, input);
    }
}
