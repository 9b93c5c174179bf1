/*
 * greenDAO entity for one row with a title, an int icon and a content string, keyed by a nullable
 * Long; it has a full constructor and a no-argument one, and Serializable lets a row travel as a
 * serialized object.
 */
package com.dordevik.app.swift.nncloud.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

@Entity
public class PersonalTableBean implements Serializable {
    /**
     * Fixed value, so serialized copies keep matching this class.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Long rather than long, so a null id lets greenDAO assign the next key on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String title;
    private int icon;
    private String content;

    public PersonalTableBean(Long id, String title, int icon, String content) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.content = content;
    }

    public PersonalTableBean() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
