/*
 * Carries the fields of one shopping-cart record as a Serializable bean: Id, user account, product
 * and SKU ids, check flag, amount, add time, vendor id and type, all held as strings. The three
 * product display fields are typed Object, so a setter stores any value unchanged and callers must
 * check or cast its runtime type. The class has no logic: each getter returns exactly what its
 * setter last stored, and every field starts as null.
 */
package com.elratix.elratix.model.entity.res.car;

import java.io.Serializable;

public class AddAShoppingCartRes implements Serializable {

    private String Id;
    private String UserAccount;
    private String ProductId;
    private String ProductSKU_Id;
    /**
     * IsCheck is text, not a boolean, so any test on it must compare string values.
     */
    private String IsCheck;
    /**
     * Amount is text as well; arithmetic on it needs parsing first.
     */
    private String Amount;
    private String AddTime;
    /**
     * These three fields take any object, but Java serialization of this bean fails with
     * NotSerializableException if a stored value does not implement Serializable.
     */
    private Object ProductSaleName;
    private Object ProductUrl;
    private Object ProductPic;
    private String VendorId;
    private String type;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserAccount() {
        return UserAccount;
    }

    public void setUserAccount(String userAccount) {
        UserAccount = userAccount;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getProductSKU_Id() {
        return ProductSKU_Id;
    }

    public void setProductSKU_Id(String productSKU_Id) {
        ProductSKU_Id = productSKU_Id;
    }

    public String getIsCheck() {
        return IsCheck;
    }

    public void setIsCheck(String isCheck) {
        IsCheck = isCheck;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getAddTime() {
        return AddTime;
    }

    public void setAddTime(String addTime) {
        AddTime = addTime;
    }

    public Object getProductSaleName() {
        return ProductSaleName;
    }

    public void setProductSaleName(Object productSaleName) {
        ProductSaleName = productSaleName;
    }

    public Object getProductUrl() {
        return ProductUrl;
    }

    public void setProductUrl(Object productUrl) {
        ProductUrl = productUrl;
    }

    public Object getProductPic() {
        return ProductPic;
    }

    public void setProductPic(Object productPic) {
        ProductPic = productPic;
    }

    public String getVendorId() {
        return VendorId;
    }

    public void setVendorId(String vendorId) {
        VendorId = vendorId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
