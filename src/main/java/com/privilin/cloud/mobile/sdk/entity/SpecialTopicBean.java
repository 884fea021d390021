/*
 * Serializable description of a topic: an id, a title, three cover strings, an integer topic type,
 * a description and a list of GameData. Fields are package-private, and setters store the given
 * references without copying.
 */
package com.privilin.cloud.mobile.sdk.entity;

import java.io.Serializable;
import java.util.List;

public class SpecialTopicBean implements Serializable {
    @Override
    public String toString() {
        // Printing gameList calls toString on every GameData, so the output grows with the list
        // length.
        return "SpecialTopicBean{" + "id=" + id + ", title='" + title + '\'' + ", coverA='" + coverA + '\'' + ", coverB='" + coverB + '\'' + ", coverC='" + coverC + '\'' + ", topicType=" + topicType + ", description='" + description + '\'' + ", gameList=" + gameList + '}';
    }

    int id;
    String title;
    String coverA;
    String coverB;
    String coverC;
    /**
     * A plain int; nothing here restricts which numbers are allowed.
     */
    int topicType;
    String description;
    /**
     * Java serialization of this object succeeds only if the list and every GameData in it are
     * serializable too; otherwise writing throws NotSerializableException.
     */
    List<GameData> gameList;

    public String getCoverA() {
        return coverA;
    }

    public String getCoverB() {
        return coverB;
    }

    public String getCoverC() {
        return coverC;
    }

    public String getDescription() {
        return description;
    }

    public List<GameData> getGameList() {
        return gameList;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTopicType() {
        return topicType;
    }

    public void setCoverA(String coverA) {
        this.coverA = coverA;
    }

    public void setCoverB(String coverB) {
        this.coverB = coverB;
    }

    public void setCoverC(String coverC) {
        this.coverC = coverC;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGameList(List<GameData> gameList) {
        this.gameList = gameList;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTopicType(int topicType) {
        this.topicType = topicType;
    }

}
