/*
 * Carries what the server returns after a product is added to the cart: user account, product and
 * SKU ids, amount, add time and vendor id. Every field is a string with a plain getter and setter,
 * so Amount must be parsed before any arithmetic. toString lists every field in declaration order.
 */
package com.elratix.elratix.model.entity.res.detialshopping;

/**
 * 商品加入购物车之后返回的bean
 */
public class ProductToShopCarRes {
    private String UserAccount;
    private String ProductId;
    private String ProductSKU_Id;
    /**
     * Amount is text here, unlike the cart entries that DetialCarManager multiplies directly.
     */
    private String Amount;
    private String AddTime;
    private String VendorId;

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

    public String getVendorId() {
        return VendorId;
    }

    public void setVendorId(String vendorId) {
        VendorId = vendorId;
    }

    @Override
    public String toString() {
        // Unset fields appear as the word null inside their quotes.
        return "ProductToShopCarRes{" +
                "UserAccount='" + UserAccount + '\'' +
                ", ProductId='" + ProductId + '\'' +
                ", ProductSKU_Id='" + ProductSKU_Id + '\'' +
                ", Amount='" + Amount + '\'' +
                ", AddTime='" + AddTime + '\'' +
                ", VendorId='" + VendorId + '\'' +
                '}';
    }
}
