/*
 * Models a three-level category tree: a top category holds groups (Child1Bean), each group holds
 * leaf categories (Child2Bean), and the top category also carries banners typed as
 * MainTopRes.ZhongbannerBean. The same type serves both the full list from getProudctCategroyInfo
 * and the single category from getRightFenlei.
 */
package com.elratix.elratix.model.entity.res.product;

import com.elratix.elratix.model.entity.res.main.MainTopRes;
import com.elratix.elratix.utils.StringUtils;

import java.util.List;

/**
 * 一级分类，含其二级分组、三级分类和banner
 */
public class ProductTypeRes {
    private String id;
    private String name_ch;
    private List<Child1Bean> child_1;
    private List<MainTopRes.ZhongbannerBean> banner;

    public String getId() {
        return id;
    }

    public String getName_ch() {
        return name_ch;
    }

    public List<Child1Bean> getChild_1() {
        return child_1;
    }

    public List<MainTopRes.ZhongbannerBean> getBanner() {
        return banner;
    }

    public static class Child1Bean {
        private String groupName_ch;
        private List<Child2Bean> child_2;

        public String getGroupName_ch() {
            return groupName_ch;
        }

        public List<Child2Bean> getChild_2() {
            return child_2;
        }

        public static class Child2Bean {
            private String id;
            private String name_ch;
            private String categotyMobilePic;

            public String getId() {
                return id;
            }

            public String getName_ch() {
                return name_ch;
            }

            public String getCategotyMobilePic() {
                // Returns the picture path after StringUtils.toImageUrl rather than the raw field,
                // and there is no getter for the raw value.
                return StringUtils.toImageUrl(categotyMobilePic);
            }
        }
    }
}
