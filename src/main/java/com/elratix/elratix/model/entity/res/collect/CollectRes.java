/*
 * Holds one favorites entry as plain string fields (Id, UserName, ProductId, Labelname,
 * CreateTime, pname_c, pname_e, image1, price and point), each with a getter and setter and no
 * parsing or checks, so price and point stay text until a caller converts them. CollectResManager
 * reads ProductId, Id, pname_c, price and image1 from each entry to build its display beans.
 * toString prints every field in declaration order.
 */
package com.elratix.elratix.model.entity.res.collect;

/**
 * 收藏夹
 */
public class CollectRes {
    private String Id;
    private String UserName;
    private String ProductId;
    private String Labelname;
    private String CreateTime;
    private String pname_c;
    private String pname_e;
    private String image1;
    private String price;
    private String point;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getProductId() {
        return ProductId;
    }

    public void setProductId(String productId) {
        ProductId = productId;
    }

    public String getLabelname() {
        return Labelname;
    }

    public void setLabelname(String labelname) {
        Labelname = labelname;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getPname_c() {
        return pname_c;
    }

    public void setPname_c(String pname_c) {
        this.pname_c = pname_c;
    }

    public String getPname_e() {
        return pname_e;
    }

    public void setPname_e(String pname_e) {
        this.pname_e = pname_e;
    }

    public String getImage1() {
        return image1;
    }

    public void setImage1(String image1) {
        this.image1 = image1;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    @Override
    public String toString() {
        // String concatenation does not skip nulls, so an unset field prints as the text null
        // inside its quotes.
        return "CollectRes{" +
                "Id='" + Id + '\'' +
                ", UserName='" + UserName + '\'' +
                ", ProductId='" + ProductId + '\'' +
                ", Labelname='" + Labelname + '\'' +
                ", CreateTime='" + CreateTime + '\'' +
                ", pname_c='" + pname_c + '\'' +
                ", pname_e='" + pname_e + '\'' +
                ", image1='" + image1 + '\'' +
                ", price='" + price + '\'' +
                ", point='" + point + '\'' +
                '}';
    }
}
