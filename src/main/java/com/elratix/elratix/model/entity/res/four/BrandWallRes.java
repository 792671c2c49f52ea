/*
 * Holds one brand entry with an id, a Chinese name and a logo path; the title and imagepath
 * accessors read and write those fields, and getImgPath returns the logo path passed through
 * StringUtils.completeImgPath.
 */
package com.elratix.elratix.model.entity.res.four;

import com.elratix.elratix.utils.StringUtils;

/**
 * 品牌
 */
public class BrandWallRes {

    private String Id;
    private String Name_ch;
    private String LogoPath;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getTitle() {
        return Name_ch;
    }

    public void setTitle(String title) {
        this.Name_ch = title;
    }

    public String getImagepath() {
        return LogoPath;
    }

    public void setImagepath(String imagepath) {
        this.LogoPath = imagepath;
    }

    public String getImgPath() {
        return StringUtils.completeImgPath(LogoPath);
    }
}
