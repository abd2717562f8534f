/*
 * Holds one invite code string in the field inviteCoe, read and written through its single
 * accessor pair.
 */
package com.dradeza.zenbeza.bean.main.login;

import java.io.Serializable;

public class InviteCodeData implements Serializable {

    public String inviteCoe;

    public String getInviteCoe() {
        return inviteCoe;
    }

    public void setInviteCoe(String inviteCoe) {
        this.inviteCoe = inviteCoe;
    }

}
