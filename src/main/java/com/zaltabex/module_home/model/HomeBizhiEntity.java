/*
 * Serializable pair of a type string and a list of BizhiEntity, with getters and setters. The list
 * is stored by reference, not copied, and serialization succeeds only if the list and its elements
 * are serializable.
 */
package com.zaltabex.module_home.model;

import com.zenvatro.module_wallpaper.db2.BizhiEntity;

import java.io.Serializable;
import java.util.List;

public class HomeBizhiEntity implements Serializable {
    private String type;
    private List<BizhiEntity> bizhiEntityList;

    public HomeBizhiEntity(String type, List<BizhiEntity> bizhiEntityList) {
        this.type = type;
        this.bizhiEntityList = bizhiEntityList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<BizhiEntity> getBizhiEntityList() {
        return bizhiEntityList;
    }

    public void setBizhiEntityList(List<BizhiEntity> bizhiEntityList) {
        this.bizhiEntityList = bizhiEntityList;
    }
}
