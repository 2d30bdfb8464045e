/*
 * Handles a string command from the account page, branching on the kind fixed at construction;
 * every branch acts on the same AccountPage and returns Unit. Kind 0 serves refresh, logout and
 * page switches, kind 1 opens the update or add activity or switches page, kind 2 stores a
 * friend-code draft, kind 3 copies the string to the clipboard, and any other kind shares it
 * through a send chooser.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.widget.Toast;

import com.wireguard.android.activity.ManagedAddActivity;
import com.wireguard.android.activity.ManagedUpdateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ManagedActionHandler implements Function1 {
    public final int kind;
    public final AccountPage page;

    public ManagedActionHandler(AccountPage accountPage, int i) {
        this.kind = i;
        this.page = accountPage;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        AccountPage accountPage = this.page;
        String str = (String) obj;
        switch (i) {
            case 0:
                // getClass throws NullPointerException on a null command, so each kind requires a
                // non-null string.
                str.getClass();
                if (str.equals("refresh")) {
                    accountPage.load(true);
                } else if (str.equals("logout")) {
                    // While the page is busy, logout does nothing.
                    if (!accountPage.busy) {
                        ConfirmDialog dialog = new ConfirmDialog(accountPage);
                        dialog.setTitle("\u9000\u51fa\u5f53\u524d\u8d26\u53f7\uff1f");
                        dialog.message = "\u5c06\u65ad\u5f00\u6b64\u8d26\u53f7\u7684 VPN \u5e76\u6e05\u9664\u672c\u673a\u767b\u5f55\u72b6\u6001\u3002\u81ea\u52a8\u9a8c\u8bc1\u5c06\u6682\u505c\uff1b\u70b9\u51fb\u6062\u590d\u81ea\u52a8\u767b\u5f55\u53ef\u6062\u590d\u3002\u4e0d\u4f1a\u5220\u9664\u670d\u52a1\u7aef\u6388\u6743\u3002";
                        dialog.setNegative("\u53d6\u6d88");
                        // Confirming runs AccountCallback with kind 2 on this page; the negative
                        // button gets only a label.
                        dialog.setPositive("\u9000\u51fa", new AccountCallback(2, accountPage));
                        dialog.show();
                    }
                } else {
                    // Any command besides refresh and logout is passed to switchPage.
                    accountPage.switchPage(str);
                }
                return unit;
            case 1:
                str.getClass();
                if (str.equals("update")) {
                    accountPage.startActivity(new Intent(accountPage, ManagedUpdateActivity.class));
                } else if (str.equals("login")) {
                    accountPage.startActivity(new Intent(accountPage, ManagedAddActivity.class));
                } else {
                    accountPage.switchPage(str);
                }
                return unit;
            case 2:
                str.getClass();
                accountPage.friendCodeDraft = str;
                // The draft is stored first, then the current page is shown again.
                accountPage.showPage(accountPage.currentPage);
                return unit;
            case 3:
                str.getClass();
                Object systemService = accountPage.getSystemService("clipboard");
                // Throws before the cast if getSystemService returned null.
                systemService.getClass();
                ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("\u597d\u53cb\u7801", str));
                Toast.makeText(accountPage, "好友码已复制", Toast.LENGTH_SHORT).show();
                return unit;
            default:
                str.getClass();
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", "打开 秒链，在自动注册后 24 小时内进入「我的 → 输入好友邀请码」填写我的好友码：".concat(str));
                // The command is appended to the fixed message and offered through a chooser
                // titled by the given text.
                accountPage.startActivity(Intent.createChooser(intent, "邀请好友"));
                return unit;
        }
    }
}
