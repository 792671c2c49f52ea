/*
 * Prepares the parameter map for a real-name certification request. The constructor fills the user
 * id and stored login password from UserInfoSPV1, the id number and real name from the given
 * profile, and type "2". The put methods then add or overwrite single entries, and getFlapMap
 * returns the live map to send.
 */
package com.elratix.elratix.model.entity.res.user;

import com.elratix.elratix.model.entity.UserInfoSPV1;
import com.elratix.elratix.model.entity.res.UserProfileRes;

import java.util.HashMap;
import java.util.Map;

public class CertificationProfileResManager {
    private UserProfileRes userProfileRes;
    private Map<String,String> flapMap=new HashMap<>();
    public CertificationProfileResManager(UserProfileRes userProfileRes) {
        this.userProfileRes = userProfileRes;
        putMap();
    }

    public Map<String, String> getFlapMap() {
        return flapMap;
    }

    public UserProfileRes getUserProfileRes() {
        return userProfileRes;
    }
    private void putMap(){
//        userid	string	用户的编号
//        pwd	String	用户密码
//        idnumber	string	身份证
//        sex	string	性别
//        name	string	用户的真实姓名
//        mail	string	邮件
//        type  string  1 修改数据，2 实名认证
        flapMap.put("userid", UserInfoSPV1.getInstance().getUserId());
        flapMap.put("pwd",UserInfoSPV1.getInstance().getLoginPaw());
        flapMap.put("idnumber",userProfileRes.getIdentityCardNo());
        flapMap.put("name",userProfileRes.getRealName());
        // Mode 2 is the default here, and putType can change it. The sex and mail entries stay
        // absent until putSex or putMail is called.
        flapMap.put("type","2");

    }
    public void putSex(String sex){
        flapMap.put("sex",sex);
    }
    public void putIdnumber(String idnumber){
        flapMap.put("idnumber",idnumber);
    }
    public void putRealName(String realName){
        flapMap.put("name",realName);
    }
    public void putMail(String mail){
        flapMap.put("mail",mail);
    }
    public void putType(String type){
        flapMap.put("type",type);
    }
}
