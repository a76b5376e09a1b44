/*
 * One wallpaper of the bundled catalogue (assets/bizhi.json, DataProvider): its id, image URL,
 * file name and the two category levels. Read by Gson and sent between screens as JSON.
 */
package com.zenvatro.module_wallpaper.db2;

import java.io.Serializable;

public class BizhiEntity implements Serializable {
    private int id;
    public String oss_file;
    private String name;
    private String kind;
    private String kind_scd;

    public BizhiEntity(int id, String oss_file, String name, String kind, String kind_scd) {
        this.id = id;
        this.oss_file = oss_file;
        this.name = name;
        this.kind = kind;
        this.kind_scd = kind_scd;
    }

    public int getId() {
        return id;
    }

    public String getKind_scd() {
        return kind_scd;
    }
}
