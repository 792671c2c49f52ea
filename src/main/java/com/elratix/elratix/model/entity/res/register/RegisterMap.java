/*
 * Collects registration form input in one process-wide instance. Each value is kept in a field for
 * validation and also in regMap under its request key, with null stored as an empty string.
 * Callers fill values through the put methods, call check() to validate, then send getRegMap().
 * Because the same instance outlives any one form, clear() drops earlier input. Validation
 * failures are shown to the user as a short toast rather than returned.
 */
package com.elratix.elratix.model.entity.res.register;

import com.elratix.elratix.utils.ToastUtils;
import com.elratix.elratix.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

public class RegisterMap {
    private Map<String,String> regMap=null;
    private String mobile;
    private String introducerId;
    private String introducerName;
    private String newPwd;
    private String checkPwd;
    private static RegisterMap instance;
    private String code;
    private String name;
    private String sex;
    private String introducerPhone;
    /**
     * Returns the one shared instance and creates it on the first call, so every caller reads and
     * writes the same fields and map.
     */
    public static RegisterMap getInstance(){
        if(instance==null){
            instance=new RegisterMap();
        }
        return instance;
    }
    private RegisterMap() {
        if(regMap==null){
            regMap=new HashMap<>();
        }
    }
    /**
     * Each put method updates both the field read by check() and the matching map entry. Map keys
     * differ in case, for example "mobile" and "IntroducerId".
     */
    public void putMobile(String mobile){
        this.mobile=mobile;
        regMap.put("mobile", StringUtils.nullToEmpty(mobile));
    }
    public void putSex(String sex){
        this.sex=sex;
        regMap.put("sex", StringUtils.nullToEmpty(sex));
    }
    public void putRealName(String realName){
        this.name=realName;
        regMap.put("realname", StringUtils.nullToEmpty(realName));
    }

    public void putNewPwd(String newPwd){
        this.newPwd=newPwd;
        regMap.put("newPwd", StringUtils.nullToEmpty(newPwd));
    }

    public void putCheckPwd(String checkPwd){
        this.checkPwd=checkPwd;
        regMap.put("checkPwd", StringUtils.nullToEmpty(checkPwd));
    }

    public void putIntroducerId(String introducerId){
        this.introducerId=introducerId;
        regMap.put("IntroducerId", StringUtils.nullToEmpty(introducerId));
    }

    public void putIntroducerName(String introducerName){
        this.introducerName=introducerName;
        regMap.put("IntroducerName", StringUtils.nullToEmpty(introducerName));
    }
    public void putIntroducerPhone(String introducerName){
        this.introducerPhone=introducerName;
        regMap.put("IntroducerPhone", StringUtils.nullToEmpty(introducerName));
    }


    public void putCode(String code){
        this.code=code;
        regMap.put("code", StringUtils.nullToEmpty(code));
    }
    /**
     * The validation helpers share one convention: true means the value failed and a toast has
     * been shown, false means it passed.
     */
    private boolean getMobile(){
        if(!StringUtils.isNotEmpty(mobile)){
            ToastUtils.showShort("手机号不能为空！");
            return true;
        } else if (!StringUtils.isMobile(mobile)) {
            ToastUtils.showShort("请输入正确的手机号！");
            return true;
        }
        return false;
    }
    private boolean getName(){
        if(!StringUtils.isNotEmpty(name)){
            ToastUtils.showShort("姓名不能为空！");
            return true;
        } else if (!name.matches("[\\u4e00-\\u9fa5]+")) {
            ToastUtils.showShort("仅支持中文汉字！");
            return true;
        }
        return false;
    }
    private boolean getNewPwd(){
        if(!StringUtils.isNotEmpty(newPwd)){
            ToastUtils.showShort("密码不能为空！");
            return true;
        }
        return false;
    }
    private boolean getCheckPwd(){
        if(!StringUtils.isNotEmpty(checkPwd)){
            ToastUtils.showShort("密码不能为空！");
            return true;
        }
        return false;
    }
    private boolean pwdEquals(){
        // newPwd is non-null here because check() runs getNewPwd first. A null checkPwd compares
        // unequal and is caught even earlier by getCheckPwd.
        if(!newPwd.equals(checkPwd)){
            ToastUtils.showShort("注册密码和确认密码不一致！");
            return true;
        }
        return false;
    }
    private boolean pwdsize(){
        // Rejects passwords shorter than 6 characters. For example, length 5 fails and length 6
        // passes.
        if(newPwd.length()<6){
            ToastUtils.showShort("密码最小长度为6");
            return true;
        }
        return false;
    }
    private boolean getCode(){
        if(!StringUtils.isNotEmpty(code)){
            ToastUtils.showShort("短信验证码不能为空！");
            return true;
        }
        return false;
    }
    //推荐人手机号不能相同
    private boolean checkPhone(){
        // mobile is non-null here because getMobile runs first in check(). A null introducerPhone
        // simply compares unequal.
        if(mobile.equals(introducerPhone)){
            ToastUtils.showShort("注册手机号不能与推荐人手机号相同！");
            return true;
        }
        return false;
    }
    public boolean check(){
        // Runs the checks in this order and stops at the first failure because of ||, so at most
        // one toast appears. Returns true when the input is invalid. The mobile format and the
        // clash with the introducer phone are reported before the code, name and password checks.
        return getMobile()
                ||checkPhone()
                ||getCode()
                ||getName()
                ||getNewPwd()
                ||getCheckPwd()
                ||pwdsize()
                ||pwdEquals();

    }
    public Map<String,String> getRegMap(){
        return regMap;
    }
    /**
     * Resets every field to null and every map key to an empty string, so all nine keys stay
     * present in the map.
     */
    public void clear(){
         mobile=null;
         newPwd=null;
         checkPwd=null;
         name=null;
         introducerId=null;
         introducerName=null;
         code=null;
        sex=null;
        introducerPhone=null;

        regMap.put("mobile", "");
        regMap.put("realname", "");
        regMap.put("sex", "");
        regMap.put("newPwd", "");
        regMap.put("checkPwd", "");
        regMap.put("IntroducerId", "");
        regMap.put("IntroducerName", "");
        regMap.put("code", "");
        regMap.put("IntroducerPhone", "");
    }
}
