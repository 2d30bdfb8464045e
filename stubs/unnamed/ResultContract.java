// Stand-in for AndroidX activity's ActivityResultContracts, merged under one class by kind:
// 1 RequestPermission (input a permission name, result Boolean granted),
// 2 StartActivityForResult (input an Intent, result an ActivityResult).
package unnamed;

import android.content.Intent;

public class ResultContract {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    public final boolean isPermissionRequest() {
        return kind == 1;
    }

    public Intent createIntent(Object input) {
        return (Intent) input;
    }

    public Object parseResult(int resultCode, Intent data) {
        return new ActivityResult(resultCode, data);
    }

    public Object parsePermissionResult(int[] grantResults) {
        return grantResults.length > 0 && grantResults[0] == 0;
    }
}
