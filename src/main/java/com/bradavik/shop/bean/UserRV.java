package com.bradavik.shop.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/***
 * 用户标识表
 */
@DatabaseTable( tableName = "userRv")
public class UserRV {
    @DatabaseField(generatedId = true)
    private int id ;
    @DatabaseField(canBeNull = false)
    private String rv_id ;

    /**
     * ORMLite needs a no-argument constructor to build objects when reading rows back.
     */
    public UserRV() {
    }

    public UserRV(String rv_id) {
        this.rv_id = rv_id;
    }

    public String getRv_id() {
        return rv_id;
    }

    public void setRv_id(String rv_id) {
        this.rv_id = rv_id;
    }
}
