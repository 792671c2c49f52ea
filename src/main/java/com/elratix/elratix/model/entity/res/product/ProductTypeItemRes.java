/*
 * Describes one row of a category list: an id, a name, an image path returned unchanged and the
 * dataType int that chooses between the two row kinds.
 */
package com.elratix.elratix.model.entity.res.product;

/**
 * 分类列表中的一行：dataType 为 5005 时是分组标题，否则是分类格子
 */
public class ProductTypeItemRes {
    private String id;
    private String name;
    private String mCategotyMobilePic;
    private int dataType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getmCategotyMobilePic() {
        return mCategotyMobilePic;
    }

    public int getDataType() {
        return dataType;
    }
}
