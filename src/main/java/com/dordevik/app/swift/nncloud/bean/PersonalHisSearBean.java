package com.dordevik.app.swift.nncloud.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * A greenDAO entity for one stored search tag, which PersonalHisSearBeanDao maps to a two-column
 * table.
 */
@Entity
public class PersonalHisSearBean {
    /**
     * A null id lets the database assign the next autoincrement key on insert, and the DAO then
     * writes that key back through setId.
     */
    @Id(autoincrement = true)
    private Long id;
    private String searchTag;

    public PersonalHisSearBean(Long id, String searchTag) {
        this.id = id;
        this.searchTag = searchTag;
    }

    public PersonalHisSearBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSearchTag() {
        return searchTag;
    }

    public void setSearchTag(String searchTag) {
        this.searchTag = searchTag;
    }
}
