/*
 * Holds the background catalogue as plain data in three nested levels: the groups, each group's
 * list of entries, and each entry's material pack with its name, icon, zip, thumbnails and number,
 * all as strings. The getters hand back the stored fields themselves, so a list or string is null
 * whenever it was never set.
 */
package com.miribex.libpip.okgo.bean;

import java.util.List;

/**
 * The background catalogue: groups, each a list of entries with a material pack.
 */
public class MyBakManagerBean {
    public List<DataBeanAll> data;

    public List<DataBeanAll> getData() {
        return data;
    }

    public static class DataBeanAll {
        public List<ConfBeanAll> conf;

        public List<ConfBeanAll> getConf() {
            return conf;
        }

        public static class ConfBeanAll {
            /**
             * An int rather than a boolean; nothing in this class reads a meaning from its value.
             */
            public int is_hot;
            public MaterialBeanAll material;

            public int getIs_hot() {
                return is_hot;
            }

            public MaterialBeanAll getMaterial() {
                return material;
            }

            public static class MaterialBeanAll {
                public String name;
                public String icon;
                public String data_zip;
                public String thumbs;
                public String data_number;

                public String getName() {
                    return name;
                }

                public String getIcon() {
                    return icon;
                }

                public String getData_zip() {
                    return data_zip;
                }

                public String getThumbs() {
                    return thumbs;
                }

                public String getData_number() {
                    return data_number;
                }
            }
        }
    }
}
