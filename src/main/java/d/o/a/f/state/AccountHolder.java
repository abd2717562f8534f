/*
 * Holds one MyAccount in a mutable field. getAccount returns whatever setAccount last stored, and
 * null before any set.
 */
package d.o.a.f.state;

import com.dradeza.zenbeza.bean.mywallet.MyAccount;

public class AccountHolder {

    public MyAccount account;

    public void setAccount(MyAccount account) {
        this.account = account;
    }

    public MyAccount getAccount() {
        return account;
    }
}
