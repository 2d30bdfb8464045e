/*
 * Carries one AccountInfo into the node tree. createNode builds an AccountNode with that account
 * and enabled set to true, and updateNode overwrites both fields on an existing node. equals
 * compares only the account, and hashCode mixes the account hash with a constant true, so two
 * elements with equal accounts count as the same.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AccountElement extends ModifierElement {
    public final AccountInfo account;

    public AccountElement(AccountInfo account) {
        this.account = account;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof AccountElement) && Intrinsics.areEqual(this.account, ((AccountElement) obj).account);
    }

    @Override
    public final ModifierNodeImpl createNode() {
        AccountNode node = new AccountNode();
        node.account = this.account;
        node.enabled = true;
        return node;
    }

    @Override
    public final void updateNode(ModifierNodeImpl modifierNodeImpl) {
        AccountNode accountNode = (AccountNode) modifierNodeImpl;
        accountNode.account = this.account;
        accountNode.enabled = true;
    }

    @Override
    public final int hashCode() {
        int combined = HashCodeUtils.combine(this.account.hashCode() * 31, 31, false);
        return Boolean.hashCode(true) + combined;
    }
}
