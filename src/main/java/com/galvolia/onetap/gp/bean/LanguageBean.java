/*
 * Holds an id, a name and an ms string with plain getters and setters; the fields are
 * package-private, so other classes in this package can also read them directly.
 */
package com.galvolia.onetap.gp.bean;

public class LanguageBean {

    int id;
    String ms;
    String name;

    @Override
    public String toString() {
        return "LanguageBean{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", ms='" + ms + '\'' +
                '}';
    }

    public int getId() {
        return id;
    }

    public String getMs() {
        return ms;
    }

    public String getName() {
        return name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMs(String ms) {
        this.ms = ms;
    }

    public void setName(String name) {
        this.name = name;
    }
}
