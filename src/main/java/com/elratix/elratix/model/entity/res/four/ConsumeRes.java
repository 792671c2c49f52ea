/*
 * Base ad record shared by the other area ad classes, which extend it without adding fields.
 */
package com.elratix.elratix.model.entity.res.four;

import com.elratix.elratix.utils.StringUtils;

/**
 * 消费区广告；其余专区的广告也是这些字段
 */
public class ConsumeRes {
    private String id;
    private String title;
    private String imagepath;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImgPath() {
        // Converts the raw path with StringUtils.toImageUrl on every call; the raw imagepath has
        // no getter.
        return StringUtils.toImageUrl(imagepath);
    }
}
