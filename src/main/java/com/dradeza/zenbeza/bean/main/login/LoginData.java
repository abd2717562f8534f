/*
 * Holds the signed-in user's profile and token, plus static helpers for the login lifecycle.
 * saveLoginData puts a LoginData into the app instance, writes it as JSON into the account
 * preference and binds a push alias and tag. loginOut reads phone and role back, unbinds them,
 * clears memory and preferences, and opens LoginActivity. jpushBind sends an alias request and
 * then a tag request through PushManager, gated by the static isSetJPush flag, which each passing
 * call clears and loginOut sets again.
 */
package com.dradeza.zenbeza.bean.main.login;

import android.text.TextUtils;

import com.dradeza.zenbeza.app.ZenbeZaApp;
import com.dradeza.zenbeza.ui.main.Activity.LoginActivity;

import app.push.PushManager;
import app.util.JsonUtils;
import app.util.NLog;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class LoginData implements Serializable {

    public String headImg;
    public int id;
    public String inviteCode;
    public int inviteNum;
    public int isSay;
    public int isValid;
    /**
     * isWithdraw is held as a double, not a boolean or int, despite its is prefix.
     */
    public double isWithdraw;
    public int jfNum;
    public String nickName;
    public int partnerId;
    public String phone;
    public double remainMoney;

    public int role;
    public String roleName;
    public int sex;
    public int sourceType;
    public int surplusInviteNum;
    public String token;
    public long vipEndTime;
    public String wxNickName;
    public String wxUid;

    public String getHeadImg() {
        return headImg;
    }

    public int getId() {
        return id;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getInviteNum() {
        return inviteNum;
    }

    public int getIsSay() {
        return isSay;
    }

    public int getIsValid() {
        return isValid;
    }

    public double getIsWithdraw() {
        return isWithdraw;
    }

    public int getJfNum() {
        return jfNum;
    }

    public String getNickName() {
        return nickName;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public String getPhone() {
        return phone;
    }

    public double getRemainMoney() {
        return remainMoney;
    }

    public int getRole() {
        return role;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getSex() {
        return sex;
    }

    public int getSourceType() {
        return sourceType;
    }

    public int getSurplusInviteNum() {
        return surplusInviteNum;
    }

    public String getToken() {
        return token;
    }

    public long getVipEndTime() {
        return vipEndTime;
    }

    public String getWxNickName() {
        return wxNickName;
    }

    public String getWxUid() {
        return wxUid;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteNum(int inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setIsSay(int isSay) {
        this.isSay = isSay;
    }

    public void setIsValid(int isValid) {
        this.isValid = isValid;
    }

    public void setIsWithdraw(double isWithdraw) {
        this.isWithdraw = isWithdraw;
    }

    public void setJfNum(int jfNum) {
        this.jfNum = jfNum;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemainMoney(double remainMoney) {
        this.remainMoney = remainMoney;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setSurplusInviteNum(int surplusInviteNum) {
        this.surplusInviteNum = surplusInviteNum;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setVipEndTime(long vipEndTime) {
        this.vipEndTime = vipEndTime;
    }

    public void setWxNickName(String wxNickName) {
        this.wxNickName = wxNickName;
    }

    public void setWxUid(String wxUid) {
        this.wxUid = wxUid;
    }




    @Override
    public String toString() {
        // Prints most fields, token and phone included, but leaves out inviteNum,
        // surplusInviteNum, roleName and vipEndTime.
        return "LoginData{" +
                "headImg='" + headImg + '\'' +
                ", id=" + id +
                ", inviteCode='" + inviteCode + '\'' +
                ", isSay=" + isSay +
                ", isValid=" + isValid +
                ", isWithdraw=" + isWithdraw +
                ", jfNum=" + jfNum +
                ", nickName='" + nickName + '\'' +
                ", partnerId=" + partnerId +
                ", phone='" + phone + '\'' +
                ", remainMoney=" + remainMoney +
                ", role=" + role +
                ", sex=" + sex +
                ", sourceType=" + sourceType +
                ", token='" + token + '\'' +
                ", wxNickName='" + wxNickName + '\'' +
                ", wxUid='" + wxUid + '\'' +
                '}';
    }

    // 静态信息
    /**
     * jpush 是否被设置 手动
     */
    public static boolean isSetJPush = true;


    /**
     * 通过phone和role，绑定jpush别名和标签
     */
    public static void jpushBind(String alias,int tag,boolean isBind){
        // The flag is static and shared across the process. The first call that finds it true
        // proceeds and clears it at once, so any later call returns without sending anything until
        // the flag is set true again.
        if (isSetJPush) {
            isSetJPush = false;


            // The alias request goes first; isBind chooses action 2 or 3, and isAlias marks the
            // request as an alias rather than a tag.
            PushManager.PushParams alias_params = new PushManager.PushParams();
            if (isBind) {
                alias_params.action = 2;// 设置别名
            } else {
                alias_params.action = 3;// 删除别名
            }
            alias_params.alias = alias;// 别名  eg:电话号
            alias_params.isAlias = true;// true 别名 false 标签
            // The cast keeps only the low 32 bits of the millisecond clock, so the value wraps and
            // can be negative; the same number is passed to both send calls.
            int sequence = (int) System.currentTimeMillis();
            PushManager.getInstance().send(ZenbeZaApp.getInstance(), sequence, alias_params);


            // The tag request mirrors the alias one: its action comes from the same isBind flag,
            // and the int tag is turned into text, so a role of 3 becomes the one-element set
            // {"3"}.
            PushManager.PushParams tag_params = new PushManager.PushParams();
            if (!isBind) {
                tag_params.action = 3;// 删除标签
            } else {
                tag_params.action = 2;// 设置标签
            }
            Set<String> tag_Set = new HashSet<>();
            tag_Set.add(String.valueOf(tag));// tag标签
            tag_params.tags = tag_Set;
            alias_params.isAlias = false;



            // Sent after the alias request, with the same sequence value.
            PushManager.getInstance().send(ZenbeZaApp.getInstance(), sequence, tag_params);
        }
    }


    /**
     * 登录成功存储数据
     *
     * @param loginData
     */
    public static void saveLoginData(LoginData loginData) {
        if (!TextUtils.isEmpty(String.valueOf(loginData.getId()))) {
            NLog.d("登录信息->" + loginData.getId());
            // The in-memory login data is set before the stored copy is written, so code reading
            // getLoginData sees the new user before preferences are updated.
            ZenbeZaApp.getInstance().setLoginData(loginData);

            // The whole object, token included, is turned into JSON and stored as the account
            // string; loginOut later replaces it with an empty string.
            String json = JsonUtils.toJson(loginData);
            ZenbeZaApp.getAppComponent().getPrefComponent().setAccount(json);



            // Binds only while isSetJPush is still true. loginOut sets the flag true again, so a
            // later login in the same process binds too.
            jpushBind(loginData.getPhone(),loginData.getRole(),true);

        }
    }



    /**
     * 登出
     */
    public static void loginOut() {
        // Phone and role are read before the login data is cleared below, because the unbind needs
        // them; if getLoginData returns null here, these calls throw NullPointerException and
        // nothing is cleared.
        String phone = ZenbeZaApp.getInstance().getLoginData().getPhone();
        int tag = ZenbeZaApp.getInstance().getLoginData().getRole();

        // Forcing the flag true lets the unbind pass the gate even though the bind at login
        // cleared it.
        isSetJPush = true;
        jpushBind(phone,tag,false);
        // Reopens the gate again so the next login in this process can bind.
        isSetJPush = true;


        // In-memory data is cleared before the stored account string is emptied, and only then is
        // the login screen started with the application context.
        ZenbeZaApp.getInstance().setLoginData(null);
        ZenbeZaApp.getAppComponent().getPrefComponent().setAccount("");
        LoginActivity.startClearTop(ZenbeZaApp.getInstance());
    }

}
